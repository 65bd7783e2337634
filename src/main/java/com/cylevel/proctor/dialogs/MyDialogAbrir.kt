/*
 * Builds an alert dialog that lists the saved Proctor tests in Proct1Pt1.ensayosProctor1 by their
 * nom_arch1 name, and loads the tapped test into the app's input screens. Loading copies each
 * stored string into edit fields held as shared members of Id, Proct1Pt1 and Proct1Corr, so those
 * views must already exist when an item is picked. After copying, it sets the correction checkbox
 * and calls Proct1Res.calcularOCH and then Proct1Corr.ejectCorr. When there are no saved tests,
 * the dialog shows the message "vacio" instead of a list.
 */
package com.cylevel.proctor.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.cylevel.proctor.R
import com.cylevel.proctor.datosresults.Id
import com.cylevel.proctor.datosresults.Proct1Corr
import com.cylevel.proctor.datosresults.Proct1Pt1
import com.cylevel.proctor.datosresults.Proct1Res

class MyDialogAbrir : DialogFragment() {

    /**
     * The builder needs an attached activity. When activity is null, the elvis branch throws
     * IllegalStateException instead of returning a dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            val builder = AlertDialog.Builder(it)
            val dialog_titulo_custom = ArrayList<String>()

            // Titles are added in list order, so each tapped position matches its index in
            // ensayosProctor1. For three saved tests, the range 1..3 adds elements 0, 1 and 2. An
            // empty list gives the empty range 1..0.
            for (i in 1..Proct1Pt1.ensayosProctor1.count()) {
                dialog_titulo_custom.add(Proct1Pt1.ensayosProctor1[i - 1].nom_arch1)
            }
            builder.setTitle("Abrir archivo")
                    .setIcon(R.drawable.ic_baseline_file_open_24)
                    .apply {
                        if (Proct1Pt1.ensayosProctor1.any()) {
                            setItems(dialog_titulo_custom.toTypedArray()) { _, which ->
                                for (i in Proct1Pt1.ensayosProctor1.indices) {
                                    if (which == i) {
                                        // The confirmation toast appears before any field is
                                        // filled.
                                        Toast.makeText( requireContext(), "Archivo '${Proct1Pt1.ensayosProctor1[i].nom_arch1}' cargado satisfactoriamente.", Toast.LENGTH_SHORT).show()
                                        // Values are copied as the stored strings, with no parsing
                                        // or checks.
                                        Id.edt_idUbic1.setText(Proct1Pt1.ensayosProctor1[i].ubic)
                                        Id.edt_idFecha1.setText(Proct1Pt1.ensayosProctor1[i].fecha)
                                        Id.edt_idCapa1.setText(Proct1Pt1.ensayosProctor1[i].num_capas1)
                                        Id.edt_idGolpes1.setText(Proct1Pt1.ensayosProctor1[i].num_golpes1)
                                        // Four measuring points follow, with seven fields each.
                                        // The digit before the final 2 in each field name matches
                                        // the point number in the stored property names; for
                                        // example, edt_pshm12 takes p_suelo_hum1.
                                        Proct1Pt1.edt_pshm12.setText(Proct1Pt1.ensayosProctor1[i].p_suelo_hum1)
                                        Proct1Pt1.edt_pmol12.setText(Proct1Pt1.ensayosProctor1[i].p_molde_base1)
                                        Proct1Pt1.edt_vmol12.setText(Proct1Pt1.ensayosProctor1[i].vol_molde1)
                                        Proct1Pt1.edt_pshmt12.setText(Proct1Pt1.ensayosProctor1[i].p_suelo_hum_tara1)
                                        Proct1Pt1.edt_pssmt12.setText(Proct1Pt1.ensayosProctor1[i].p_suelo_seco_tara1)
                                        Proct1Pt1.edt_pta12.setText(Proct1Pt1.ensayosProctor1[i].p_tara1)
                                        Proct1Pt1.edt_tara12.setText(Proct1Pt1.ensayosProctor1[i].num_tara1)
                                        Proct1Pt1.edt_pshm22.setText(Proct1Pt1.ensayosProctor1[i].p_suelo_hum2)
                                        Proct1Pt1.edt_pmol22.setText(Proct1Pt1.ensayosProctor1[i].p_molde_base2)
                                        Proct1Pt1.edt_vmol22.setText(Proct1Pt1.ensayosProctor1[i].vol_molde2)
                                        Proct1Pt1.edt_pshmt22.setText(Proct1Pt1.ensayosProctor1[i].p_suelo_hum_tara2)
                                        Proct1Pt1.edt_pssmt22.setText(Proct1Pt1.ensayosProctor1[i].p_suelo_seco_tara2)
                                        Proct1Pt1.edt_pta22.setText(Proct1Pt1.ensayosProctor1[i].p_tara2)
                                        Proct1Pt1.edt_tara22.setText(Proct1Pt1.ensayosProctor1[i].num_tara2)
                                        Proct1Pt1.edt_pshm32.setText(Proct1Pt1.ensayosProctor1[i].p_suelo_hum3)
                                        Proct1Pt1.edt_pmol32.setText(Proct1Pt1.ensayosProctor1[i].p_molde_base3)
                                        Proct1Pt1.edt_vmol32.setText(Proct1Pt1.ensayosProctor1[i].vol_molde3)
                                        Proct1Pt1.edt_pshmt32.setText(Proct1Pt1.ensayosProctor1[i].p_suelo_hum_tara3)
                                        Proct1Pt1.edt_pssmt32.setText(Proct1Pt1.ensayosProctor1[i].p_suelo_seco_tara3)
                                        Proct1Pt1.edt_pta32.setText(Proct1Pt1.ensayosProctor1[i].p_tara3)
                                        Proct1Pt1.edt_tara32.setText(Proct1Pt1.ensayosProctor1[i].num_tara3)
                                        Proct1Pt1.edt_pshm42.setText(Proct1Pt1.ensayosProctor1[i].p_suelo_hum4)
                                        Proct1Pt1.edt_pmol42.setText(Proct1Pt1.ensayosProctor1[i].p_molde_base4)
                                        Proct1Pt1.edt_vmol42.setText(Proct1Pt1.ensayosProctor1[i].vol_molde4)
                                        Proct1Pt1.edt_pshmt42.setText(Proct1Pt1.ensayosProctor1[i].p_suelo_hum_tara4)
                                        Proct1Pt1.edt_pssmt42.setText(Proct1Pt1.ensayosProctor1[i].p_suelo_seco_tara4)
                                        Proct1Pt1.edt_pta42.setText(Proct1Pt1.ensayosProctor1[i].p_tara4)
                                        Proct1Pt1.edt_tara42.setText(Proct1Pt1.ensayosProctor1[i].num_tara4)

                                        // Only the exact string "true" checks the box. Any other
                                        // stored value, including an empty one, clears it.
                                        if (Proct1Pt1.ensayosProctor1[i].checkCorr == "true"){
                                            // The change is posted to the checkbox's queue, so it
                                            // runs after this click handler returns, which is
                                            // after calcularOCH and ejectCorr below.
                                            // jumpDrawablesToCurrentState then shows the new state
                                            // without the toggle animation.
                                            Proct1Corr.checkbox_correccion.post {
                                                Proct1Corr.checkbox_correccion.isChecked = true
                                                Proct1Corr.checkbox_correccion.jumpDrawablesToCurrentState()
                                            }
                                        } else {
                                            Proct1Corr.checkbox_correccion.post {
                                                Proct1Corr.checkbox_correccion.isChecked = false
                                                Proct1Corr.checkbox_correccion.jumpDrawablesToCurrentState()
                                            }
                                        }
                                        // Correction inputs are filled whether or not the checkbox
                                        // ends up checked.
                                        Proct1Corr.edt_pext12.setText(Proct1Pt1.ensayosProctor1[i].porc_grava)
                                        Proct1Corr.edt_peext12.setText(Proct1Pt1.ensayosProctor1[i].pe_grava)
                                        Proct1Corr.edt_peagua12.setText(Proct1Pt1.ensayosProctor1[i].pe_agua)
                                        Proct1Corr.edt_contaguaext12.setText(Proct1Pt1.ensayosProctor1[i].hum_grava)

                                        // Recalculation runs only after every input field has been
                                        // filled, with calcularOCH called before ejectCorr.
                                        Proct1Res.calcularOCH()

                                        /////upate corr
                                        Proct1Corr.ejectCorr()
                                    }
                                }
                            }
                        } else {
                            // Shown in place of the item list when there are no saved tests.
                            setMessage("vacio")
                        }
                    }
                    .setPositiveButton("Salir"){ _ , _ -> }
            // Create the AlertDialog object and return it
            builder.create()
        } ?: throw IllegalStateException("Exception !! Activity is null !!")
    }
}
