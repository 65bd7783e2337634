/*
 * Recomputes pss3, contagua3 and pvols3 for test point 3 on each edit of the watched field and
 * updates pto3OK and but3's check box. Earlier results are cleared and the graph container
 * collapsed, and then the inputs are read from the edt_*32 fields of Proct1Pt1, not from s. These
 * are the same outputs and formulas as in Pssmt3Watcher, without pagua3.
 */
package com.cylevel.proctor.datosresults

import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.LinearLayout
import com.cylevel.proctor.R

/**
 * Holds no state; every value comes from the shared Proct1Pt1 and Proct1Res fields.
 */
class Pta3Watcher: TextWatcher {

    /**
     * Only onTextChanged does work here.
     */
    override fun afterTextChanged(s: Editable) {}

    override fun beforeTextChanged(
        s: CharSequence, start: Int, count: Int,
        after: Int
    ) {
    }
    override fun onTextChanged(s: CharSequence, start: Int, before: Int,
                      count: Int) {

        // Any edit invalidates earlier results, so they are cleared before this point is
        // recomputed.
        Proct1Pt1.borrarResult()

        // Zero height collapses the graph container until results are produced again.
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, 0)

        params.setMargins(0, Proctor1.toPx(20), 0, 0)
        // setLayoutParams is the same call as assigning layoutParams in the other watchers; either
        // form replaces the container's parameters.
        Proct1Res.llGraf.setLayoutParams(params);

        // These short names hold the same edt_*32 texts that Pssmt3Watcher reads.
        val shm = Proct1Pt1.edt_pshm32.text.toString()
        val mol = Proct1Pt1.edt_pmol32.text.toString()
        val vmol = Proct1Pt1.edt_vmol32.text.toString()
        val shmt = Proct1Pt1.edt_pshmt32.text.toString()
        val ssmt = Proct1Pt1.edt_pssmt32.text.toString()
        val ta = Proct1Pt1.edt_pta32.text.toString()

        if(ssmt=="" || ssmt=="." || ta=="" || ta=="."){
            // pss3 needs only ssmt and ta, e.g. 130 − 30 = 100.0.
            Proct1Pt1.pss3.setText("")
        } else {Proct1Pt1.pss3.setText((Proctor1.redondearA1(ssmt.toDouble()-ta.toDouble()).toString()))}

        // Example: shmt 150, ssmt 130 and ta 30 give 20 / 100 * 100 = 20.0.
        if(shmt=="" || shmt=="." || ssmt=="" || ssmt=="." || ta=="" || ta=="."){
            Proct1Pt1.contagua3.setText("")
        } else {Proct1Pt1.contagua3.setText((Proctor1.redondearA1((shmt.toDouble()-ssmt.toDouble())/(ssmt.toDouble()-ta.toDouble())*100).toString()))}

        // wet unit weight divided by (1 + water content / 100)
        if(shm=="" || shm=="." || mol=="" || mol=="." || vmol=="" || vmol=="." || shmt=="" || shmt=="." || ssmt=="" || ssmt=="." || ta=="" || ta=="."){
            // Example: shm 5000, mol 3000, vmol 1000 and 20% water give 2.0 / 1.2, about 1.667.
            // The *100/100 turns the percent back into a fraction.
            Proct1Pt1.pvols3.setText("")
        } else {Proct1Pt1.pvols3.setText((
                    Proctor1.redondearA3((shm.toDouble()-mol.toDouble())/vmol.toDouble()/(1+((shmt.toDouble()-ssmt.toDouble())/(ssmt.toDouble()-ta.toDouble())*100/100))).toString()))}

        // The point counts as complete only when all six fields hold a value, the same guard as
        // pvols3.
        if(shm==""||shm=="."||mol==""||mol=="."||vmol==""||vmol=="."||shmt==""||shmt=="."||ssmt==""||ssmt=="."||ta==""||ta=="."){
            // Any missing input unticks the box even if pss3 or contagua3 were filled.
            Proct1Pt1.pto3OK = false
            Proct1Pt1.but3.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.baseline_check_box_outline_blank_24)
        } else {
            Proct1Pt1.pto3OK = true
            Proct1Pt1.but3.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.baseline_check_box_24)
        }

    }
}
