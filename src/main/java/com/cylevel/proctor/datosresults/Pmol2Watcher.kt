/*
 * Recomputes point 2 of the Proct1Pt1 form: after each edit it clears earlier results with
 * borrarResult, collapses the shared Proct1Res.llGraf container, reads the six edt_*22 inputs, and
 * writes phumc2, pvolh2, pvols2 plus the pto2OK flag and but2's icon. Every value lives in
 * companion fields, so one instance attached to several fields works on the same shared state. Its
 * code matches Pshm2Watcher line for line, so the two give identical results for the same inputs.
 */
package com.cylevel.proctor.datosresults

import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.LinearLayout
import com.cylevel.proctor.R

/**
 * Recomputes point 2 results from the fields ending in 22 on every keystroke; s is not used, so
 * any of those fields gives the same result.
 */
class Pmol2Watcher: TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Clears before any new value is written, so a field left blank by the gates below does
        // not keep a stale number.
        Proct1Pt1.borrarResult()
        //Cambiar margenes de la grafica
        var llGraf = Proct1Res.llGraf
        // Height 0 collapses the graph container on every edit.
        llGraf.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,  // Ancho
            0  // Alto
        ).apply {
            setMargins(0, Proctor1.toPx(20), 0, 0) // Margen superior
        }
        val pshm2 = Proct1Pt1.edt_pshm22.text.toString()
        val pmol2 = Proct1Pt1.edt_pmol22.text.toString()
        val vmol2 = Proct1Pt1.edt_vmol22.text.toString()
        val pshmt2 = Proct1Pt1.edt_pshmt22.text.toString()
        val pssmt2 = Proct1Pt1.edt_pssmt22.text.toString()
        val pta2 = Proct1Pt1.edt_pta22.text.toString()
        //Actualizar peso húmedo
        if ((pshm2 == "") || (pshm2 == ".") || (pmol2 == "") || (pmol2 == ".")){
            Proct1Pt1.phumc2.text = ""
        }else{
            // e.g. 5800 - 4000 = 1800.
            val phumc = pshm2.toDouble()-pmol2.toDouble()
            // redondearA1 applies to the wet mass; the unit weights below use redondearA3.
            Proct1Pt1.phumc2.text = Proctor1.redondearA1(phumc).toString()
        }
        //Actualizar peso volumétrico húmedo
        if ((pshm2 == "") || (pshm2 == ".") || (pmol2 == "") || (pmol2 == ".") || (vmol2 == "") || (vmol2 == ".")){
            Proct1Pt1.pvolh2.text = ""
        }else{
            // Wet unit weight, e.g. (5800 - 4000) / 900 = 2.0.
            val pvolh = (pshm2.toDouble()-pmol2.toDouble()) / vmol2.toDouble()
            Proct1Pt1.pvolh2.text = Proctor1.redondearA3(pvolh).toString()
        }
        //Calculo del peso volumétrico seco según la formula
        if ((pshm2 == "") || (pshm2 == ".") || (pmol2 == "") || (pmol2 == ".") || (vmol2 == "") ||
            (vmol2 == ".") || (pshmt2 == "") || (pshmt2 == ".") || (pssmt2 == "") || (pssmt2 == ".") ||
            (pta2 == "") || (pta2 == ".")){
            Proct1Pt1.pvols2.text = ""
        }else{
            // pinsp is the same difference as phumc; penesp is pshmt2 - pssmt2 (170 - 150 = 20)
            // and pespo is pssmt2 - pta2 (150 - 50 = 100), so their ratio is 0.2.
            val pinsp = pshm2.toDouble()-pmol2.toDouble()
            val penesp = pshmt2.toDouble()-pssmt2.toDouble()
            val pespo = pssmt2.toDouble()-pta2.toDouble()
            // Recomputed from raw inputs instead of parsing pvolh2, so the rounding shown there
            // does not feed into pvols2. A zero vmol2 or pespo gives Infinity or NaN, not an
            // exception.
            val voli = pinsp / vmol2.toDouble()
            // Equals voli / (1 + w/100) with w in percent: w = (170-150)/(150-50)*100 = 20, so 2.0
            // / 1.2 = 1.6667 before rounding.
            val volicorr = voli / (1 + (((penesp/pespo)*100)/100))
            Proct1Pt1.pvols2.text = Proctor1.redondearA3(volicorr).toString()
        }
        //Marcar el Punto 2 como completo o incompleto
        if ((pshm2 == "") || (pshm2 == ".") || (pmol2 == "") || (pmol2 == ".") || (vmol2 == "")
            || (vmol2 == ".") || (pshmt2 == "") || (pshmt2 == ".") || (pssmt2 == "") || (pssmt2 == ".")
            || (pta2 == "") || (pta2 == ".")){
            //Cambiar el icono del botón correspondiente
            Proct1Pt1.pto2OK = false
            // Point 2 stays incomplete unless all six inputs are neither empty nor a lone "."; the
            // check box is the bottom compound drawable.
            val but2 = Proct1Pt1.but2
            but2.setCompoundDrawablesWithIntrinsicBounds(0,0,0,R.drawable.baseline_check_box_outline_blank_24)
        }else{
            //Cambiar el icono del botón correspondiente
            Proct1Pt1.pto2OK = true
            // The filled box marks point 2 complete; in this watcher this is the only place pto2OK
            // becomes true.
            val but2 = Proct1Pt1.but2
            but2.setCompoundDrawablesWithIntrinsicBounds(0,0,0,R.drawable.baseline_check_box_24)
        }
    }

    override fun afterTextChanged(s: Editable) {

    }
}
