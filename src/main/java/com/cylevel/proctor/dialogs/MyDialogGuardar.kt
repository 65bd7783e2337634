/*
 * Asks the user for a name in an alert dialog and, when OK is pressed, saves the current Proctor
 * test. It builds a dataProctor1 record from the form fields held in Id, Proct1Pt1 and Proct1Corr,
 * plus the correction checkbox, and appends it to the shared list Proct1Pt1.ensayosProctor1. It
 * then writes every record in that list as semicolon-separated text into the private file
 * "Proctor1", replacing what was there. Because the list outlives the dialog, each save rewrites
 * all records added so far, not just the new one. The form views must already exist when OK is
 * pressed.
 */
package com.cylevel.proctor.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context.MODE_PRIVATE
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.cylevel.proctor.R
import com.cylevel.proctor.dataclass.dataProctor1
import com.cylevel.proctor.datosresults.Id
import com.cylevel.proctor.datosresults.Proct1Corr
import com.cylevel.proctor.datosresults.Proct1Pt1
import com.cylevel.proctor.datosresults.Proctor1
import java.io.FileNotFoundException
import java.io.IOException

//Cuadro de dialogo para guardar datos del formulario
class MyDialogGuardar : DialogFragment() {
    /**
     * Builds the dialog with AlertDialog.Builder and returns the dialog produced by
     * builder.show(). All of the saving happens later, inside the OK button's listener.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The return inside let leaves onCreateDialog directly, so the elvis branch after the
        // block runs only when the fragment has no activity.
        activity?.let {
            val builder = AlertDialog.Builder(it)
            builder.setTitle("Nombre del Archivo")    //Dar titulo al dialogo
                    .setIcon(R.drawable.ic_baseline_save_242)

            // INICIO Declaración componentes

            val input = EditText(requireContext()).apply {
                // The typed text becomes the record's first field and appears in the toast, but it
                // is not used as the name of the file written below.
                hint = "Ingrese nombre del archivo"
                inputType = InputType.TYPE_CLASS_TEXT
                textSize = 12f
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(Proctor1.toPx(10), 0, Proctor1.toPx(10), 0)
                }
            }

            // FIN Declaración componentes

            builder.setView(input)          // Añadir entrada de texto (EditText)
                .setPositiveButton("OK"){_,_->
                    var band = "false"
                    // The checkbox state is kept as the text "true" or "false" because every field
                    // of the record, and of the saved file, is a string.
                    if( Proct1Corr.checkbox_correccion.isChecked)
                        band ="true"
                    else
                        band ="false"
                    // inicio Variable tipo data class
                    val ensayoProcto1 = dataProctor1(
                        input.text.toString(),
                        Id.edt_idUbic1.text.toString(),
                        Id.edt_idFecha1.text.toString(),
                        Id.edt_idCapa1.text.toString(),
                        Id.edt_idGolpes1.text.toString(),
                        Proct1Pt1.edt_pshm12.text.toString(),
                        Proct1Pt1.edt_pmol12.text.toString(),
                        Proct1Pt1.edt_vmol12.text.toString(),
                        Proct1Pt1.edt_tara12.text.toString(),
                        Proct1Pt1.edt_pshmt12.text.toString(),
                        Proct1Pt1.edt_pssmt12.text.toString(),
                        Proct1Pt1.edt_pta12.text.toString(),
                        Proct1Pt1.edt_pshm22.text.toString(),
                        Proct1Pt1.edt_pmol22.text.toString(),
                        Proct1Pt1.edt_vmol22.text.toString(),
                        Proct1Pt1.edt_tara22.text.toString(),
                        Proct1Pt1.edt_pshmt22.text.toString(),
                        Proct1Pt1.edt_pssmt22.text.toString(),
                        Proct1Pt1.edt_pta22.text.toString(),
                        Proct1Pt1.edt_pshm32.text.toString(),
                        Proct1Pt1.edt_pmol32.text.toString(),
                        Proct1Pt1.edt_vmol32.text.toString(),
                        Proct1Pt1.edt_tara32.text.toString(),
                        Proct1Pt1.edt_pshmt32.text.toString(),
                        Proct1Pt1.edt_pssmt32.text.toString(),
                        Proct1Pt1.edt_pta32.text.toString(),
                        Proct1Pt1.edt_pshm42.text.toString(),
                        Proct1Pt1.edt_pmol42.text.toString(),
                        Proct1Pt1.edt_vmol42.text.toString(),
                        Proct1Pt1.edt_tara42.text.toString(),
                        Proct1Pt1.edt_pshmt42.text.toString(),
                        Proct1Pt1.edt_pssmt42.text.toString(),
                        Proct1Pt1.edt_pta42.text.toString(),
                        band,
                        Proct1Corr.edt_pext12.text.toString(),
                        Proct1Corr.edt_peext12.text.toString(),
                        Proct1Corr.edt_peagua12.text.toString(),
                        Proct1Corr.edt_contaguaext12.text.toString()
                    )
                    // fin

                    Proct1Pt1.ensayosProctor1.add(ensayoProcto1)        //añadir ensayo
                    // The size is read after the add, so it is at least 1 and already includes the
                    // new record.
                    val size = Proct1Pt1.ensayosProctor1.size           // tamaño o num ensayos
                    var textocadena1 =""                        // variable para guardar texto
                    // The loop runs from 1 to size and indexes with i-1. With three saved tests,
                    // it reads indices 0, 1 and 2 in the order they were added.
                    for (i in 1..size) {
                        val ensayo1 = Proct1Pt1.ensayosProctor1[i-1]
                        // Every field, including the last one, is followed by ";" and no line
                        // break separates records. Two records therefore give one run of 76
                        // fields, so a reader has to split the text every 38 fields to recover
                        // each test.
                        textocadena1 +=ensayo1.nom_arch1+ ";" +
                                ensayo1.ubic+ ";" +
                                ensayo1.fecha+ ";" +
                                ensayo1.num_capas1+ ";" +
                                ensayo1.num_golpes1+ ";" +
                                ensayo1.p_suelo_hum1+ ";" +
                                ensayo1.p_molde_base1+ ";" +
                                ensayo1.vol_molde1+ ";" +
                                ensayo1.num_tara1+ ";" +
                                ensayo1.p_suelo_hum_tara1+ ";" +
                                ensayo1.p_suelo_seco_tara1+ ";" +
                                ensayo1.p_tara1+ ";" +
                                ensayo1.p_suelo_hum2+ ";" +
                                ensayo1.p_molde_base2+ ";" +
                                ensayo1.vol_molde2+ ";" +
                                ensayo1.num_tara2+ ";" +
                                ensayo1.p_suelo_hum_tara2+ ";" +
                                ensayo1.p_suelo_seco_tara2+ ";" +
                                ensayo1.p_tara2+ ";" +
                                ensayo1.p_suelo_hum3+ ";" +
                                ensayo1.p_molde_base3+ ";" +
                                ensayo1.vol_molde3+ ";" +
                                ensayo1.num_tara3+ ";" +
                                ensayo1.p_suelo_hum_tara3+ ";" +
                                ensayo1.p_suelo_seco_tara3+ ";" +
                                ensayo1.p_tara3+ ";" +
                                ensayo1.p_suelo_hum4+ ";" +
                                ensayo1.p_molde_base4+ ";" +
                                ensayo1.vol_molde4+ ";" +
                                ensayo1.num_tara4+ ";" +
                                ensayo1.p_suelo_hum_tara4+ ";" +
                                ensayo1.p_suelo_seco_tara4+ ";" +
                                ensayo1.p_tara4+ ";" +
                                ensayo1.checkCorr+ ";" +
                                ensayo1.porc_grava+ ";" +
                                ensayo1.pe_grava+ ";" +
                                ensayo1.pe_agua+ ";" +
                                ensayo1.hum_grava+ ";"
                    }
                    try {
                        // MODE_PRIVATE truncates any existing "Proctor1" file, so the previous
                        // contents are replaced rather than appended to. The name is fixed,
                        // whatever the user typed.
                        val arch1 = requireContext().openFileOutput("Proctor1", MODE_PRIVATE)   //Crear archivo de escritura "Proctor1"
                        // toByteArray uses Kotlin's default UTF-8 charset, so the file is UTF-8
                        // text.
                        val asig1 = textocadena1.toByteArray()   //variable para asignar datos a escribir en convertidos en bytes
                        // use closes the stream after writing, even when write throws. A failure
                        // then reaches the catch blocks below.
                        arch1.use { it.write(asig1) }        //enviar datos a archivo
                        // The toast shows the name the user typed, not "Proctor1", and is reached
                        // only when opening and writing both succeed.
                        Toast.makeText(requireContext(),"Archivo '"+input.text+"' guardado correctamente.",Toast.LENGTH_LONG).show()      //mostrar mensaje de texto
                    }catch (e1: FileNotFoundException){             //excepción si no se encuentra el archivo
                        // Failures are only printed to the log, and the confirmation above is not
                        // shown.
                        e1.printStackTrace()
                    }catch (e1: NumberFormatException){             //excepción si hubo formato de número incorrecto
                        e1.printStackTrace()
                    }catch (e1: IOException) {                      // excepción en la escritura del archivo
                        e1.printStackTrace()
                    }catch (e1: Exception) {                              //Otra excepción
                        // This general catch takes any other exception from the block, so a failed
                        // save never leaves the listener with an exception.
                        e1.printStackTrace()
                    }
                }
                .setNegativeButton("Cancel"){
                        // Cancel closes the dialog without touching the shared list or the file,
                        // so nothing entered is recorded.
                        dialogInterface, _ ->
                    dialogInterface.cancel()
                } //cierra el diálogo
            // show() creates and displays the AlertDialog, and that same instance is what the
            // fragment receives.
            return builder.show()
        }
                    ?: throw IllegalStateException("Exception !! Activity is null !!") //si hay un error
    }
}
