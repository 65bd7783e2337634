/*
 * Keeps the third point's water outputs in step with the edt_*32 fields. On each edit it calls
 * borrarResult, collapses llGraf, and re-reads all six fields. It then writes pagua3, contagua3
 * and pvols3, each only when its inputs are neither "" nor ".". Pshm3Watcher also writes pvols3
 * and pto3OK, with the same formula and the same six-field test, so whichever watcher fires last
 * leaves matching values.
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
 * Recomputes pagua3, contagua3, pvols3 and the third point's flag; phumc3 and pvolh3 are not
 * refreshed here.
 */
class Pshmt3Watcher: TextWatcher{

    /**
     * The field already holds the edit when this runs, so the reads below see it.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        Proct1Pt1.borrarResult()
        // Height 0 keeps the graph collapsed. The 20 goes through toPx before it is used as the
        // top margin.
        Proct1Res.llGraf.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0).apply {
            setMargins(0, toPx(20), 0, 0)
        }

        val pshm3 = Proct1Pt1.edt_pshm32.text.toString()
        val pmol3 = Proct1Pt1.edt_pmol32.text.toString()
        val vmol3 = Proct1Pt1.edt_vmol32.text.toString()
        val pshmt3 = Proct1Pt1.edt_pshmt32.text.toString()
        val pssmt3 = Proct1Pt1.edt_pssmt32.text.toString()
        val pta3 = Proct1Pt1.edt_pta32.text.toString()

        // pagua3 needs only pshmt3 and pssmt3, so it can show before pta3 is filled.
        if (pshmt3 != "" && pshmt3 != "." && pssmt3 != "" && pssmt3 != ".") {
            // Example: 120 − 110 gives 10.0, which is the same numerator contagua3 uses below.
            Proct1Pt1.pagua3.text = redondearA1(pshmt3.toDouble() - pssmt3.toDouble()).toString()
        } else {
            // Cleared whenever either weight is missing.
            Proct1Pt1.pagua3.text = ""
        }

        if (pshmt3 != "" && pshmt3 != "." && pssmt3 != "" && pssmt3 != "." && pta3 != "" && pta3 != ".") {
            // Example: (120 − 110) / (110 − 10) × 100 = 10.0 before redondearA1. Equal pssmt3
            // and pta3 give Infinity or NaN, not an exception.
            Proct1Pt1.contagua3.text = redondearA1(((pshmt3.toDouble() - pssmt3.toDouble())/(pssmt3.toDouble() - pta3.toDouble())*100)).toString()
        } else {
            // Blank until all three inputs are present.
            Proct1Pt1.contagua3.text = ""
        }

        // imprimir pvols3
        if (pshm3 != "" && pshm3 != "." && pmol3 != "" && pmol3 != "." && vmol3 != "" && vmol3 != "." && pshmt3 != "" && pshmt3 != "." && pssmt3 != "" && pssmt3 != "." && pta3 != "" && pta3 != ".") {
            // Same ratio as contagua3 but not scaled: the *100/100 cancels, so the divisor is 1 +
            // 0.1 in the example above.
            Proct1Pt1.pvols3.text = redondearA3(((pshm3.toDouble() - pmol3.toDouble())/vmol3.toDouble()) / (1 + ((pshmt3.toDouble() - pssmt3.toDouble())/(pssmt3.toDouble() - pta3.toDouble())*100/ 100))).toString()
        } else {
            // Blank until all six fields are present, even while pagua3 and contagua3 are shown.
            Proct1Pt1.pvols3.text = ""
        }

        // - - - - - pto3OK - - - - -

        if (pshm3 != "" && pshm3 != "." && pmol3 != "" && pmol3 != "." && vmol3 != "" &&
            vmol3 != "." && pshmt3 != "" && pshmt3 != "." && pssmt3 != "" && pssmt3 != "."
            && pta3 != "" && pta3 != "."
        ) {
            // Set only when the six-field guard passes. The computed values are not checked.
            Proct1Pt1.pto3OK = true
            // The icon goes in the bottom drawable slot; pto3OK and the icon always change
            // together.
            Proct1Pt1.but3.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, R.drawable.baseline_check_box_24 )
        }
        else{
            // Any missing field clears both the flag and the icon.
            Proct1Pt1.pto3OK = false
            Proct1Pt1.but3.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, R.drawable.baseline_check_box_outline_blank_24 )
        }

    }

    /**
     * Empty, because all the work is done in onTextChanged.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable) {
    }
}
