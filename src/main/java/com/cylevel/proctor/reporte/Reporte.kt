/*
 * Builds the report screen from the flat string list Proct1Pt1.tabla. onCreate writes the
 * identification header, then turns each point's block of 13 values into rows of tablaResult for
 * the RecyclerView. It then prints the results and, only when tabla[56] is "true", the gravel
 * correction. tablaResult and llShare1 sit in the companion, so code outside the activity instance
 * can reach them. ResultRecyclerViewAdapter is built with no arguments, and tablaResult is
 * refilled before the adapter is attached.
 */
package com.cylevel.proctor.reporte

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cylevel.proctor.R
import com.cylevel.proctor.datosresults.Proct1Pt1
import com.cylevel.proctor.dialogs.MyDialogCompartir
import com.cylevel.proctor.recyclerview.ResultRecyclerViewAdapter

/**
 * Shows what Proct1Pt1.copiarCompanion left in tabla: identification, the four points, the results,
 * the gravel correction when it was used, and the compaction curve.
 */
class Reporte : AppCompatActivity() {

    companion object {
        /**
         * 16 rows of label, unit and the values of points 1 to 4; the rows without values are
         * headings.
         */
        var tablaResult = arrayListOf<Array<String>>()
        /**
         * Set in each onCreate. Reading it before any Reporte has been created throws, as for any
         * unset lateinit.
         */
        lateinit var llShare1: LinearLayout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reporte)
        supportActionBar?.title = "REPORTE"
        // tabla must hold at least 66 entries. Points use places 4 to 55; place 56 is the
        // correction flag, 57 and 58 the results, and 59 to 65 the correction.
        val tabla = Proct1Pt1.tabla
        llShare1 = findViewById(R.id.llShare1)

        findViewById<TextView>(R.id.tv_id).text =
            "Ubicación: ${tabla[0]}\nFecha: ${tabla[1]}\nN° de capas: ${tabla[2]}\nN° de golpes por capa: ${tabla[3]}"

        // Each point takes 13 places in tabla, from 4, 17, 30 and 43; the number is the place
        // within the point, and -1 marks a heading.
        val filas = listOf(
            Triple("DENSIDAD HÚMEDA", "", -1),
            Triple("Peso suelo húmedo + molde", "g", 0),
            Triple("Peso del molde", "g", 1),
            Triple("Peso suelo húmedo", "g", 2),
            Triple("Volumen del molde", "cm3", 3),
            Triple("Densidad húmeda", "g/cm3", 4),
            Triple("CONTENIDO DE HUMEDAD", "", -1),
            Triple("N° de tara", "", 5),
            Triple("Peso suelo húmedo + tara", "g", 6),
            Triple("Peso suelo seco + tara", "g", 7),
            Triple("Peso de tara", "g", 8),
            Triple("Peso del agua", "g", 9),
            Triple("Peso suelo seco", "g", 10),
            Triple("Contenido de humedad", "%", 11),
            Triple("Densidad seca", "g/cm3", 12)
        )
        // The header row comes first, so the list has this row plus the 15 of filas, 16 in all.
        tablaResult = arrayListOf(arrayOf("PUNTO", "UND", "1", "2", "3", "4"))
        for ((tit, und, pos) in filas) {
            // Example: pos 12 reads tabla[16], [29], [42] and [55], the last place of each point's
            // block.
            tablaResult.add(
                if (pos < 0) arrayOf(tit, und, "", "", "", "")
                else arrayOf(tit, und, tabla[4 + pos], tabla[17 + pos], tabla[30 + pos], tabla[43 + pos])
            )
        }
        val rvResult = findViewById<RecyclerView>(R.id.rv_result)
        rvResult.layoutManager = LinearLayoutManager(this)
        // Attached only after tablaResult holds the rows for this tabla.
        rvResult.adapter = ResultRecyclerViewAdapter()

        findViewById<TextView>(R.id.tv_resultados).text =
            "Densidad seca máxima: ${tabla[57]} g/cm3\nHumedad óptima: ${tabla[58]} %"
        // Compared as text, because tabla holds strings; any other value leaves tv_correccion with
        // the visibility set in the layout.
        if (tabla[56] == "true") {
            val tvCorreccion = findViewById<TextView>(R.id.tv_correccion)
            tvCorreccion.visibility = View.VISIBLE
            // The lines are not in index order: tabla[62] and [63] are printed before tabla[61].
            tvCorreccion.text = "CORRECCIÓN POR GRAVA (ASTM D-4718)\n" +
                    "Porcentaje de grava: ${tabla[59]} %\nPorcentaje de finos: ${tabla[60]} %\n" +
                    "Gravedad específica de la grava: ${tabla[62]}\nDensidad del agua: ${tabla[63]} g/cm3\n" +
                    "Contenido de humedad de la grava: ${tabla[61]} %\n" +
                    "Densidad seca máxima corregida: ${tabla[64]} g/cm3\nHumedad óptima corregida: ${tabla[65]} %"
        }

        findViewById<Button>(R.id.btn_compartir).setOnClickListener {
            // The tag "mydialog" names the dialog fragment in supportFragmentManager.
            MyDialogCompartir().show(supportFragmentManager, "mydialog")
        }
    }
}
