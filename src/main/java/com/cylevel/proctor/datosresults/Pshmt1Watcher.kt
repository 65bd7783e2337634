/*
 * Recomputes the first point's water results whenever one of its edt_*12 fields changes.
 * onTextChanged calls borrarResult, collapses llGraf, and reads all six inputs. It then fills
 * pagua1, contagua1 and pvols1, each only when its own inputs are present, and blanks them
 * otherwise. pto1OK and the but1 icon follow the all-six-filled test. Unlike Pssmt1Watcher, it
 * leaves pss1 alone.
 */
package com.cylevel.proctor.datosresults

import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.LinearLayout
import com.cylevel.proctor.R

/**
 * Recomputes pagua1, contagua1, pvols1 and pto1OK from all six fields; s is not read.
 */
@Suppress("NAME_SHADOWING")
class Pshmt1Watcher : TextWatcher {

    /**
     * Runs after the edit has been applied to the field, so the reads below include it.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        Proct1Pt1.borrarResult()

        // Reset to height 0 with a toPx(20) top margin on each change.
        Proct1Res.llGraf.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, 0).apply {
            setMargins(0, Proctor1.toPx(20), 0, 0)
        }

        var pshm1 = Proct1Pt1.edt_pshm12.text.toString()
        var pmol1 = Proct1Pt1.edt_pmol12.text.toString()
        var vmol1 = Proct1Pt1.edt_vmol12.text.toString()
        var pshmt1 = Proct1Pt1.edt_pshmt12.text.toString()
        var pssmt1 = Proct1Pt1.edt_pssmt12.text.toString()
        var pta1 = Proct1Pt1.edt_pta12.text.toString()

        if (pshmt1 == "" || pshmt1 == "." || pssmt1 == "" || pssmt1 == "."){
            Proct1Pt1.pagua1.text = ""
        } else {
            // Example: 120 - 100 gives 20.0. Nothing keeps this value from going negative.
            Proct1Pt1.pagua1.text = Proctor1.redondearA1(pshmt1.toDouble() - pssmt1.toDouble()).toString()
        }

        // pta1 is required here because it is the second term of the divisor.
        if (pshmt1 == ""|| pshmt1 == "." || pssmt1 == "" || pssmt1 == "." || pta1 == "" || pta1 == "."){
            Proct1Pt1.contagua1.text = ""
        } else {
            // Percent: (120-100)/(100-20)*100 = 25.0. Equal pssmt1 and pta1 give Infinity
            // or NaN, not an exception.
            Proct1Pt1.contagua1.text = Proctor1.redondearA1(((pshmt1.toDouble() - pssmt1.toDouble()) / (pssmt1.toDouble() - pta1.toDouble()))*100).toString()
        }

        // All six fields are needed, because pvols1 combines the weight ratio with the water
        // ratio.
        if (pshm1 == "" || pshm1 == "." || pmol1 == "" || pmol1 == "." || vmol1 == "" || vmol1 == "." || pshmt1 == "" || pshmt1 == "." || pssmt1 == "" || pssmt1 == "." || pta1 == "" || pta1 == "."){
            Proct1Pt1.pvols1.text = ""
        } else {
            // Here *100/100 cancels, so the divisor is 1 + 0.25, not 1 + 25; with 1.9 on top that
            // gives 1.52.
            Proct1Pt1.pvols1.text = Proctor1.redondearA3(((pshm1.toDouble() - pmol1.toDouble()) / vmol1.toDouble()) / (1 + (((pshmt1.toDouble() - pssmt1.toDouble()) / (pssmt1.toDouble() - pta1.toDouble()))*100/100))).toString()
        }

        if (pshm1 == "" || pshm1 == "." || pmol1 == "" || pmol1 == "." ||
            vmol1 == "" || vmol1 == "." || pshmt1 == "" || pshmt1 == "." ||
            pssmt1 == "" || pssmt1 == "." || pta1 == "" || pta1 == "."){
            // The flag and the icon are always set together, so but1's box mirrors pto1OK.
            Proct1Pt1.pto1OK = false
            Proct1Pt1.but1.setCompoundDrawablesWithIntrinsicBounds(0,0,0, R.drawable.baseline_check_box_outline_blank_24)
        } else {
            Proct1Pt1.pto1OK = true
            Proct1Pt1.but1.setCompoundDrawablesWithIntrinsicBounds(0,0,0, R.drawable.baseline_check_box_24)
        }

    }
    /**
     * Empty, because nothing has to run after the change.
     */
    override fun afterTextChanged(s: Editable) {
    }
    override fun beforeTextChanged(s: CharSequence, start: Int,
                                   count: Int, after: Int) {
    }
}
