/*
 * Point 4 counterpart of the other watchers: each edit clears results via Proct1Pt1.borrarResult,
 * collapses Proct1Res.llGraf, re-reads the six edt_*42 inputs and rewrites phumc4, pvolh4, pvols4,
 * pto4OK and but4's icon. The edited text s is never read, so attaching one instance to any of the
 * six fields yields the same outcome.
 */
package com.cylevel.proctor.datosresults

import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.LinearLayout
import com.cylevel.proctor.R

class Pmol4Watcher: TextWatcher {

    /**
     * Empty: all work is done in onTextChanged.
     */
    override fun afterTextChanged(s: Editable) {}

    override fun beforeTextChanged(
        s: CharSequence, start: Int, count: Int,
        after: Int
    ) {
    }
    override fun onTextChanged(s: CharSequence, start: Int, before: Int,
                      count: Int) {

        // Stale results are cleared first so nothing shown mixes old and new inputs.
        Proct1Pt1.borrarResult()

        // Zero height collapses the graph container until results are recalculated.
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, 0)

        params.setMargins(0, Proctor1.toPx(20), 0, 0)
        // Assigning new params makes llGraf lay itself out again, so the collapse shows right
        // after the edit.
        Proct1Res.llGraf.setLayoutParams(params);

        val shm = Proct1Pt1.edt_pshm42.text.toString()
        val mol = Proct1Pt1.edt_pmol42.text.toString()
        val vmol = Proct1Pt1.edt_vmol42.text.toString()
        val shmt = Proct1Pt1.edt_pshmt42.text.toString()
        val ssmt = Proct1Pt1.edt_pssmt42.text.toString()
        val ta = Proct1Pt1.edt_pta42.text.toString()

        // Needs only shm and mol, e.g. 3000 - 1000 = 2000 before redondearA1.
        if(shm==""||shm=="."||mol==""||mol=="."){
            Proct1Pt1.phumc4.setText("")
        } else { Proct1Pt1.phumc4.setText((Proctor1.redondearA1(shm.toDouble()-mol.toDouble()).toString()))}

        // Example: 2000 / 1000 = 2.0. A zero vmol gives Infinity or NaN rather than throwing.
        if(shm=="" || shm=="." || mol=="" || mol=="." || vmol=="" || vmol=="."){
            Proct1Pt1.pvolh4.setText("")
        } else {Proct1Pt1.pvolh4.setText((Proctor1.redondearA3((shm.toDouble()-mol.toDouble())/vmol.toDouble()).toString()))}

        // wet unit weight divided by (1 + water content / 100)
        if(shm=="" || shm=="." || mol=="" || mol=="." || vmol=="" || vmol=="." || shmt=="" || shmt=="." || ssmt=="" || ssmt=="." || ta=="" || ta=="."){
            // Example: a wet weight of 2.0 with shmt 150, ssmt 130 and ta 30 (20%) gives 2.0 /
            // 1.2, about 1.667.
            Proct1Pt1.pvols4.setText("")
        } else {Proct1Pt1.pvols4.setText(
            (Proctor1.redondearA3((shm.toDouble()-mol.toDouble())/vmol.toDouble()/(1+((shmt.toDouble()-ssmt.toDouble())/(ssmt.toDouble()-ta.toDouble())*100/100))).toString()))}

        // The point is marked complete only when all six inputs are present.
        if(shm==""||shm=="."||mol==""||mol=="."||vmol==""||vmol=="."||shmt==""||shmt=="."||ssmt==""||ssmt=="."||ta==""||ta=="."){
            // Same gate as pvols4, so the flag and the dry value always appear or vanish together.
            Proct1Pt1.pto4OK = false
            Proct1Pt1.but4.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.baseline_check_box_outline_blank_24)
        } else {
            Proct1Pt1.pto4OK = true
            Proct1Pt1.but4.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.baseline_check_box_24)
        }

    }
}
