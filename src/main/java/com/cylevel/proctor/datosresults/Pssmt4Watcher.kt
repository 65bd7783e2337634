/*
 * Recomputes every derived result of test point 4 on each edit of the watched field, taking all
 * six values from the edt_*42 fields that Proct1Pt1 shares through its companion. Each call clears
 * earlier results with borrarResult and collapses the llGraf graph container. It then fills
 * pagua4, pss4, contagua4 and pvols4 in turn, and ends by setting pto4OK and the check box on
 * but4. Every output is guarded on its own, so a half-filled point shows the results it can and
 * blanks the rest. Pta4Watcher repeats these steps except for pagua4.
 */
package com.cylevel.proctor.datosresults

import android.text.Editable
import android.text.TextWatcher
import android.widget.LinearLayout
import com.cylevel.proctor.R
import com.cylevel.proctor.datosresults.Proct1Pt1.Companion.borrarResult
import com.cylevel.proctor.datosresults.Proct1Pt1.Companion.but4
import com.cylevel.proctor.datosresults.Proct1Pt1.Companion.contagua4
import com.cylevel.proctor.datosresults.Proct1Pt1.Companion.edt_pmol42
import com.cylevel.proctor.datosresults.Proct1Pt1.Companion.edt_pshm42
import com.cylevel.proctor.datosresults.Proct1Pt1.Companion.edt_pshmt42
import com.cylevel.proctor.datosresults.Proct1Pt1.Companion.edt_pssmt42
import com.cylevel.proctor.datosresults.Proct1Pt1.Companion.edt_pta42
import com.cylevel.proctor.datosresults.Proct1Pt1.Companion.edt_vmol42
import com.cylevel.proctor.datosresults.Proct1Pt1.Companion.pagua4
import com.cylevel.proctor.datosresults.Proct1Pt1.Companion.pss4
import com.cylevel.proctor.datosresults.Proct1Pt1.Companion.pto4OK
import com.cylevel.proctor.datosresults.Proct1Pt1.Companion.pvols4
import com.cylevel.proctor.datosresults.Proct1Res.Companion.llGraf
import com.cylevel.proctor.datosresults.Proctor1.Companion.redondearA1
import com.cylevel.proctor.datosresults.Proctor1.Companion.redondearA3
import com.cylevel.proctor.datosresults.Proctor1.Companion.toPx

/**
 * Recomputes point 4's derived values, including pss4, from all six edt_*42 inputs on each text
 * change; the edited text s itself is never read.
 */
class Pssmt4Watcher internal constructor() : TextWatcher {
  /**
   * Both of these callbacks are empty; the work runs in onTextChanged.
   */
  override fun afterTextChanged(s: Editable) {
  }

  override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
  }

  override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    // Runs before any read, so results built from the previous inputs never survive this edit,
    // even when every output below stays blank.
    borrarResult()
    val params4 = LinearLayout.LayoutParams(
      LinearLayout.LayoutParams.MATCH_PARENT,
      0
    )
    params4.setMargins(0, toPx(20), 0, 0)
    // A height of 0 collapses llGraf, so no graph stays visible for inputs that have just changed.
    llGraf.layoutParams = params4
    // The edited field already holds the new text during onTextChanged, so reading the fields sees
    // this keystroke.
    val pshm4 = edt_pshm42.text.toString()
    val pmol4 = edt_pmol42.text.toString()
    val vmol4 = edt_vmol42.text.toString()
    val pshmt4 = edt_pshmt42.text.toString()
    val pssmt4 = edt_pssmt42.text.toString()
    val pta4 = edt_pta42.text.toString()

    // pagua4 needs only the two weights; 150 − 130 gives 20.0, and it fills even while pta4 is
    // still empty.
    if (pshmt4 == "" || pshmt4 == "." || pssmt4 == "" || pssmt4 == ".")
      pagua4.setText(
        ""
      )
    else
        pagua4.setText(
          redondearA1(pshmt4.toDouble() - pssmt4.toDouble()).toString()
        )

    // For example, 130 - 30 = 100.0; the same difference is the divisor for contagua4.
    if (pssmt4 == "" || pssmt4 == "." || pta4 == "" || pta4 == ".")
      pss4.setText(""
      )
    else
        pss4.setText(
          redondearA1(
            pssmt4.toDouble() - pta4.toDouble()
          ).toString()
        )

    // (150 - 130) / (130 - 30) * 100 = 20.0. If pssmt4 equals pta4, the double division gives
    // Infinity or NaN instead of throwing.
    if (pshmt4 == "" || pshmt4 == "." || pssmt4 == "" || pssmt4 == "." || pta4 == "" || pta4 == ".")
      contagua4.setText(""
      )
    else
        contagua4.setText(
          redondearA1((pshmt4.toDouble() - pssmt4.toDouble()) / (pssmt4.toDouble() - pta4.toDouble()) * 100).toString()
        )

    // The * 100 / 100 cancels, so the divisor is 1 plus the water ratio: (5000 - 3000) / 1000 /
    // 1.2 = 1.6666… before redondearA3.
    if (pshm4 == "" || pshm4 == "." || pmol4 == "" || pmol4 == "." || vmol4 == "" || vmol4 == "." || pshmt4 == "" || pshmt4 == "." || pssmt4 == "" || pssmt4 == "." || pta4 == "" || pta4 == ".")
      // Blank unless all six fields hold a value; the same guard decides pto4OK below, so the box
      // is ticked exactly when pvols4 was computed.
      pvols4.setText(""
      )
    else
        pvols4.setText(
          redondearA3(
            (pshm4.toDouble() - pmol4.toDouble()) / vmol4.toDouble() /
            (1 + (pshmt4.toDouble() - pssmt4.toDouble()) / (pssmt4.toDouble() - pta4.toDouble()) * 100 / 100)
          ).toString()
        )

    // Point 4 is only marked complete once every field has a value
    if (pshm4 == "" || pshm4 == "." || pmol4 == "" || pmol4 == "." || vmol4 == "" || vmol4 == "." || pshmt4 == "" || pshmt4 == "." || pssmt4 == "" || pssmt4 == "." || pta4 == "" || pta4 == ".") {
      pto4OK = false
      // The arguments are left, top, right, bottom, so the box is drawn below the button text.
      but4.setCompoundDrawablesWithIntrinsicBounds(
        0,
        0,
        0,
        R.drawable.baseline_check_box_outline_blank_24
      )
    } else {
      // Flag and icon are set together so pto4OK matches the box shown on but4.
      pto4OK = true
      but4.setCompoundDrawablesWithIntrinsicBounds(
        0,
        0,
        0,
        R.drawable.baseline_check_box_24
      )
    }
  }
}
