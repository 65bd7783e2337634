/*
 * Keeps the third point's phumc3, pvolh3 and pvols3 outputs in step with its six edt_*32 inputs.
 * On every edit, onTextChanged calls borrarResult, collapses Proct1Res.llGraf, and then re-reads
 * all six fields from the shared Proct1Pt1 companion instead of using the edited text. Each output
 * is filled only when the inputs it uses are present, and is blanked otherwise. pto3OK and the
 * but3 icon record whether all six fields are filled. pagua3 and contagua3 are never written here,
 * so they keep whatever borrarResult or another watcher left in them.
 */
package com.cylevel.proctor.datosresults

import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout

import com.cylevel.proctor.R
import com.cylevel.proctor.datosresults.Proct1Pt1.Companion.borrarResult
import com.cylevel.proctor.datosresults.Proct1Pt1.Companion.but3
import com.cylevel.proctor.datosresults.Proct1Pt1.Companion.edt_pmol32
import com.cylevel.proctor.datosresults.Proct1Pt1.Companion.edt_pshm32
import com.cylevel.proctor.datosresults.Proct1Pt1.Companion.edt_pshmt32
import com.cylevel.proctor.datosresults.Proct1Pt1.Companion.edt_pssmt32
import com.cylevel.proctor.datosresults.Proct1Pt1.Companion.edt_pta32
import com.cylevel.proctor.datosresults.Proct1Pt1.Companion.edt_vmol32
import com.cylevel.proctor.datosresults.Proct1Pt1.Companion.phumc3
import com.cylevel.proctor.datosresults.Proct1Pt1.Companion.pto3OK
import com.cylevel.proctor.datosresults.Proct1Pt1.Companion.pvolh3
import com.cylevel.proctor.datosresults.Proct1Pt1.Companion.pvols3
import com.cylevel.proctor.datosresults.Proctor1.Companion.redondearA1
import com.cylevel.proctor.datosresults.Proctor1.Companion.redondearA3
import com.cylevel.proctor.datosresults.Proctor1.Companion.toPx

/**
 * Recomputes the third set's results from the edt_*32 fields on every edit. The changed text
 * passed in is never read.
 */
class Pshm3Watcher : TextWatcher {
    /**
     * Unused, because all reads happen in onTextChanged.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    /**
     * By the time this runs, the EditText already holds the changed characters, so the reads below
     * see the new value.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        // Clears earlier results first so nothing computed from old inputs stays on screen.
        borrarResult()
        // Zero height collapses the graph area, keeping only its 20 top margin, until results are
        // shown again.
        Proct1Res.llGraf.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, 0).apply { setMargins(0, toPx(20), 0, 0) }

        val pshm   : String = edt_pshm32.text.toString()
        val pmol   : String = edt_pmol32.text.toString()
        val vmol   : String = edt_vmol32.text.toString()
        val pshmt  : String = edt_pshmt32.text.toString()
        val pssmt  : String = edt_pssmt32.text.toString()
        val pta    : String = edt_pta32.text.toString()

        // Calcula Pc
        if (pshm != "" && pshm != "." && pmol != "" && pmol != ".") {
            // Example: 6000 - 4000 gives 2000.0 after redondearA1. A negative difference is shown
            // as it is.
            phumc3.text = redondearA1(pshm.toDouble() - pmol.toDouble()).toString()
        } else {
            // Blanking here means an erased weight never leaves an old difference on screen.
            phumc3.setText("")
        }

        // Calcula Pvolhol3
        if (pshm != "" && pshm != "." && pmol != "" && pmol != "." && vmol != "" && vmol != ".") {
            // For example, 2000 / 1000 = 2.0. A vmol of 0 gives Infinity or NaN rather than
            // throwing.
            pvolh3.text = redondearA3((pshm.toDouble() - pmol.toDouble()) / vmol.toDouble()).toString()
        } else {
            // Blank as soon as vmol is missing, even while phumc3 still shows.
            pvolh3.setText("")
        }

        // Calcula Vols
        if (pshm != "" && pshm != "." && pmol != "" && pmol != "." && vmol != "" && vmol != "." && pshmt != "" && pshmt != "." && pssmt != "" && pssmt != "." && pta != "" && pta != ".") {
            // The water percent is computed inline, since no field here holds it. For example, 2.0
            // / (1 + 20 / 100) = 1.6667 before redondearA3.
            pvols3.text = redondearA3(((pshm.toDouble() - pmol.toDouble()) / vmol.toDouble()) / (1 + ((((pshmt.toDouble() - pssmt.toDouble()) / (pssmt.toDouble() - pta.toDouble())) * 100) / 100))).toString()
        } else {
            // Blank whenever any of the six fields is missing, even if phumc3 and pvolh3 are
            // shown.
            pvols3.setText("")
        }

        // Si pestaña completa, pintar checked
        if (pshm != "" && pshm != "." &&
            pmol != "" && pmol != "." &&
            vmol != "" && vmol != "." &&
            pshmt != "" && pshmt != "." &&
            pssmt != "" && pssmt != "." &&
            pta != "" && pta != ".") {

            // True only when all six fields are filled, whatever values were computed.
            pto3OK = true
            // The fourth argument is the bottom drawable.
            but3.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.baseline_check_box_24)
        } else {
            // A single "" or "." field is enough to clear the flag and show the empty box.
            pto3OK = false
            but3.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.baseline_check_box_outline_blank_24)
        }

    }

    /**
     * Empty, because the outputs are written in onTextChanged.
     */
    override fun afterTextChanged(s: Editable) {

    }


}
