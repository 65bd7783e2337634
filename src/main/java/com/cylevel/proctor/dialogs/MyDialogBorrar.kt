package com.cylevel.proctor.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.widget.Toast

import androidx.fragment.app.DialogFragment

import com.cylevel.proctor.R
import com.cylevel.proctor.datosresults.Proct1Pt1
import com.cylevel.proctor.datosresults.Proctor1

import java.io.FileNotFoundException
import java.io.IOException

/**
 * Lists the saved tests by nom_arch1. Tapping one asks for confirmation, then removes it from
 * Proct1Pt1.ensayosProctor1 and rewrites the whole "Proctor1" file from what remains.
 */
class MyDialogBorrar : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val listFiles: ArrayList<String> = ArrayList()
        val activity: Activity? = activity
        return if (activity != null) {
            val builder = AlertDialog.Builder(activity)

            // listFiles follows the order of ensayosProctor1, so the tapped position `which` is
            // also the index of that entry in ensayosProctor1.
            for (i in 1..Proct1Pt1.ensayosProctor1.size) listFiles.add(Proct1Pt1.ensayosProctor1[i - 1].nom_arch1)

            with(builder) {
                setTitle("Borrar archivo")
                setIcon(R.drawable.ic_baseline_delete_24)
                // With no saved tests no items are set, and the dialog only shows the "vacio"
                // message and the "Salir" button.
                if (Proct1Pt1.ensayosProctor1.size > 0) {
                    // The confirmation reuses this same builder. setMessage and the OK/Cancel
                    // buttons are applied to it, and the show() after them opens a second dialog
                    // built from it.
                    setItems(listFiles.toTypedArray(),
                        DialogInterface.OnClickListener { dialog, which ->
                            for (i in 0 until  Proct1Pt1.ensayosProctor1.size){
                                // Only the entry whose index equals `which` is handled, and the
                                // return after show() leaves the loop after that one match.
                                if(which==i){
                                    setMessage("¿Estas seguro que deseas eliminar '${Proct1Pt1.ensayosProctor1[i].nom_arch1}' de forma permanente?")

                                    // The name and index are captured before removal, so the toast
                                    // can still name the deleted entry after the list has shifted.
                                    val nom_arch1_del=Proct1Pt1.ensayosProctor1[i].nom_arch1

                                    val index_del=i

                                    // The entry is removed only when OK is pressed. Cancel leaves
                                    // the list and the file unchanged.
                                    setPositiveButton("OK", DialogInterface.OnClickListener { dialog, which ->

                                        Proct1Pt1.ensayosProctor1.removeAt(index_del)

                                        //string para añadir cada linea de lista de resultados
                                        var proctTxt1= ""
                                        // Each remaining entry becomes 38 fields, each ending in
                                        // ';': 12 general and first-test fields, 7 for each of
                                        // tests 2 to 4, and 5 for the correction. No line
                                        // separator is written, so records are split only by that
                                        // count. Two entries give 76 fields. An empty list writes
                                        // an empty string, which leaves the file empty.
                                        for (j in 1..Proct1Pt1.ensayosProctor1.size) {//j inicia en 1 y se aumenta hasta el número de resultados
                                            //cada linea del string contendra los datos de un resultado
                                            proctTxt1+= Proct1Pt1.ensayosProctor1[j-1].nom_arch1+";"+
                                                    Proct1Pt1.ensayosProctor1[j-1].ubic+";"+
                                                    Proct1Pt1.ensayosProctor1[j-1].fecha+";"+
                                                    Proct1Pt1.ensayosProctor1[j-1].num_capas1+";"+
                                                    Proct1Pt1.ensayosProctor1[j-1].num_golpes1+";"+
                                                    Proct1Pt1.ensayosProctor1[j-1].p_suelo_hum1+";"+
                                                    Proct1Pt1.ensayosProctor1[j-1].p_molde_base1+";"+
                                                    Proct1Pt1.ensayosProctor1[j-1].vol_molde1+";"+
                                                    Proct1Pt1.ensayosProctor1[j-1].num_tara1+";"+
                                                    Proct1Pt1.ensayosProctor1[j-1].p_suelo_hum_tara1+";"+
                                                    Proct1Pt1.ensayosProctor1[j-1].p_suelo_seco_tara1+";"+
                                                    Proct1Pt1.ensayosProctor1[j-1].p_tara1+";"+

                                                    //datos del segundo ensayo
                                                    Proct1Pt1.ensayosProctor1[j-1].p_suelo_hum2+";"+
                                                    Proct1Pt1.ensayosProctor1[j-1].p_molde_base2+";"+
                                                    Proct1Pt1.ensayosProctor1[j-1].vol_molde2+";"+
                                                    Proct1Pt1.ensayosProctor1[j-1].num_tara2+";"+
                                                    Proct1Pt1.ensayosProctor1[j-1].p_suelo_hum_tara2+";"+
                                                    Proct1Pt1.ensayosProctor1[j-1].p_suelo_seco_tara2+";"+
                                                    Proct1Pt1.ensayosProctor1[j-1].p_tara2+";"+

                                                    //datos del tercer ensayo
                                                    Proct1Pt1.ensayosProctor1[j-1].p_suelo_hum3+";"+
                                                    Proct1Pt1.ensayosProctor1[j-1].p_molde_base3+";"+
                                                    Proct1Pt1.ensayosProctor1[j-1].vol_molde3+";"+
                                                    Proct1Pt1.ensayosProctor1[j-1].num_tara3+";"+
                                                    Proct1Pt1.ensayosProctor1[j-1].p_suelo_hum_tara3+";"+
                                                    Proct1Pt1.ensayosProctor1[j-1].p_suelo_seco_tara3+";"+
                                                    Proct1Pt1.ensayosProctor1[j-1].p_tara3+";"+

                                                    //datos del cuarto ensayo
                                                    Proct1Pt1.ensayosProctor1[j-1].p_suelo_hum4+";"+
                                                    Proct1Pt1.ensayosProctor1[j-1].p_molde_base4+";"+
                                                    Proct1Pt1.ensayosProctor1[j-1].vol_molde4+";"+
                                                    Proct1Pt1.ensayosProctor1[j-1].num_tara4+";"+
                                                    Proct1Pt1.ensayosProctor1[j-1].p_suelo_hum_tara4+";"+
                                                    Proct1Pt1.ensayosProctor1[j-1].p_suelo_seco_tara4+";"+
                                                    Proct1Pt1.ensayosProctor1[j-1].p_tara4+";"+

                                                    //datos del checkCorr y los datos empleados en la corrección
                                                    Proct1Pt1.ensayosProctor1[j-1].checkCorr+";"+
                                                    Proct1Pt1.ensayosProctor1[j-1].porc_grava+";"+
                                                    Proct1Pt1.ensayosProctor1[j-1].pe_grava+";"+
                                                    Proct1Pt1.ensayosProctor1[j-1].pe_agua+";"+
                                                    Proct1Pt1.ensayosProctor1[j-1].hum_grava+";"
                                        }

                                        // MODE_PRIVATE replaces the previous file contents instead
                                        // of appending, so the file always mirrors the current
                                        // list.
                                        try {//intenta escribir y guardar
                                            //openFileOutput devuelve un FileOutputStream para escribir en el archivo que se nombra
                                            //el metodo openFileOutput esta dentro de la clase context y para usarlo debemos llamarlo desde una instancia dentro del context
                                            //para usarlo hay que llamar al metodo estatico applicationcontext que me entregara el contexto de la aplicación
                                            //el contexto de la aplicación nos permite llamar al metodo openFileOutput
                                            Proctor1.applicationContext()
                                                .openFileOutput("Proctor1", Context.MODE_PRIVATE)
                                                .use { it.write(
                                                    proctTxt1.toByteArray()
                                                ) } //la string proctTxt1 sera convertida en array de bytes y escrita con el escritor(.write) en el archivo openFileOutput
                                            Toast.makeText(Proctor1.applicationContext(), "Archivo '${nom_arch1_del}' eliminado.", Toast.LENGTH_LONG).show()
                                        } catch (e: FileNotFoundException) {
                                            // Write failures are only logged. The list has already
                                            // lost the entry in memory, and the toast above is not
                                            // shown.
                                            e.printStackTrace()
                                        } catch (e: NumberFormatException) {
                                            e.printStackTrace()
                                        } catch (e: IOException) {
                                            e.printStackTrace()
                                        } catch (e: java.lang.Exception) {
                                            e.printStackTrace()
                                        }
                                    })

                                    setNegativeButton("Cancel", { dialog, id ->  }).show()
                                    return@OnClickListener
                                }
                            }
                    })
                }
                else{
                    setMessage("vacio")
                }
                setPositiveButton("Salir", { dialog, id ->  })
            }

            // The confirmation dialog is not this builder's result. It is created separately by
            // the show() call inside the item listener.
            builder.create()
        } else {
            // A null here triggers the IllegalStateException below when the fragment has no
            // attached activity.
            null
        } ?: throw IllegalStateException("Exception !! Activity is null !!")
    }
}
