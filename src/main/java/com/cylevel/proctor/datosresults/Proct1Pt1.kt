/*
 * Runs the data-entry screen for a four-point test and keeps the shared state that the test's
 * other screens use. The fragment inflates four cards of inputs, one per point, and binds every
 * view into companion fields. Four buttons switch between the cards, and text watchers are
 * attached to the 24 measured inputs. Companion functions check inputs, clear them, copy them in a
 * fixed order into tabla, and load saved tests from the private file Proctor1 into
 * ensayosProctor1; they also read and clear views held by Proct1Res, Proct1Corr and Id. The
 * companion functions that touch views need onCreateView to have run first, or reading an unset
 * lateinit field throws.
 */
package com.cylevel.proctor.datosresults

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.textfield.TextInputEditText
import com.cylevel.proctor.R
import com.cylevel.proctor.dataclass.dataProctor1
import java.io.BufferedReader
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader

/**
 * A Fragment whose only instance state is the interstitial ad. Everything else lives in the
 * companion, so all instances share one set of view references, and the most recent onCreateView
 * decides which views they point to.
 */
class Proct1Pt1 : Fragment() {

    /**
     * Holds the loaded interstitial. It is null before a load succeeds, after a failed load, and
     * once the shown callback from initListener clears it.
     */
    private var mInterstitialAd: InterstitialAd? = null

    private var TAG: String = "Proctor1"

    companion object{
        /**
         * A flat snapshot written by copiarCompanion. Positions are fixed, so anything that
         * indexes it by number depends on the order in which it is filled, and inserting a field
         * shifts every later index.
         */
        var tabla = arrayListOf<String>()
        var pto1OK = false
        var pto2OK = false
        var pto3OK = false
        var pto4OK = false
        var mdsOchOK = false
        /**
         * Holds the result of the last revisarDatos call. It is false before the first call and is
         * reset to false at the start of each call.
         */
        var revDatos = false

        /**
         * View references bound in onCreateView. The digit 1-4 in each name picks the point. The
         * edt_ fields are inputs; the TextView fields are never written in this file, only read
         * into tabla.
         */
        lateinit var edt_pshm12: TextInputEditText
        lateinit var edt_pmol12: TextInputEditText
        lateinit var phumc1: TextView
        lateinit var edt_vmol12: TextInputEditText
        lateinit var pvolh1: TextView
        lateinit var edt_pshmt12: TextInputEditText
        lateinit var edt_pssmt12: TextInputEditText
        lateinit var edt_pta12: TextInputEditText
        lateinit var pagua1: TextView
        lateinit var pss1: TextView
        lateinit var contagua1: TextView
        lateinit var pvols1: TextView
        lateinit var edt_pshm22: TextInputEditText
        lateinit var edt_pmol22: TextInputEditText
        lateinit var phumc2: TextView
        lateinit var edt_vmol22: TextInputEditText
        lateinit var pvolh2: TextView
        lateinit var edt_pshmt22: TextInputEditText
        lateinit var edt_pssmt22: TextInputEditText
        lateinit var edt_pta22: TextInputEditText
        lateinit var pagua2: TextView
        lateinit var pss2: TextView
        lateinit var contagua2: TextView
        lateinit var pvols2: TextView
        lateinit var edt_pshm32: TextInputEditText
        lateinit var edt_pmol32: TextInputEditText
        lateinit var phumc3: TextView
        lateinit var edt_vmol32: TextInputEditText
        lateinit var pvolh3: TextView
        lateinit var edt_pshmt32: TextInputEditText
        lateinit var edt_pssmt32: TextInputEditText
        lateinit var edt_pta32: TextInputEditText
        lateinit var pagua3: TextView
        lateinit var pss3: TextView
        lateinit var contagua3: TextView
        lateinit var pvols3: TextView
        lateinit var edt_pshm42: TextInputEditText
        lateinit var edt_pmol42: TextInputEditText
        lateinit var phumc4: TextView
        lateinit var edt_vmol42: TextInputEditText
        lateinit var pvolh4: TextView
        lateinit var edt_pshmt42: TextInputEditText
        lateinit var edt_pssmt42: TextInputEditText
        lateinit var edt_pta42: TextInputEditText
        lateinit var pagua4: TextView
        lateinit var pss4: TextView
        lateinit var contagua4: TextView
        lateinit var pvols4: TextView
        lateinit var edt_tara12: TextInputEditText
        lateinit var edt_tara22 : TextInputEditText
        lateinit var edt_tara32: TextInputEditText
        lateinit var edt_tara42 : TextInputEditText
        lateinit var card1: CardView
        lateinit var card2: CardView
        lateinit var card3: CardView
        lateinit var card4: CardView
        lateinit var but1: Button
        lateinit var but2: Button
        lateinit var but3: Button
        lateinit var but4: Button
        lateinit var view1: View
        lateinit var view2: View
        lateinit var view3: View
        lateinit var view4: View

        /**
         * Saved tests parsed by deCompressData, one dataProctor1 per 38-field record, in file
         * order. It is cleared before each load.
         */
        var ensayosProctor1= arrayListOf<dataProctor1>()

        /**
         * Rebuilds tabla with 66 strings. Indices 0-3 come from Id, then 13 per point (4-16,
         * 17-29, 30-42, 43-55), then chkCorr at 56, the two Proct1Res values at 57-58 and seven
         * Proct1Corr values at 59-65. The views of Proct1Res, Proct1Corr and Id must already be
         * bound.
         */
        fun copiarCompanion() {
            // The results are recomputed from the inputs, so the report shows them even when the
            // Resultados button was not pressed.
            Proct1Res.calcularOCH()
            // Clearing first keeps the size at exactly 66, however many times this runs.
            tabla.clear()
            tabla.add(Id.edt_idUbic1.text.toString()) // 0
            tabla.add(Id.edt_idFecha1.text.toString()) // 1
            tabla.add(Id.edt_idCapa1.text.toString()) // 2
            tabla.add(Id.edt_idGolpes1.text.toString()) // 3
            // Each point's block runs pshm, pmol, phumc, vmol, pvolh, tara, pshmt, pssmt, pta,
            // pagua, pss, contagua, pvols. Tara sits sixth even though onCreateView binds it after
            // all the others.
            tabla.add(edt_pshm12.text.toString()) // 4
            tabla.add(edt_pmol12.text.toString()) // 5
            tabla.add(phumc1.text.toString()) // 6
            tabla.add(edt_vmol12.text.toString()) // 7
            tabla.add(pvolh1.text.toString()) // 8
            tabla.add(edt_tara12.text.toString()) // 9
            tabla.add(edt_pshmt12.text.toString()) // 10
            tabla.add(edt_pssmt12.text.toString())
            tabla.add(edt_pta12.text.toString())
            tabla.add(pagua1.text.toString())
            tabla.add(pss1.text.toString())
            tabla.add(contagua1.text.toString())
            tabla.add(pvols1.text.toString())
            // Point 2 starts at 17 = 4 + 13, point 3 at 30 and point 4 at 43, so the last point
            // field lands at 55.
            tabla.add(edt_pshm22.text.toString())
            tabla.add(edt_pmol22.text.toString())
            tabla.add(phumc2.text.toString())
            tabla.add(edt_vmol22.text.toString())
            tabla.add(pvolh2.text.toString())
            tabla.add(edt_tara22.text.toString())
            tabla.add(edt_pshmt22.text.toString())
            tabla.add(edt_pssmt22.text.toString())
            tabla.add(edt_pta22.text.toString())
            tabla.add(pagua2.text.toString())
            tabla.add(pss2.text.toString())
            tabla.add(contagua2.text.toString())
            tabla.add(pvols2.text.toString())
            tabla.add(edt_pshm32.text.toString())
            tabla.add(edt_pmol32.text.toString())
            tabla.add(phumc3.text.toString())
            tabla.add(edt_vmol32.text.toString())
            tabla.add(pvolh3.text.toString())
            tabla.add(edt_tara32.text.toString())
            tabla.add(edt_pshmt32.text.toString())
            tabla.add(edt_pssmt32.text.toString())
            tabla.add(edt_pta32.text.toString())
            tabla.add(pagua3.text.toString())
            tabla.add(pss3.text.toString())
            tabla.add(contagua3.text.toString())
            tabla.add(pvols3.text.toString())
            tabla.add(edt_pshm42.text.toString())
            tabla.add(edt_pmol42.text.toString())
            tabla.add(phumc4.text.toString())
            tabla.add(edt_vmol42.text.toString())
            tabla.add(pvolh4.text.toString())
            tabla.add(edt_tara42.text.toString())
            tabla.add(edt_pshmt42.text.toString())
            tabla.add(edt_pssmt42.text.toString())
            tabla.add(edt_pta42.text.toString())
            tabla.add(pagua4.text.toString())
            tabla.add(pss4.text.toString())
            tabla.add(contagua4.text.toString())
            tabla.add(pvols4.text.toString())
            // Index 56 is written with toString() rather than from a view's text.
            tabla.add(Proct1Corr.chkCorr.toString())
            tabla.add(Proct1Res.maxd.text.toString())
            tabla.add(Proct1Res.optag.text.toString())
            // Indices 59-65 hold the correction inputs followed by the two corrected results at 64
            // and 65.
            tabla.add(Proct1Corr.edt_pext12.text.toString())
            tabla.add(Proct1Corr.pmenext1.text.toString())
            tabla.add(Proct1Corr.edt_contaguaext12.text.toString())
            tabla.add(Proct1Corr.edt_peext12.text.toString())
            tabla.add(Proct1Corr.edt_peagua12.text.toString())
            tabla.add(Proct1Corr.maxdcorr.text.toString())
            tabla.add(Proct1Corr.optagcorr.text.toString())
        }

        /**
         * Sets revDatos to true only when every one of the 24 measured inputs holds something
         * other than the empty string or a lone '.'. The four tara fields and the Id fields are
         * not checked. Only those two exact values are rejected, so text such as "5." passes.
         */
        fun revisarDatos() {
            revDatos = false
            // rev1-rev6 cover point 1, rev7-rev12 point 2, rev13-rev18 point 3 and rev19-rev24
            // point 4. Neither "" nor "." parses as a number.
            var rev1 = edt_pshm12.text.toString() != "" && edt_pshm12.text.toString() != "."
            var rev2 = edt_pmol12.text.toString() != "" && edt_pmol12.text.toString() != "."
            var rev3 = edt_vmol12.text.toString() != "" && edt_vmol12.text.toString() != "."
            var rev4 = edt_pshmt12.text.toString() != "" && edt_pshmt12.text.toString() != "."
            var rev5 = edt_pssmt12.text.toString() != "" && edt_pssmt12.text.toString() != "."
            var rev6 = edt_pta12.text.toString() != "" && edt_pta12.text.toString() != "."

            var rev7 = edt_pshm22.text.toString() != "" && edt_pshm22.text.toString() != "."
            var rev8 = edt_pmol22.text.toString() != "" && edt_pmol22.text.toString() != "."
            var rev9 = edt_vmol22.text.toString() != "" && edt_vmol22.text.toString() != "."
            var rev10 = edt_pshmt22.text.toString() != "" && edt_pshmt22.text.toString() != "."
            var rev11 = edt_pssmt22.text.toString() != "" && edt_pssmt22.text.toString() != "."
            var rev12 = edt_pta22.text.toString() != "" && edt_pta22.text.toString() != "."

            var rev13 = edt_pshm32.text.toString() != "" && edt_pshm32.text.toString() != "."
            var rev14 = edt_pmol32.text.toString() != "" && edt_pmol32.text.toString() != "."
            var rev15 = edt_vmol32.text.toString() != "" && edt_vmol32.text.toString() != "."
            var rev16 = edt_pshmt32.text.toString() != "" && edt_pshmt32.text.toString() != "."
            var rev17 = edt_pssmt32.text.toString() != "" && edt_pssmt32.text.toString() != "."
            var rev18 = edt_pta32.text.toString() != "" && edt_pta32.text.toString() != "."

            var rev19 = edt_pshm42.text.toString() != "" && edt_pshm42.text.toString() != "."
            var rev20 = edt_pmol42.text.toString() != "" && edt_pmol42.text.toString() != "."
            var rev21 = edt_vmol42.text.toString() != "" && edt_vmol42.text.toString() != "."
            var rev22 = edt_pshmt42.text.toString() != "" && edt_pshmt42.text.toString() != "."
            var rev23 = edt_pssmt42.text.toString() != "" && edt_pssmt42.text.toString() != "."
            var rev24 = edt_pta42.text.toString() != "" && edt_pta42.text.toString() != "."

            // The AND is built in four steps, one per point, and any single failing field makes
            // the whole result false.
            var rev = rev1 && rev2 && rev3 && rev4 && rev5 && rev6
            rev = rev && rev7 && rev8 && rev9 && rev10 && rev11 && rev12
            rev = rev && rev13 && rev14 && rev15 && rev16 && rev17 && rev18
            rev = rev && rev19 && rev20 && rev21 && rev22 && rev23 && rev24

            revDatos = rev
        }

        /**
         * Blanks only the ten Proct1Res views: maxd, optag and the four dens and four hum views.
         * Inputs and correction data stay as they are, unlike in limpiarValores.
         */
        fun borrarResult() {
            Proct1Res.maxd.text = ""
            Proct1Res.optag.text = ""
            Proct1Res.dens1.text = ""
            Proct1Res.dens2.text = ""
            Proct1Res.dens3.text = ""
            Proct1Res.dens4.text = ""
            Proct1Res.hum1.text = ""
            Proct1Res.hum2.text = ""
            Proct1Res.hum3.text = ""
            Proct1Res.hum4.text = ""
        }

        /**
         * Clears every input, every result and, through Proct1Corr, the correction data.
         * setText("") fires the text watchers registered in onCreateView, so each cleared watched
         * field's watcher runs once.
         */
        fun limpiarValores() {
            Id.edt_idUbic1.setText("")
            Id.edt_idFecha1.setText("")
            Id.edt_idCapa1.setText("")
            Id.edt_idGolpes1.setText("")
            edt_pshm12.setText("")
            edt_pmol12.setText("")
            edt_vmol12.setText("")
            edt_pshmt12.setText("")
            edt_pssmt12.setText("")
            edt_pta12.setText("")
            edt_tara12.setText("")
            edt_pshm22.setText("")
            edt_pmol22.setText("")
            edt_vmol22.setText("")
            edt_pshmt22.setText("")
            edt_pssmt22.setText("")
            edt_pta22.setText("")
            edt_tara22.setText("")
            edt_pshm32.setText("")
            edt_pmol32.setText("")
            edt_vmol32.setText("")
            edt_pshmt32.setText("")
            edt_pssmt32.setText("")
            edt_pta32.setText("")
            edt_tara32.setText("")
            edt_pshm42.setText("")
            edt_pmol42.setText("")
            edt_vmol42.setText("")
            edt_pshmt42.setText("")
            edt_pssmt42.setText("")
            edt_pta42.setText("")
            edt_tara42.setText("")

            // These are the same ten result views that borrarResult blanks.
            Proct1Res.maxd.text = ""
            Proct1Res.optag.text = ""
            Proct1Res.dens1.text = ""
            Proct1Res.dens2.text = ""
            Proct1Res.dens3.text = ""
            Proct1Res.dens4.text = ""
            Proct1Res.hum1.text = ""
            Proct1Res.hum2.text = ""
            Proct1Res.hum3.text = ""
            Proct1Res.hum4.text = ""

            // Correction data is cleared last, through Proct1Corr's own function.
            Proct1Corr.borrarDatosCorr()
        }

        /**
         * Loads every saved test into ensayosProctor1. If the app's private files contain no file
         * named Proctor1, it first writes one with three example tests.
         */
        fun deCompressData() {
            // fileList() gives the names in the app's private file directory. The loop below
            // copies every name except rList into inputList.
            val nombresArchivos = Proctor1.applicationContext().fileList()
            val ultimoIndice = nombresArchivos.size - 1
            val inputList = arrayListOf<String>()

            ensayosProctor1.clear()

            // With no files, ultimoIndice is -1 and the range 0..-1 runs zero times.
            for (rlInput in 0..ultimoIndice) {
                val dato = nombresArchivos[rlInput]
                if (dato != "rList") {
                    inputList.add(dato)
                }
            }

            // y is the match count plus one, so y == 1 means Proctor1 is absent. For example,
            // files [rList, Proctor1] give inputList [Proctor1] and y = 2, so the example write is
            // skipped.
            var y = 1
            var i2 = 0
            while (i2 <= inputList.size - 1) {
                if (inputList[i2] == "Proctor1") {
                    y += 1
                }
                i2+=1
            }

            // Si no existe el archivo, se crea con los ensayos de ejemplo
            if (y == 1) {
                // Three example records of 38 fields each: 5 leading fields, 7 for each of the 4
                // points and 5 trailing ones. Every field, including the last, is followed by ';'.
                val entrada = "Ejemplo 1: Relleno Cantera KM 32+200;KM 32+200;1/5/2022;5;56;10745.0;6200.0;2105.0;04;933.8;915.4;236.5;10855.0;6200.0;2105.0;33;743.1;717.5;143.7;11033.0;6200.0;2105.0;37;826.3;785.7;146.0;11063.0;6200.0;2105.0;05;915.2;863.3;248.8;false;0.0;0.0;1.0;1.0;Ejemplo 2: Cantera KM 5+800;KM 5+800;1/5/2022;5;56;10633.0;6425.0;2103.0;9;901.0;885.0;149.0;10912.0;6425.0;2103.0;6;886.0;856.0;103.5;11144.0;6425.0;2103.0;4;887.0;840.0;81.5;11066.0;6425.0;2103.0;11;855.0;802.0;145.2;true;30.0;2.598;1.00;7.2;Ejemplo 3: Cantera KM 200+000;KM 200+000;1/5/2022;5;56;10756.0;6425.0;2103.0;2;974.2;955.0;82.1;11022.0;6425.0;2103.0;3;965.2;929.3;83.5;11165.0;6425.0;2103.0;5;956.3;906.0;103.3;11155.0;6425.0;2103.0;8;978.2;915.0;152.9;false;0.0;0.0;1.0;0.0;"
                val dato2 = "Proctor1"
                // MODE_PRIVATE creates the file or replaces its contents, and use closes the
                // stream even if write throws. A failed write is only printed, and the read below
                // still runs.
                try {
                    // Abre el archivo
                    var archivos =
                        Proctor1.applicationContext().openFileOutput(dato2, Context.MODE_PRIVATE)
                    // Escribe
                    archivos.use { it.write(entrada.toByteArray()) }
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // This read is outside any try, so an exception from opening or reading the file
            // propagates to the caller.
            val res = Proctor1.applicationContext().openFileInput("Proctor1")
            val inputStreamReader = InputStreamReader(res)
            val br = BufferedReader(inputStreamReader)
            var line: String?
            val output = StringBuilder()
            // Lines are appended with no separator, so a record split across lines is joined back
            // together, and any line break inside a field is dropped.
            while (br.readLine().also { line = it } != null) {
                output.append(line)
            }
            br.close()

            val list1 = output.toString().split(";")
            // Because each record ends in ';', the split leaves one empty trailing element, and
            // (size-1)/38 discounts it. For the example file, 3 × 38 = 114 fields plus the empty
            // one give 115 elements, and (115-1)/38 = 3. Integer division drops an incomplete
            // trailing record.
            val list1Size = (list1.size-1)/38
            for (i in 1..list1Size) {
                // i1 is the offset of record i: 0, 38 and 76 for the three examples. The 38
                // constructor arguments are taken in file order.
                var i1 = (i-1)*38
                val proctor1 = dataProctor1(
                    list1[i1+0], list1[i1+1], list1[i1+2], list1[i1+3], list1[i1+4],
                    list1[i1+5], list1[i1+6], list1[i1+7], list1[i1+8], list1[i1+9],
                    list1[i1+10],list1[i1+11],list1[i1+12],list1[i1+13],list1[i1+14],
                    list1[i1+15],list1[i1+16],list1[i1+17],list1[i1+18],list1[i1+19],
                    list1[i1+20],list1[i1+21],list1[i1+22],list1[i1+23],list1[i1+24],
                    list1[i1+25],list1[i1+26],list1[i1+27],list1[i1+28],list1[i1+29],
                    list1[i1+30],list1[i1+31],list1[i1+32],list1[i1+33],list1[i1+34],
                    list1[i1+35],list1[i1+36],list1[i1+37],
                )
                // Because the list was cleared at the start, repeated calls do not duplicate
                // entries.
                ensayosProctor1.add(proctor1)
            }
        }
    }


    /**
     * Rebinds every companion view reference to this new view hierarchy, shows card 1, and
     * attaches the click listeners and text watchers. Each call replaces the previous references,
     * so companion functions act on the view inflated most recently.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val v = inflater.inflate(R.layout.fragment_proct1_pt1, container, false)

        // cd1-cd4 are the per-point cards, b1-b4 the buttons that select them, and vb1-vb4 the
        // views those buttons recolour.
        card1 = v.findViewById(R.id.cd1)
        card2 = v.findViewById(R.id.cd2)
        card3 = v.findViewById(R.id.cd3)
        card4 = v.findViewById(R.id.cd4)
        but1 = v.findViewById(R.id.b1)
        but2 = v.findViewById(R.id.b2)
        but3 = v.findViewById(R.id.b3)
        but4 = v.findViewById(R.id.b4)
        view1 = v.findViewById(R.id.vb1)
        view2 = v.findViewById(R.id.vb2)
        view3 = v.findViewById(R.id.vb3)
        view4 = v.findViewById(R.id.vb4)

        edt_pshm12 = v.findViewById(R.id.edt_pshm12)
        edt_pmol12 = v.findViewById(R.id.edt_pmol12)
        phumc1 = v.findViewById(R.id.phumc1)
        edt_vmol12 = v.findViewById(R.id.edt_vmol12)
        pvolh1 = v.findViewById(R.id.pvolh1)
        edt_pshmt12 = v.findViewById(R.id.edt_pshmt12)
        edt_pssmt12 = v.findViewById(R.id.edt_pssmt12)
        edt_pta12 = v.findViewById(R.id.edt_pta12)
        pagua1 = v.findViewById(R.id.pagua1)
        pss1 = v.findViewById(R.id.pss1)
        contagua1 = v.findViewById(R.id.contagua1)
        pvols1 = v.findViewById(R.id.pvols1)

        edt_pshm22 = v.findViewById(R.id.edt_pshm22)
        edt_pmol22 = v.findViewById(R.id.edt_pmol22)
        phumc2 = v.findViewById(R.id.phumc2)
        edt_vmol22 = v.findViewById(R.id.edt_vmol22)
        pvolh2 = v.findViewById(R.id.pvolh2)
        edt_pshmt22 = v.findViewById(R.id.edt_pshmt22)
        edt_pssmt22 = v.findViewById(R.id.edt_pssmt22)
        edt_pta22 = v.findViewById(R.id.edt_pta22)
        pagua2 = v.findViewById(R.id.pagua2)
        pss2 = v.findViewById(R.id.pss2)
        contagua2 = v.findViewById(R.id.contagua2)
        pvols2 = v.findViewById(R.id.pvols2)

        edt_pshm32 = v.findViewById(R.id.edt_pshm32)
        edt_pmol32 = v.findViewById(R.id.edt_pmol32)
        phumc3 = v.findViewById(R.id.phumc3)
        edt_vmol32 = v.findViewById(R.id.edt_vmol32)
        pvolh3 = v.findViewById(R.id.pvolh3)
        edt_pshmt32 = v.findViewById(R.id.edt_pshmt32)
        edt_pssmt32 = v.findViewById(R.id.edt_pssmt32)
        edt_pta32 = v.findViewById(R.id.edt_pta32)
        pagua3 = v.findViewById(R.id.pagua3)
        pss3 = v.findViewById(R.id.pss3)
        contagua3 = v.findViewById(R.id.contagua3)
        pvols3 = v.findViewById(R.id.pvols3)

        edt_pshm42 = v.findViewById(R.id.edt_pshm42)
        edt_pmol42 = v.findViewById(R.id.edt_pmol42)
        phumc4 = v.findViewById(R.id.phumc4)
        edt_vmol42 = v.findViewById(R.id.edt_vmol42)
        pvolh4 = v.findViewById(R.id.pvolh4)
        edt_pshmt42 = v.findViewById(R.id.edt_pshmt42)
        edt_pssmt42 = v.findViewById(R.id.edt_pssmt42)
        edt_pta42 = v.findViewById(R.id.edt_pta42)
        pagua4 = v.findViewById(R.id.pagua4)
        pss4 = v.findViewById(R.id.pss4)
        contagua4 = v.findViewById(R.id.contagua4)
        pvols4 = v.findViewById(R.id.pvols4)

        edt_tara12 = v.findViewById(R.id.edt_tara12)
        edt_tara22 = v.findViewById(R.id.edt_tara22)
        edt_tara32 = v.findViewById(R.id.edt_tara32)
        edt_tara42 = v.findViewById(R.id.edt_tara42)

        // At the start only point 1's card is shown. The vb views get no colour here, so they keep
        // their layout colour until a button is pressed.
        card1.visibility = View.VISIBLE
        card2.visibility = View.GONE
        card3.visibility = View.GONE
        card4.visibility = View.GONE
        // The four arguments are the left, top, right and bottom drawables, so each button gets
        // the same outline check-box drawable below its text. Nothing in this file changes it
        // afterwards.
        but1.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            0,
            R.drawable.baseline_check_box_outline_blank_24
        )
        but2.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            0,
            R.drawable.baseline_check_box_outline_blank_24
        )
        but3.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            0,
            R.drawable.baseline_check_box_outline_blank_24
        )
        but4.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            0,
            R.drawable.baseline_check_box_outline_blank_24
        )

        // requireContext() succeeds here because the fragment is attached while its view is being
        // created.
        but1.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        but2.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        but3.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        but4.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))

        // All four click handlers follow one pattern: the pressed button's vb view turns red2, the
        // other three turn green, and only its card is VISIBLE. GONE, unlike INVISIBLE, removes
        // the hidden cards from the layout, so the visible card takes their space.
        but1.setOnClickListener {
            view1.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red2))
            view2.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green))
            view3.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green))
            view4.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green))
            card1.visibility = View.VISIBLE
            card2.visibility = View.GONE
            card3.visibility = View.GONE
            card4.visibility = View.GONE
        }

        but2.setOnClickListener {
            view1.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green))
            view2.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red2))
            view3.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green))
            view4.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green))
            card1.visibility = View.GONE
            card2.visibility = View.VISIBLE
            card3.visibility = View.GONE
            card4.visibility = View.GONE
        }

        but3.setOnClickListener {
            view1.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green))
            view2.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green))
            view3.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red2))
            view4.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green))
            card1.visibility = View.GONE
            card2.visibility = View.GONE
            card3.visibility = View.VISIBLE
            card4.visibility = View.GONE
        }

        but4.setOnClickListener {
            view1.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green))
            view2.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green))
            view3.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green))
            view4.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red2))
            card1.visibility = View.GONE
            card2.visibility = View.GONE
            card3.visibility = View.GONE
            card4.visibility = View.VISIBLE
        }

        // Asignacion WT
        edt_pshm12.addTextChangedListener(Pshm1Watcher())
        // Each of the 24 measured inputs has its own watcher, which recomputes the results of its
        // point that depend on it. The four tara fields have no watcher, so changing them alone
        // does not recalculate.
        edt_pmol12.addTextChangedListener(Pmol1Watcher())
        edt_vmol12.addTextChangedListener(Vmol1Watcher())
        edt_pshmt12.addTextChangedListener(Pshmt1Watcher())
        edt_pssmt12.addTextChangedListener(Pssmt1Watcher())
        edt_pta12.addTextChangedListener(Pta1Watcher())
        edt_pshm22.addTextChangedListener(Pshm2Watcher())
        edt_pmol22.addTextChangedListener(Pmol2Watcher())
        edt_vmol22.addTextChangedListener(Vmol2Watcher())
        edt_pshmt22.addTextChangedListener(Pshmt2Watcher())
        edt_pssmt22.addTextChangedListener(Pssmt2Watcher())
        edt_pta22.addTextChangedListener(Pta2Watcher())
        edt_pshm32.addTextChangedListener(Pshm3Watcher())
        edt_pmol32.addTextChangedListener(Pmol3Watcher())
        edt_vmol32.addTextChangedListener(Vmol3Watcher())
        edt_pshmt32.addTextChangedListener(Pshmt3Watcher())
        edt_pssmt32.addTextChangedListener(Pssmt3Watcher())
        edt_pta32.addTextChangedListener(Pta3Watcher())
        edt_pshm42.addTextChangedListener(Pshm4Watcher())
        edt_pmol42.addTextChangedListener(Pmol4Watcher())
        edt_vmol42.addTextChangedListener(Vmol4Watcher())
        edt_pshmt42.addTextChangedListener(Pshmt4Watcher())
        edt_pssmt42.addTextChangedListener(Pssmt4Watcher())
        edt_pta42.addTextChangedListener(Pta4Watcher())
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Attaches the callback to whichever ad is loaded at the time of the call. The safe call makes
     * this do nothing when no ad is loaded, so it only has an effect after onAdLoaded has run.
     */
    private fun initListener() {
        mInterstitialAd?.fullScreenContentCallback = object: FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Log.d(TAG, "Ad was dismissed.")
            }

            override fun onAdShowedFullScreenContent() {
                // Set the ad reference to null so you don't show the ad a second time.
                Log.d(TAG, "Ad showed fullscreen content.")
                mInterstitialAd = null
            }

        }
    }

    /**
     * Starts an asynchronous load. The outcome arrives later in one of the two callbacks, which
     * set mInterstitialAd to the loaded ad or back to null.
     */
    private fun initAds() {
        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(requireContext(),"ca-app-pub-0000000000000000/0000000000", adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d(TAG, adError.message)
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                Log.d(TAG, "Ad was loaded.")
                mInterstitialAd = interstitialAd

            }
        })
    }

    /**
     * Shows the ad only when one is loaded; otherwise the call does nothing. The inner ?. repeats
     * the null check because the property is a mutable var.
     */
    private fun showAds() {
        if (mInterstitialAd != null) {
            mInterstitialAd?.show(requireActivity())
        }
    }

}
