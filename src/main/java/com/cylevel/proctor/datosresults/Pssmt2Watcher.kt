/*
 * Refreshes the second point's water results whenever one of its edt_*22 fields changes.
 * onTextChanged calls borrarResult, collapses Proct1Res.llGraf, and then reads all six inputs. It
 * writes pagua2, pss2, contagua2 and pvols2 in that order, each only when the inputs it uses are
 * neither "" nor ".". pto2OK and the but2 icon come last and reflect whether all six fields are
 * filled. Pshmt2Watcher writes the same outputs except pss2, so either watcher leaves consistent
 * values behind.
 */
package com.cylevel.proctor.datosresults

import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout

import com.cylevel.proctor.R
import com.cylevel.proctor.datosresults.Proct1Pt1.Companion.but2
import com.cylevel.proctor.datosresults.Proct1Pt1.Companion.contagua2
import com.cylevel.proctor.datosresults.Proct1Pt1.Companion.edt_pmol22
import com.cylevel.proctor.datosresults.Proct1Pt1.Companion.edt_pshm22
import com.cylevel.proctor.datosresults.Proct1Pt1.Companion.edt_pshmt22
import com.cylevel.proctor.datosresults.Proct1Pt1.Companion.edt_pssmt22
import com.cylevel.proctor.datosresults.Proct1Pt1.Companion.edt_pta22
import com.cylevel.proctor.datosresults.Proct1Pt1.Companion.edt_vmol22
import com.cylevel.proctor.datosresults.Proct1Pt1.Companion.pagua2
import com.cylevel.proctor.datosresults.Proct1Pt1.Companion.pss2
import com.cylevel.proctor.datosresults.Proct1Pt1.Companion.pto2OK
import com.cylevel.proctor.datosresults.Proct1Pt1.Companion.pvols2
import com.cylevel.proctor.datosresults.Proctor1.Companion.redondearA1
import com.cylevel.proctor.datosresults.Proctor1.Companion.redondearA3
import com.cylevel.proctor.datosresults.Proctor1.Companion.toPx

/**
 * Recomputes the second set's derived values, including pss2, from all six inputs on every edit.
 * The changed text passed in is never read.
 */
class Pssmt2Watcher: TextWatcher {

    /**
     * Empty, because nothing is needed from the text before the edit.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    /**
     * Called once the edit is already in the field, so the reads below include it.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        // Clears earlier results first so nothing computed from old inputs stays on screen.
        Proct1Pt1.borrarResult()
        // Zero height collapses the graph area, keeping only its 20 top margin, until results are
        // shown again.
        Proct1Res.llGraf.layoutParams =
            LinearLayout.LayoutParams(MATCH_PARENT, 0).apply { setMargins(0, toPx(20), 0, 0) }

        val pshm: String = edt_pshm22.getText().toString()
        val pmol: String = edt_pmol22.getText().toString()
        val vmol: String = edt_vmol22.getText().toString()
        val pshmt: String = edt_pshmt22.getText().toString()
        val pssmt: String = edt_pssmt22.getText().toString()
        val pta: String = edt_pta22.getText().toString()

        // Calcula Pagua
        if (pshmt != "" && pshmt != "." && pssmt != "" && pssmt != ".") {
            // Example: 150 - 130 gives 20.0. The result goes negative if pssmt is larger than
            // pshmt.
            pagua2.text = redondearA1(pshmt.toDouble() - pssmt.toDouble()).toString()
        } else {
            // Blank when either weight is missing, so no stale difference remains on screen.
            pagua2.text = ""
        }

        // Calcula Pss
        if (pssmt != "" && pssmt != "." && pta != "" && pta != ".") {
            // For example, 130 and 30 give 100.0. The same difference is the divisor of the water
            // percent below.
            pss2.text = redondearA1(pssmt.toDouble() - pta.toDouble()).toString()
        } else {
            // Blank unless both pssmt and pta are present. pshmt is not needed for this value.
            pss2.text = ""
        }

        // Calcula Agua
        if (pshmt != "" && pshmt != "." && pssmt != "" && pssmt != "." && pta != "" && pta != ".") {
            // For example, 150, 130 and 30 give 20 / 100 * 100 = 20.0. If pssmt equals pta, the
            // Double division gives Infinity or NaN rather than throwing.
            contagua2.text =
                redondearA1(((pshmt.toDouble() - pssmt.toDouble()) / (pssmt.toDouble() - pta.toDouble())) * 100).toString()
        } else {
            // pss2 may still show while this stays blank, because contagua2 also needs pshmt.
            contagua2.text = ""
        }

        // Calcula Vols
        if (pshm != "" && pshm != "." && pmol != "" && pmol != "." && vmol != "" && vmol != "." && pshmt != "" && pshmt != "." && pssmt != "" && pssmt != "." && pta != "" && pta != ".") {
            // Water enters as a fraction. For example, 4000, 2000 and 1000 with 20% give 2.0 / 1.2
            // = 1.6667 before redondearA3.
            pvols2.text =
                redondearA3((pshm.toDouble() - pmol.toDouble()) / vmol.toDouble() / (1 + ((((pshmt.toDouble() - pssmt.toDouble()) / (pssmt.toDouble() - pta.toDouble())) * 100) / 100))).toString()
        } else {
            // Blank if any of the six fields is missing, even when the partial results above are
            // shown.
            pvols2.text = ""
        }

        // Si pestaña completa, pintar checked
        if (pshm != "" && pshm != "." &&
            pmol != "" && pmol != "." &&
            vmol != "" && vmol != "." &&
            pshmt != "" && pshmt != "." &&
            pssmt != "" && pssmt != "." &&
            pta != "" && pta != "."
        ) {

            // Set only when all six fields are filled, regardless of the computed values.
            pto2OK = true
            // Bottom drawable only; the zero ids leave the other sides empty.
            but2.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                R.drawable.baseline_check_box_24
            )
        } else {
            // A single "" or "." field clears the flag and swaps in the blank box.
            pto2OK = false
            but2.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                R.drawable.baseline_check_box_outline_blank_24
            )
        }
    }

    /**
     * Empty, because all updates are made in onTextChanged.
     */
    override fun afterTextChanged(s: Editable) {

    }


}
