/*
 * Recomputes point 3's derived values each time the watched text changes. It first clears earlier
 * results and collapses Proct1Res.llGraf. It then reads the six point-3 inputs from Proct1Pt1 and
 * writes pvolh3, pvols3, the pto3OK flag and but3's icon. Each output has its own guard, and a
 * field counts as missing when it is empty or a lone ".". So pvolh3 needs three fields, while
 * pvols3 and pto3OK need all six. The watcher holds no state of its own; everything it reads and
 * writes lives in Proct1Pt1.
 */
package com.cylevel.proctor.datosresults

import android.text.Editable
import android.text.TextWatcher
import android.widget.LinearLayout
import com.cylevel.proctor.R
import com.cylevel.proctor.datosresults.Proctor1.Companion.redondearA3
import com.cylevel.proctor.datosresults.Proctor1.Companion.toPx

/**
 * Same recomputation for the third point, limited to pvolh3, pvols3 and pto3OK; phumc3 is left as
 * it is.
 */
class Vmol3Watcher: TextWatcher{

    /**
     * Runs after every edit. The arguments s, start, before and count are ignored, because each
     * input is read again from Proct1Pt1.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        Proct1Pt1.borrarResult()
        // Height 0 collapses llGraf whenever this input changes.
        Proct1Res.llGraf.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0).apply {
            setMargins(0, toPx(20), 0, 0)
        }

        val pshm3 = Proct1Pt1.edt_pshm32.text.toString()
        val pmol3 = Proct1Pt1.edt_pmol32.text.toString()
        val vmol3 = Proct1Pt1.edt_vmol32.text.toString()
        val pshmt3 = Proct1Pt1.edt_pshmt32.text.toString()
        val pssmt3 = Proct1Pt1.edt_pssmt32.text.toString()
        val pta3 = Proct1Pt1.edt_pta32.text.toString()

        // A zero vmol3 gives Infinity or NaN in Double division, not an exception.
        if (pshm3 != "" && pshm3 != "." && pmol3 != "" && pmol3 != "." && vmol3 != "" && vmol3 != ".") {
            // Example: 10745.0 and 6200.0 with 2105.0 give 4545 / 2105 ≈ 2.159 before redondearA3.
            Proct1Pt1.pvolh3.text = redondearA3((pshm3.toDouble() - pmol3.toDouble())/vmol3.toDouble()).toString()
        } else {
            // Emptied rather than left showing an old value when any of the three fields is
            // missing.
            Proct1Pt1.pvolh3.text = ""
        }

        // imprimir pvols3
        if (pshm3 != "" && pshm3 != "." && pmol3 != "" && pmol3 != "." && vmol3 != "" && vmol3 != "." && pshmt3 != "" && pshmt3 != "." && pssmt3 != "" && pssmt3 != "." && pta3 != "" && pta3 != ".") {
            // Equals pvolh3 / (1 + w), with w the water ratio; for example 1.8 / (1 + 0.1) ≈
            // 1.636.
            Proct1Pt1.pvols3.text = redondearA3(((pshm3.toDouble() - pmol3.toDouble())/vmol3.toDouble()) / (1 + ((pshmt3.toDouble() - pssmt3.toDouble())/(pssmt3.toDouble() - pta3.toDouble())*100/ 100))).toString()
        } else {
            // pvols3 can be empty while pvolh3 shows a value, since this guard also needs the
            // three moisture fields.
            Proct1Pt1.pvols3.text = ""
        }

        // - - - - - pto3OK - - - - -

        if (pshm3 != "" && pshm3 != "." && pmol3 != "" && pmol3 != "." && vmol3 != "" &&
            vmol3 != "." && pshmt3 != "" && pshmt3 != "." && pssmt3 != "" && pssmt3 != "."
            && pta3 != "" && pta3 != "."
        ) {
            // The flag and the check-box icon follow the same six-field test that gates pvols3.
            Proct1Pt1.pto3OK = true
            // The drawable goes on the bottom side of but3; the zeros leave the other three sides
            // without one.
            Proct1Pt1.but3.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, R.drawable.baseline_check_box_24 )
        }
        else{
            // Any one of the six fields becoming empty or "." turns the point back to incomplete.
            Proct1Pt1.pto3OK = false
            Proct1Pt1.but3.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, R.drawable.baseline_check_box_outline_blank_24 )
        }

    }

    /**
     * Left empty, like afterTextChanged: all the work happens in onTextChanged.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable) {
    }
}
