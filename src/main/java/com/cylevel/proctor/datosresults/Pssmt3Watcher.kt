/*
 * Recomputes the third test point's results whenever the watched field changes, reading all six
 * edt_*32 inputs from Proct1Pt1 instead of the edited text s. Each call first clears earlier
 * results with Proct1Pt1.borrarResult and collapses the Proct1Res.llGraf graph container. It then
 * writes pagua3, pss3, contagua3 and pvols3, and finally sets pto3OK and the check box on but3.
 * Every output has its own guard and is blanked when any input it uses is empty or a lone dot.
 * Pta3Watcher writes the same point-3 outputs with the same formulas, apart from pagua3.
 */
package com.cylevel.proctor.datosresults

import android.text.Editable
import android.text.TextWatcher
import android.widget.LinearLayout
import com.cylevel.proctor.R
import com.cylevel.proctor.datosresults.Proctor1.Companion.redondearA1
import com.cylevel.proctor.datosresults.Proctor1.Companion.redondearA3
import com.cylevel.proctor.datosresults.Proctor1.Companion.toPx

/**
 * Like the other watchers for the third point, but this one also refreshes pss3.
 */
class Pssmt3Watcher: TextWatcher{

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Runs on every keystroke, before any field is recomputed.
        Proct1Pt1.borrarResult()
        // Replaced on every keystroke, so the graph container stays collapsed while inputs are
        // changing.
        Proct1Res.llGraf.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0).apply {
            setMargins(0, toPx(20), 0, 0)
        }

        // Inside onTextChanged the field text already holds the edit, so these reads see the new
        // input.
        val pshm3 = Proct1Pt1.edt_pshm32.text.toString()
        val pmol3 = Proct1Pt1.edt_pmol32.text.toString()
        val vmol3 = Proct1Pt1.edt_vmol32.text.toString()
        val pshmt3 = Proct1Pt1.edt_pshmt32.text.toString()
        val pssmt3 = Proct1Pt1.edt_pssmt32.text.toString()
        val pta3 = Proct1Pt1.edt_pta32.text.toString()

        // pagua3 needs only the two weights, e.g. 150 − 130 = 20.0, so it fills before pta3 is
        // entered.
        if (pshmt3 != "" && pshmt3 != "." && pssmt3 != "" && pssmt3 != ".") {
            Proct1Pt1.pagua3.text = redondearA1(pshmt3.toDouble() - pssmt3.toDouble()).toString()
        } else {
            Proct1Pt1.pagua3.text = ""
        }

        // pss3 is pssmt3 − pta3, the same denominator used in contagua3 and pvols3; for example
        // 110 − 10 = 100.
        if (pssmt3 != "" && pssmt3 != "." && pta3 != "" && pta3 != ".") {
            Proct1Pt1.pss3.text = redondearA1(pssmt3.toDouble() - pta3.toDouble()).toString()
        } else {
            Proct1Pt1.pss3.text = ""
        }

        // Each output has its own guard, so partial input fills what it can and blanks the rest.
        if (pshmt3 != "" && pshmt3 != "." && pssmt3 != "" && pssmt3 != "." && pta3 != "" && pta3 != ".") {
            // Water content in percent, computed from the raw inputs, e.g. (150 − 130) / (130 −
            // 30) × 100 = 20.0.
            Proct1Pt1.contagua3.text = redondearA1(((pshmt3.toDouble() - pssmt3.toDouble())/(pssmt3.toDouble() - pta3.toDouble())*100)).toString()
        } else {
            Proct1Pt1.contagua3.text = ""
        }

        // imprimir pvols3
        if (pshm3 != "" && pshm3 != "." && pmol3 != "" && pmol3 != "." && vmol3 != "" && vmol3 != "." && pshmt3 != "" && pshmt3 != "." && pssmt3 != "" && pssmt3 != "." && pta3 != "" && pta3 != ".") {
            // Uses the raw inputs, not the rounded contagua3 text, so the shown rounding does not
            // carry into pvols3.
            Proct1Pt1.pvols3.text = redondearA3(((pshm3.toDouble() - pmol3.toDouble())/vmol3.toDouble()) / (1 + ((pshmt3.toDouble() - pssmt3.toDouble())/(pssmt3.toDouble() - pta3.toDouble())*100/ 100))).toString()
        } else {
            Proct1Pt1.pvols3.text = ""
        }

        // - - - - - pto3OK - - - - -

        if (pshm3 != "" && pshm3 != "." && pmol3 != "" && pmol3 != "." && vmol3 != "" &&
            vmol3 != "." && pshmt3 != "" && pshmt3 != "." && pssmt3 != "" && pssmt3 != "."
            && pta3 != "" && pta3 != "."
        ) {
            // Uses the same six-field guard as pvols3, so a ticked box on but3 means pvols3 was
            // filled.
            Proct1Pt1.pto3OK = true
            Proct1Pt1.but3.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, R.drawable.baseline_check_box_24 )
        }
        else{
            Proct1Pt1.pto3OK = false
            Proct1Pt1.but3.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, R.drawable.baseline_check_box_outline_blank_24 )
        }
    }

    /**
     * Left empty; all recomputation happens in onTextChanged.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable) {
    }
}
