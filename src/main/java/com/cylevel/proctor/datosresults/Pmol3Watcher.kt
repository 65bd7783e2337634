/*
 * Keeps point 3's results current: on each edit it clears results with borrarResult, collapses
 * Proct1Res.llGraf, reads the six edt_*32 inputs and rewrites phumc3, pvolh3, pvols3, the pto3OK
 * flag and but3's icon. Gates are written in positive form, computing only when every needed input
 * is neither "" nor "."; the outcome matches the negated gates of the other point watchers.
 * redondearA1, redondearA3 and toPx come straight from Proctor1's companion through the imports.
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
 * Recomputes the third point's derived fields and its completeness flag whenever the watched text
 * changes.
 */
class Pmol3Watcher: TextWatcher{

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Runs first, so an edit that blanks a field does not leave an older result on screen.
        Proct1Pt1.borrarResult()
        // Height 0 collapses llGraf on every edit; the top margin is toPx(20).
        Proct1Res.llGraf.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0).apply {
            setMargins(0, toPx(20), 0, 0)
        }

        val pshm3 = Proct1Pt1.edt_pshm32.text.toString()
        val pmol3 = Proct1Pt1.edt_pmol32.text.toString()
        val vmol3 = Proct1Pt1.edt_vmol32.text.toString()
        val pshmt3 = Proct1Pt1.edt_pshmt32.text.toString()
        val pssmt3 = Proct1Pt1.edt_pssmt32.text.toString()
        val pta3 = Proct1Pt1.edt_pta32.text.toString()

        // Needs only pshm3 and pmol3, e.g. 3800 - 2000 = 1800 before redondearA1, so it can show
        // while other fields are still empty.
        if (pshm3 != "" && pshm3 != "." && pmol3 != "" && pmol3 != ".") {
            Proct1Pt1.phumc3.text = redondearA1(pshm3.toDouble() - pmol3.toDouble()).toString()
        } else {
            Proct1Pt1.phumc3.text= ""
        }

        if (pshm3 != "" && pshm3 != "." && pmol3 != "" && pmol3 != "." && vmol3 != "" && vmol3 != ".") {
            // Adds vmol3 to the gate; a vmol3 of 0 gives Infinity or NaN rather than an exception.
            Proct1Pt1.pvolh3.text = redondearA3((pshm3.toDouble() - pmol3.toDouble())/vmol3.toDouble()).toString()
        } else {
            Proct1Pt1.pvolh3.text = ""
        }

        // imprimir pvols3
        if (pshm3 != "" && pshm3 != "." && pmol3 != "" && pmol3 != "." && vmol3 != "" && vmol3 != "." && pshmt3 != "" && pshmt3 != "." && pssmt3 != "" && pssmt3 != "." && pta3 != "" && pta3 != ".") {
            // Example: (3800 − 2000) / 1000 = 1.8; water term (120 − 110) / (110 − 10) = 0.1, as
            // *100/100 cancels; 1.8 / 1.1 ≈ 1.636 before redondearA3.
            Proct1Pt1.pvols3.text = redondearA3(((pshm3.toDouble() - pmol3.toDouble())/vmol3.toDouble()) / (1 + ((pshmt3.toDouble() - pssmt3.toDouble())/(pssmt3.toDouble() - pta3.toDouble())*100/ 100))).toString()
        } else {
            Proct1Pt1.pvols3.text = ""
        }

        // - - - - - pto3OK - - - - -

        if (pshm3 != "" && pshm3 != "." && pmol3 != "" && pmol3 != "." && vmol3 != "" &&
            vmol3 != "." && pshmt3 != "" && pshmt3 != "." && pssmt3 != "" && pssmt3 != "."
            && pta3 != "" && pta3 != "."
        ) {
            // pto3OK is true only when all six inputs pass the same checks that gate pvols3.
            Proct1Pt1.pto3OK = true
            // Bottom compound drawable: the arguments run left, top, right, bottom.
            Proct1Pt1.but3.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, R.drawable.baseline_check_box_24 )
        }
        else{
            Proct1Pt1.pto3OK = false
            Proct1Pt1.but3.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, R.drawable.baseline_check_box_outline_blank_24 )
        }

    }

    /**
     * No work before or after the change; everything happens in onTextChanged.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable) {
    }
}
