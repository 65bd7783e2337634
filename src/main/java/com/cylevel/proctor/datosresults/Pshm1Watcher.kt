/*
 * Point 1 watcher written against imported companion members: borrarResult, the edt_*12 inputs,
 * the phumc1, pvolh1 and pvols1 outputs, pto1OK, but1 and llGraf all resolve to shared fields of
 * Proct1Pt1 and Proct1Res, and redondearA1, redondearA3 and toPx to Proctor1. Each edit clears
 * results, collapses llGraf, then recomputes each output behind its own gate. Its outputs match
 * Pmol1Watcher's for the same inputs, so either may be attached to point 1 fields.
 */
package com.cylevel.proctor.datosresults

import android.text.Editable
import android.text.TextWatcher
import android.widget.LinearLayout
import com.cylevel.proctor.R
import com.cylevel.proctor.datosresults.Proct1Pt1.Companion.borrarResult
import com.cylevel.proctor.datosresults.Proct1Pt1.Companion.but1
import com.cylevel.proctor.datosresults.Proct1Pt1.Companion.edt_pmol12
import com.cylevel.proctor.datosresults.Proct1Pt1.Companion.edt_pshm12
import com.cylevel.proctor.datosresults.Proct1Pt1.Companion.edt_pshmt12
import com.cylevel.proctor.datosresults.Proct1Pt1.Companion.edt_pssmt12
import com.cylevel.proctor.datosresults.Proct1Pt1.Companion.edt_pta12
import com.cylevel.proctor.datosresults.Proct1Pt1.Companion.edt_vmol12
import com.cylevel.proctor.datosresults.Proct1Pt1.Companion.phumc1
import com.cylevel.proctor.datosresults.Proct1Pt1.Companion.pto1OK
import com.cylevel.proctor.datosresults.Proct1Pt1.Companion.pvolh1
import com.cylevel.proctor.datosresults.Proct1Pt1.Companion.pvols1
import com.cylevel.proctor.datosresults.Proct1Res.Companion.llGraf
import com.cylevel.proctor.datosresults.Proctor1.Companion.redondearA1
import com.cylevel.proctor.datosresults.Proctor1.Companion.redondearA3
import com.cylevel.proctor.datosresults.Proctor1.Companion.toPx

/**
 * Recomputes point 1's derived values from all six edt_*12 inputs on each text change; the edited
 * text s itself is never read.
 */
class Pshm1Watcher internal constructor() : TextWatcher {
  /**
   * Empty; the recalculation is in onTextChanged.
   */
  override fun afterTextChanged(s: Editable) {
  }

  override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
  }

  override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    // Clears before writing, so an output left blank below never shows an older number.
    borrarResult()
    val params1 = LinearLayout.LayoutParams(
      LinearLayout.LayoutParams.MATCH_PARENT,
      0
    )
    // Margins are set on the params before assignment, so llGraf receives its zero height and top
    // margin together.
    params1.setMargins(0, toPx(20), 0, 0)
    // A height of 0 collapses llGraf, so no graph stays visible for inputs that have just changed.
    llGraf.layoutParams = params1
    val pshm1 = edt_pshm12.text.toString()
    val pmol1 = edt_pmol12.text.toString()
    val vmol1 = edt_vmol12.text.toString()
    val pshmt1 = edt_pshmt12.text.toString()
    val pssmt1 = edt_pssmt12.text.toString()
    val pta1 = edt_pta12.text.toString()

    // Only pshm1 and pmol1 gate this, e.g. 3000 - 1000 = 2000 before redondearA1, so it appears
    // before the other fields are filled.
    if (pshm1 == "" || pshm1 == "." || pmol1 == "" || pmol1 == ".")
      phumc1.setText(""
      )
    else
        phumc1.setText(redondearA1(pshm1.toDouble() - pmol1.toDouble()).toString()
      )

    // 2000 / 1000 = 2.0 before redondearA3. If vmol1 is 0, the result is Infinity or NaN rather
    // than an exception.
    if (pshm1 == "" || pshm1 == "." || pmol1 == "" || pmol1 == "." || vmol1 == "" || vmol1 == ".")
      pvolh1.setText(""
      )
    else
        pvolh1.setText(
          redondearA3((pshm1.toDouble() - pmol1.toDouble()) / vmol1.toDouble()).toString()
        )

    // The inputs are parsed again rather than reused from pvolh1. The * 100 / 100 cancels, giving
    // 2.0 / (1 + 20 / 100) = 1.6666… before redondearA3.
    if (pshm1 == "" || pshm1 == "." || pmol1 == "" || pmol1 == "." || vmol1 == "" || vmol1 == "." || pshmt1 == "" || pshmt1 == "." || pssmt1 == "" || pssmt1 == "." || pta1 == "" || pta1 == ".")
      pvols1.setText(""
      )

    else
        pvols1.setText(redondearA3(
        (pshm1.toDouble() - pmol1.toDouble()) / vmol1.toDouble() /
                (1 + (pshmt1.toDouble() - pssmt1.toDouble()) / (pssmt1.toDouble() - pta1.toDouble()) * 100 / 100)
    ).toString())

    // Point 1 is only marked complete once every field has a value
    if (pshm1 == "" || pshm1 == "." || pmol1 == "" || pmol1 == "." || vmol1 == "" || vmol1 == "." || pshmt1 == "" || pshmt1 == "." || pssmt1 == "" || pssmt1 == "." || pta1 == "" || pta1 == ".") {
      // Assigned through the import, so this writes Proct1Pt1's shared companion flag directly.
      pto1OK = false
      // The arguments are left, top, right, bottom, so the box is drawn below the button text.
      but1.setCompoundDrawablesWithIntrinsicBounds(
        0,
        0,
        0,
        R.drawable.baseline_check_box_outline_blank_24
      )
    } else {
      // Same gate as pvols1, so the flag turns true exactly when a dry value is shown.
      pto1OK = true
      but1.setCompoundDrawablesWithIntrinsicBounds(
        0,
        0,
        0,
        R.drawable.baseline_check_box_24
      )
    }
  }
}
