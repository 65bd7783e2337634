/*
 * Recomputes pss1, contagua1 and pvols1 for test point 1 and updates its completion state on every
 * edit of the watched field. It first clears results with Proct1Pt1.borrarResult and collapses the
 * Proct1Res.llGraf container. It then reads the six edt_*12 fields and fills each output only when
 * its inputs are present, blanking it otherwise. pto1OK and but1's check box come last and depend
 * on all six inputs, not on which outputs were filled. pvolh1 and pagua1 are not written here.
 */
package com.cylevel.proctor.datosresults

import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.LinearLayout
import com.cylevel.proctor.R

/**
 * Recomputes point 1 results on every keystroke. Inputs come from the Proct1Pt1 fields ending in
 * 12, not from s, so the result is the same whichever field changed.
 */
class Pta1Watcher :TextWatcher{
    /**
     * Only onTextChanged does work; the other two callbacks are required by TextWatcher.
     */
    override fun afterTextChanged(s: Editable) {

    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        //Borrar resultados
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
        // During onTextChanged the edited field already shows the new text, so these reads include
        // this keystroke.
        val pshm1 = Proct1Pt1.edt_pshm12.text.toString()
        val pmol1 = Proct1Pt1.edt_pmol12.text.toString()
        val vmol1 = Proct1Pt1.edt_vmol12.text.toString()
        val pshmt1 = Proct1Pt1.edt_pshmt12.text.toString()
        val pssmt1 = Proct1Pt1.edt_pssmt12.text.toString()
        val pta1 = Proct1Pt1.edt_pta12.text.toString()
        //Peso del suelo seco según la formula
        if ((pssmt1 == "") || (pssmt1 == ".") || (pta1 == "") || (pta1 == ".")){
            Proct1Pt1.pss1.text = ""
        }else{
            // e.g. 150.0 - 50.0 = 100.0.
            val pss = pssmt1.toDouble()-pta1.toDouble()
            Proct1Pt1.pss1.text = Proctor1.redondearA1(pss).toString()
        }
        //Contenido de agua según la formula
        if ((pshmt1 == "") || (pshmt1 == ".") || (pssmt1 == "") || (pssmt1 == ".") || (pta1 == "") || (pta1 == ".")){
            Proct1Pt1.contagua1.text = ""
        }else{
            // Water content in percent, e.g. (170 - 150) / (150 - 50) * 100 = 20.0.
            val cagua = ((pshmt1.toDouble() - pssmt1.toDouble()) / (pssmt1.toDouble() - pta1.toDouble()))*100
            Proct1Pt1.contagua1.text = Proctor1.redondearA1(cagua).toString()
        }
        //Calculo del peso volumétrico seco según la formula
        if ((pshm1 == "") || (pshm1 == ".") || (pmol1 == "") || (pmol1 == ".") || (vmol1 == "") || (vmol1 == ".") || (pshmt1 == "") || (pshmt1 == ".") || (pssmt1 == "") || (pssmt1 == ".") || (pta1 == "") || (pta1 == ".")){
            Proct1Pt1.pvols1.text = ""
        }else{
            // pinsp is pshm1 − pmol1, e.g. 2800 − 1000 = 1800, matching the example below.
            val pinsp = pshm1.toDouble()-pmol1.toDouble()
            // penesp and pespo are the numerator and denominator of the water ratio, e.g. 170 −
            // 150 = 20 and 150 − 50 = 100.
            val penesp = pshmt1.toDouble()-pssmt1.toDouble()
            val pespo = pssmt1.toDouble()-pta1.toDouble()
            // With the example inputs, 1800 / 900 = 2.0.
            val voli = pinsp / vmol1.toDouble()
            // The *100 and /100 cancel, giving voli / (1 + penesp/pespo). With pinsp 1800, vmol
            // 900 and the 20/100 below: 2.0 / 1.2 = 1.6667 before rounding.
            val volicorr = voli / (1 + (((penesp/pespo)*100)/100))
            Proct1Pt1.pvols1.text = Proctor1.redondearA3(volicorr).toString()
        }
        //Condición para marcar el Punto 1 como completo
        if((pshm1 !="") && (pshm1 != ".") && (pmol1 !="") && (pmol1 != ".") &&
            (vmol1 !="") && (vmol1 != ".") && (pshmt1 !="") && (pshmt1 != ".") &&
            (pssmt1 !="") && (pssmt1 != ".") && (pta1 !="") && (pta1 != ".")){
            //Cambiar el icono del botón correspondiente
            Proct1Pt1.pto1OK = true
            // Point 1 counts as complete only when all six inputs are neither empty nor a lone
            // "."; the check box is the bottom compound drawable.
            val but1 = Proct1Pt1.but1
            but1.setCompoundDrawablesWithIntrinsicBounds(0,0,0,R.drawable.baseline_check_box_24)
        }else{
            // Any missing input clears the flag and shows the empty box, even if pss1 or contagua1
            // were filled above.
            Proct1Pt1.pto1OK = false
            val but1 = Proct1Pt1.but1
            but1.setCompoundDrawablesWithIntrinsicBounds(0,0,0,R.drawable.baseline_check_box_outline_blank_24)
        }
    }

}
