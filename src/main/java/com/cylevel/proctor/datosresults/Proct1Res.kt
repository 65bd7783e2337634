/*
 * Shows the results step of a four-point compaction test: it copies the four density and moisture
 * readings held by Proct1Pt1 onto this screen, fits a cubic through them, samples that curve to
 * find its peak, and plots curve, readings and peak on an MPAndroidChart line chart. Nearly all
 * state lives in the companion object: onCreateView stores the inflated views there, and
 * calcularOCH, mds and och read and write them statically, so those functions can only run after a
 * view has been created. mds and och repeat the same fit; mds also refills the shared curve and
 * point fields and the chart, while och only returns the moisture at the peak. The button checks
 * Proct1Pt1's flags and fields before launching loadAds in a coroutine, and initAds and showAds
 * load and show a Google Mobile Ads interstitial kept in mInterstitialAd.
 */
package com.cylevel.proctor.datosresults

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.snackbar.Snackbar
import com.cylevel.proctor.R

import kotlin.math.pow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The instance part only wires views, the button and the interstitial; everything the calculation
 * touches sits in the companion, so one copy is shared by all instances and outlives any single
 * one.
 */
class Proct1Res : Fragment() {

    /**
     * The view references are lateinit and are set only by onCreateView, so any companion function
     * used before a view exists throws UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var dens1: TextView
        lateinit var dens2:TextView
        lateinit var dens3:TextView
        lateinit var dens4: TextView
        lateinit var hum1: TextView
        lateinit var hum2:TextView
        lateinit var hum3:TextView
        lateinit var hum4: TextView
        lateinit var maxd: TextView
        lateinit var optag: TextView
        lateinit var llGraf : LinearLayout
        lateinit var lineChart: LineChart

        /**
         * Parallel lists of the 100 sampled curve points from mds, moisture in one and density in
         * the other at the same index; they are cleared and refilled on every mds call.
         */
        var datosCurvaHum = ArrayList<Float>()
        var datosCurvaDens = ArrayList<Float>()

        /**
         * The four measured readings as Float pairs (moisture, density), overwritten by mds from
         * its arguments.
         */
        var datosPt1Hum = 0.0f
        var datosPt1Dens = 0.0f

        var datosPt2Hum = 0.0f
        var datosPt2Dens = 0.0f

        var datosPt3Hum = 0.0f
        var datosPt3Dens = 0.0f

        var datosPt4Hum = 0.0f
        var datosPt4Dens = 0.0f

        /**
         * Ranges of the sampled curve; the start values 0 and 1000000 are sentinels, and mds
         * resets them to the same values before each scan so that real samples replace them.
         */
        var maximoHum = 0.0
        var minimoHum = 1000000.0

        var maximoDens = 0.0
        var minimoDens = 1000000.0

        /**
         * Odd-numbered columns are the densities of points 1 to 4 (pvols) and even-numbered
         * columns their moistures (contagua); they are mirrored onto this screen, parsed, and
         * passed in that interleaved order to mds and then och.
         */
        fun calcularOCH() {
            var col1:CharSequence = Proct1Pt1.pvols1.text
            var col2:CharSequence = Proct1Pt1.contagua1.text
            var col3:CharSequence = Proct1Pt1.pvols2.text
            var col4:CharSequence = Proct1Pt1.contagua2.text
            var col5:CharSequence = Proct1Pt1.pvols3.text
            var col6:CharSequence = Proct1Pt1.contagua3.text
            var col7:CharSequence = Proct1Pt1.pvols4.text
            var col8:CharSequence = Proct1Pt1.contagua4.text
            // onCreateView gives llGraf a height of 0, and switching it to WRAP_CONTENT here makes
            // the graph appear only once a calculation has run.
            var li : LinearLayout.LayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            li.setMargins(0,Proctor1.toPx(20),0,0)
            llGraf.layoutParams = li

            dens1.text = col1
            dens2.text = col3
            dens3.text = col5
            dens4.text = col7

            hum1.text = col2
            hum2.text = col4
            hum3.text = col6
            hum4.text = col8

            var dbleCol1 = 0.0
            if (col1 != "" && col1 != ".")
                dbleCol1 = col1.toString().toDouble()
            var dbleCol3 = 0.0
            if (col3 != "" && col3 != ".")
                dbleCol3 = col3.toString().toDouble()
            var dbleCol5 = 0.0
            if (col5 != "" && col5 != ".")
                dbleCol5 = col5.toString().toDouble()
            var dbleCol7 = 0.0
            if (col7 != "" && col7 != ".")
                dbleCol7 = col7.toString().toDouble()
            var dbleCol2 = 0.0
            if (col2 != "" && col2 != ".")
                dbleCol2 = col2.toString().toDouble()
            var dbleCol4 = 0.0
            if (col4 != "" && col4 != ".")
                dbleCol4 = col4.toString().toDouble()
            var dbleCol6 = 0.0
            if (col6 != "" && col6 != ".")
                dbleCol6 = col6.toString().toDouble()
            var dbleCol8 = 0.0
            if (col8 != "" && col8 != ".")
                dbleCol8 = col8.toString().toDouble()

            // mds runs first and, besides returning the peak density, redraws the chart and
            // refills the companion data; och then repeats the fit and returns only the moisture
            // at that peak, which goes to optag after Proctor1.redondearA2.
            maxd.text = Proctor1.redondearA3(mds(dbleCol1,dbleCol2,dbleCol3,dbleCol4,dbleCol5,dbleCol6,dbleCol7,dbleCol8)).toString()
            optag.text = Proctor1.redondearA2(och(dbleCol1,dbleCol2,dbleCol3,dbleCol4,dbleCol5,dbleCol6,dbleCol7,dbleCol8)).toString()
        }

        // Fits a cubic density-vs-moisture curve by least squares (Cramer's rule), draws it and returns the peak density
        fun mds(col1:Double,col2:Double,col3:Double,col4:Double,col5:Double,col6:Double,col7:Double,
                        col8:Double):Double {

            // Ends up holding the highest density among the 100 sampled curve points.
            var resultado = 0.0
            var x:Array<Double> = arrayOf(0.0,0.0,0.0,0.0,0.0)

            // Each array keeps the four per-point values in indices 0 to 3 and their sum in index
            // 4; only the sums enter the equations. hx..hx6 are powers of moisture, dx is density,
            // and hdx..hdx3 are density times moisture to the power 1, 2 and 3.
            var hx:Array<Double> = arrayOf(col2,col4,col6,col8,col2+col4+col6+col8)
            var dx:Array<Double> = arrayOf(col1,col3,col5,col7,col1+col3+col5+col7)
            var hx2:Array<Double> = arrayOf(col2.pow(2.0),col4.pow(2.0),col6.pow(2.0),col8.pow(2.0),col2.pow(2.0)+col4.pow(2.0)+col6.pow(2.0)+col8.pow(2.0))
            var hx3:Array<Double> = arrayOf(col2.pow(3.0),col4.pow(3.0),col6.pow(3.0),col8.pow(3.0),col2.pow(3.0)+col4.pow(3.0)+col6.pow(3.0)+col8.pow(3.0))
            var hx4:Array<Double> = arrayOf(col2.pow(4.0),col4.pow(4.0),col6.pow(4.0),col8.pow(4.0),col2.pow(4.0)+col4.pow(4.0)+col6.pow(4.0)+col8.pow(4.0))
            var hx5:Array<Double> = arrayOf(col2.pow(5.0),col4.pow(5.0),col6.pow(5.0),col8.pow(5.0),col2.pow(5.0)+col4.pow(5.0)+col6.pow(5.0)+col8.pow(5.0))
            var hx6:Array<Double> = arrayOf(col2.pow(6.0),col4.pow(6.0),col6.pow(6.0),col8.pow(6.0),col2.pow(6.0)+col4.pow(6.0)+col6.pow(6.0)+col8.pow(6.0))
            var hdx:Array<Double> = arrayOf(col1 * col2,col3 * col4,col5 * col6,col7 * col8, col1 * col2+col3 * col4+col5 * col6+ col7 * col8)
            var hdx2:Array<Double> = arrayOf(col1 * col2.pow(2.0), col3 * col4.pow(2.0),col5 * col6.pow(2.0),col7 * col8.pow(2.0),col1 * col2.pow(2.0)+col3 * col4.pow(2.0)+col5 * col6.pow(2.0)+col7 * col8.pow(2.0))
            var hdx3:Array<Double> = arrayOf(col1 * col2.pow(3.0), col3 * col4.pow(3.0),col5 * col6.pow(3.0),col7 * col8.pow(3.0),col1 * col2.pow(3.0)+col3 * col4.pow(3.0)+col5 * col6.pow(3.0)+col7 * col8.pow(3.0))
            // d, c, b and a are the four columns of the normal equations for density = a1 + b1·h +
            // c1·h² + d1·h³, except that column 0 has been replaced by the right-hand side [Σy,
            // Σy·h, Σy·h², Σy·h³]; the determinant of this matrix is the numerator for a1.
            var d:Array<Double> = arrayOf(dx[4],hdx[4],hdx2[4],hdx3[4])
            var c:Array<Double> = arrayOf(hx[4],hx2[4],hx3[4],hx4[4])
            var b:Array<Double> = arrayOf(hx2[4],hx3[4],hx4[4],hx5[4])
            var a:Array<Double> = arrayOf(hx3[4],hx4[4],hx5[4],hx6[4])
            // Each x[k] is one term of a Laplace expansion along the first row: a first-row entry
            // times the 3x3 minor of the other three columns in rows 1 to 3, written out as the
            // six-term Sarrus rule. x[4] adds them with the signs + − + −.
            x[0] = d[0]* (c[1]*b[2]*a[3] + c[2]*b[3]*a[1] + c[3]*b[1]*a[2] - c[3]*b[2]*a[1] - c[1]*b[3]*a[2] - c[2]*b[1]*a[3])
            x[1] = c[0]* (d[1]*b[2]*a[3] + d[2]*b[3]*a[1] + d[3]*b[1]*a[2] - d[3]*b[2]*a[1] - d[1]*b[3]*a[2] - d[2]*b[1]*a[3])
            x[2] = b[0]* (d[1]*c[2]*a[3] + d[2]*c[3]*a[1] + d[3]*c[1]*a[2] - d[3]*c[2]*a[1] - d[1]*c[3]*a[2] - d[2]*c[1]*a[3])
            x[3] = a[0]* (d[1]*c[2]*b[3] + d[2]*c[3]*b[1] + d[3]*c[1]*b[2] - d[3]*c[2]*b[1] - d[1]*c[3]*b[2] - d[2]*c[1]*b[3])
            x[4] = x[0] - x[1] + x[2] - x[3]
            // The unmodified system matrix, whose top-left 4.0 is the count of points; x1[4] is
            // its determinant and the common denominator of all four coefficients. It is the
            // square of the 4x4 Vandermonde determinant of the moistures, so if two moistures are
            // equal it is zero or only rounding noise.
            var dd:Array<Double> = arrayOf(4.0,hx[4],hx2[4],hx3[4])
            var cc:Array<Double> = arrayOf(hx[4],hx2[4],hx3[4],hx4[4])
            var bb:Array<Double> = arrayOf(hx2[4],hx3[4],hx4[4],hx5[4])
            var aa:Array<Double> = arrayOf(hx3[4],hx4[4],hx5[4],hx6[4])
            var x1:Array<Double> = arrayOf(0.0,0.0,0.0,0.0,0.0)
            x1[0] = dd[0]* (cc[1]*bb[2]*aa[3] + cc[2]*bb[3]*aa[1] + cc[3]*bb[1]*aa[2] - cc[3]*bb[2]*aa[1] - cc[1]*bb[3]*aa[2] - cc[2]*bb[1]*aa[3])
            x1[1] = cc[0]* (dd[1]*bb[2]*aa[3] + dd[2]*bb[3]*aa[1] + dd[3]*bb[1]*aa[2] - dd[3]*bb[2]*aa[1] - dd[1]*bb[3]*aa[2] - dd[2]*bb[1]*aa[3])
            x1[2] = bb[0]* (dd[1]*cc[2]*aa[3] + dd[2]*cc[3]*aa[1] + dd[3]*cc[1]*aa[2] - dd[3]*cc[2]*aa[1] - dd[1]*cc[3]*aa[2] - dd[2]*cc[1]*aa[3])
            x1[3] = aa[0]* (dd[1]*cc[2]*bb[3] + dd[2]*cc[3]*bb[1] + dd[3]*cc[1]*bb[2] - dd[3]*cc[2]*bb[1] - dd[1]*cc[3]*bb[2] - dd[2]*cc[1]*bb[3])
            x1[4] = x1[0] - x1[1] + x1[2] - x1[3]
            // Column 1 replaced by the right-hand side, giving the numerator for b1.
            var ddd:Array<Double> = arrayOf(4.0,hx[4],hx2[4],hx3[4])
            var ccc:Array<Double> = arrayOf(d[0],d[1],d[2],d[3])
            var bbb:Array<Double> = arrayOf(hx2[4],hx3[4],hx4[4],hx5[4])
            var aaa:Array<Double> = arrayOf(hx3[4],hx4[4],hx5[4],hx6[4])
            var x2:Array<Double> = arrayOf(0.0,0.0,0.0,0.0,0.0)
            x2[0] = ddd[0]* (ccc[1]*bbb[2]*aaa[3] + ccc[2]*bbb[3]*aaa[1] + ccc[3]*bbb[1]*aaa[2] - ccc[3]*bbb[2]*aaa[1] - ccc[1]*bbb[3]*aaa[2] - ccc[2]*bbb[1]*aaa[3])
            x2[1] = ccc[0]* (ddd[1]*bbb[2]*aaa[3] + ddd[2]*bbb[3]*aaa[1] + ddd[3]*bbb[1]*aaa[2] - ddd[3]*bbb[2]*aaa[1] - ddd[1]*bbb[3]*aaa[2] - ddd[2]*bbb[1]*aaa[3])
            x2[2] = bbb[0]* (ddd[1]*ccc[2]*aaa[3] + ddd[2]*ccc[3]*aaa[1] + ddd[3]*ccc[1]*aaa[2] - ddd[3]*ccc[2]*aaa[1] - ddd[1]*ccc[3]*aaa[2] - ddd[2]*ccc[1]*aaa[3])
            x2[3] = aaa[0]* (ddd[1]*ccc[2]*bbb[3] + ddd[2]*ccc[3]*bbb[1] + ddd[3]*ccc[1]*bbb[2] - ddd[3]*ccc[2]*bbb[1] - ddd[1]*ccc[3]*bbb[2] - ddd[2]*ccc[1]*bbb[3])
            x2[4] = x2[0] - x2[1] + x2[2] - x2[3]
            // Column 2 replaced by the right-hand side, giving the numerator for c1.
            var dddd:Array<Double> = arrayOf(4.0,hx[4],hx2[4],hx3[4])
            var cccc:Array<Double> = arrayOf(hx[4],hx2[4],hx3[4],hx4[4])
            var bbbb:Array<Double> = arrayOf(d[0],d[1],d[2],d[3])
            var aaaa:Array<Double> = arrayOf(hx3[4],hx4[4],hx5[4],hx6[4])
            var x3:Array<Double> = arrayOf(0.0,0.0,0.0,0.0,0.0)
            x3[0] = dddd[0]* (cccc[1]*bbbb[2]*aaaa[3] + cccc[2]*bbbb[3]*aaaa[1] + cccc[3]*bbbb[1]*aaaa[2] - cccc[3]*bbbb[2]*aaaa[1] - cccc[1]*bbbb[3]*aaaa[2] - cccc[2]*bbbb[1]*aaaa[3])
            x3[1] = cccc[0]* (dddd[1]*bbbb[2]*aaaa[3] + dddd[2]*bbbb[3]*aaaa[1] + dddd[3]*bbbb[1]*aaaa[2] - dddd[3]*bbbb[2]*aaaa[1] - dddd[1]*bbbb[3]*aaaa[2] - dddd[2]*bbbb[1]*aaaa[3])
            x3[2] = bbbb[0]* (dddd[1]*cccc[2]*aaaa[3] + dddd[2]*cccc[3]*aaaa[1] + dddd[3]*cccc[1]*aaaa[2] - dddd[3]*cccc[2]*aaaa[1] - dddd[1]*cccc[3]*aaaa[2] - dddd[2]*cccc[1]*aaaa[3])
            x3[3] = aaaa[0]* (dddd[1]*cccc[2]*bbbb[3] + dddd[2]*cccc[3]*bbbb[1] + dddd[3]*cccc[1]*bbbb[2] - dddd[3]*cccc[2]*bbbb[1] - dddd[1]*cccc[3]*bbbb[2] - dddd[2]*cccc[1]*bbbb[3])
            x3[4] = x3[0] - x3[1] + x3[2] - x3[3]
            // Column 3 replaced by the right-hand side, giving the numerator for d1.
            var ddddd:Array<Double> = arrayOf(4.0,hx[4],hx2[4],hx3[4])
            var cccccc:Array<Double> = arrayOf(hx[4],hx2[4],hx3[4],hx4[4])
            var bbbbbb:Array<Double> = arrayOf(hx2[4],hx3[4],hx4[4],hx5[4])
            var aaaaaa:Array<Double> = arrayOf(dx[4],hdx[4],hdx2[4],hdx3[4])
            var x4:Array<Double> = arrayOf(0.0,0.0,0.0,0.0,0.0)
            x4[0] = ddddd[0]* (cccccc[1]*bbbbbb[2]*aaaaaa[3] + cccccc[2]*bbbbbb[3]*aaaaaa[1] + cccccc[3]*bbbbbb[1]*aaaaaa[2] - cccccc[3]*bbbbbb[2]*aaaaaa[1] - cccccc[1]*bbbbbb[3]*aaaaaa[2] - cccccc[2]*bbbbbb[1]*aaaaaa[3])
            x4[1] = cccccc[0]* (ddddd[1]*bbbbbb[2]*aaaaaa[3] + ddddd[2]*bbbbbb[3]*aaaaaa[1] + ddddd[3]*bbbbbb[1]*aaaaaa[2] - ddddd[3]*bbbbbb[2]*aaaaaa[1] - ddddd[1]*bbbbbb[3]*aaaaaa[2] - ddddd[2]*bbbbbb[1]*aaaaaa[3])
            x4[2] = bbbbbb[0]* (ddddd[1]*cccccc[2]*aaaaaa[3] + ddddd[2]*cccccc[3]*aaaaaa[1] + ddddd[3]*cccccc[1]*aaaaaa[2] - ddddd[3]*cccccc[2]*aaaaaa[1] - ddddd[1]*cccccc[3]*aaaaaa[2] - ddddd[2]*cccccc[1]*aaaaaa[3])
            x4[3] = aaaaaa[0]* (ddddd[1]*cccccc[2]*bbbbbb[3] + ddddd[2]*cccccc[3]*bbbbbb[1] + ddddd[3]*cccccc[1]*bbbbbb[2] - ddddd[3]*cccccc[2]*bbbbbb[1] - ddddd[1]*cccccc[3]*bbbbbb[2] - ddddd[2]*cccccc[1]*bbbbbb[3])
            x4[4] = x4[0] - x4[1] + x4[2] - x4[3]

            // With four points and four coefficients, the least-squares cubic passes exactly
            // through all four readings when the moistures are distinct. For example, (h, y) =
            // (0,1), (1,2), (2,3), (3,4) gives a1 = 1, b1 = 1, c1 = 0, d1 = 0. With a singular
            // matrix the ratios become huge, infinite or NaN; NaN makes every later comparison
            // false, so the result stays NaN and the peak moisture stays 0.0.
            var a1 = x[4]/x1[4]
            var b1 = x2[4]/x1[4]
            var c1 = x3[4]/x1[4]
            var d1 = x4[4]/x1[4]

            // The curve is sampled at 100 points from 2% below the first moisture to 2% above the
            // fourth, so the grid covers every reading only when point 1 has the lowest moisture
            // and point 4 the highest. Example: col2 = 10 and col8 = 20 give 9.8 to 20.4 with a
            // step of 10.6 / 99 ≈ 0.1071.
            var hx_c: Array<Double> = Array(100) { 0.0 }
            var y_c:Array<Double> = Array(100) { 0.0 }
            hx_c[0] = col2 * .98
            hx_c[99] = col8 * 1.02
            // The two ends are set directly while indices 1 to 98 are built by repeated addition,
            // so index 99 stays exactly col8·1.02 with no accumulated rounding.
            var dHx = (hx_c[99] - hx_c[0])/99
            y_c[0] = a1 + b1 * hx_c[0] + c1 * (hx_c[0].pow(2.0)) + d1 * (hx_c[0].pow(3.0))
            y_c[99] = a1 + b1 * hx_c[99] + c1 * (hx_c[99].pow(2.0)) + d1 * (hx_c[99].pow(3.0))

            // The peak is taken from the sampled grid rather than solved from the derivative, so
            // its position is only as precise as one step dHx.
            resultado = y_c[0]
            for (i in 1..98) {
                hx_c[i] = hx_c[i-1] + dHx
                y_c[i] = a1 + b1 * hx_c[i] + c1 * (hx_c[i].pow(2.0)) + d1 * (hx_c[i].pow(3.0))
                if (y_c[i] > resultado)
                    resultado = y_c[i]
            }

            if (y_c[99] > resultado)
                resultado = y_c[99]

            // Despite its name, this holds the moisture at the peak, not a density. Exact equality
            // works because resultado was copied from y_c, and on a tie the last matching index
            // wins.
            var maxDens = 0.0
            for (i in 0..99) {
                if (y_c[i] == resultado)
                    maxDens = hx_c[i]
            }

            // Only mds refreshes the shared curve data; och leaves it untouched.
            datosCurvaHum.clear()
            datosCurvaDens.clear()

            datosPt1Hum = 0.0f
            datosPt1Dens = 0.0f

            datosPt1Hum = 0.0f
            datosPt1Dens = 0.0f

            datosPt1Hum = 0.0f
            datosPt1Dens = 0.0f

            datosPt1Hum = 0.0f
            datosPt1Dens = 0.0f

            // The measured readings are stored as plotted, with moisture on x and density on y.
            datosPt1Hum = col2.toFloat()
            datosPt1Dens = col1.toFloat()

            datosPt2Hum = col4.toFloat()
            datosPt2Dens = col3.toFloat()

            datosPt3Hum = col6.toFloat()
            datosPt3Dens = col5.toFloat()

            datosPt4Hum = col8.toFloat()
            datosPt4Dens = col7.toFloat()

            // Reset before each scan so that ranges from a previous calculation do not carry over.
            maximoDens = 0.0
            minimoDens = 1000000.0

            maximoHum = 0.0
            minimoHum = 1000000.0

            // Every sample goes into the lists, but the ranges are taken over samples 1 to 99
            // only, because of the i > 0 check.
            for (i in 0..99) {
                datosCurvaHum.add(hx_c[i].toFloat())
                datosCurvaDens.add(y_c[i].toFloat())

                if (i > 0) {
                    if (hx_c[i] > maximoHum)
                        maximoHum = hx_c[i]
                    if (hx_c[i] < minimoHum)
                        minimoHum = hx_c[i]
                    if (y_c[i] > maximoDens)
                        maximoDens = y_c[i]
                    if (y_c[i] < minimoDens)
                        minimoDens = y_c[i]
                }
            }

            // Three series share the same axes, with moisture on x and density on y: values1 is
            // the sampled curve, values2 the four readings and values3 the single peak point.
            var values1: ArrayList<Entry> = ArrayList<Entry>()
            var values2: ArrayList<Entry> = ArrayList<Entry>()
            var values3: ArrayList<Entry> = ArrayList<Entry>()
            for (i in 0..99) {
                val value = Entry(hx_c[i].toFloat(),y_c[i].toFloat())
                values1.add(value)
            }
            val value21 = Entry(col2.toFloat(),col1.toFloat())
            values2.add(value21)
            val value22 = Entry(col4.toFloat(),col3.toFloat())
            values2.add(value22)
            val value23 = Entry(col6.toFloat(),col5.toFloat())
            values2.add(value23)
            val value24 = Entry(col8.toFloat(),col7.toFloat())
            values2.add(value24)

            val value25 = Entry(maxDens.toFloat(),resultado.toFloat())
            values3.add(value25)

            // The curve is drawn as a thick green line without point markers, and it is the only
            // series that has a legend label.
            var set1: LineDataSet = LineDataSet(values1, "% HUMEDAD (%) vs DENSIDAD SECA (g/cm3)")
            set1.setColor(Proctor1.applicationContext().getResources().getColor(R.color.green))
            set1.setDrawCircles(false)
            set1.lineWidth = 4.0f
            // A transparent line leaves only the blue circles visible, so the readings show as
            // unconnected dots.
            var set2: LineDataSet = LineDataSet(values2, "")
            set2.setColor(Proctor1.applicationContext().getResources().getColor(R.color.transparent))
            set2.setCircleColors(*intArrayOf(Proctor1.applicationContext().getResources().getColor(R.color.blue)))
            set2.setDrawFilled(false)
            set2.setDrawCircles(true)
            set2.circleSize = 4.0f
            // A single red circle, twice the size of the reading dots, marks the peak at (peak
            // moisture, peak density).
            var set3: LineDataSet = LineDataSet(values3, "")
            set3.setColor(Proctor1.applicationContext().getResources().getColor(R.color.transparent))
            set3.setCircleColors(*intArrayOf(Proctor1.applicationContext().getResources().getColor(R.color.red)))
            set3.setDrawFilled(false)
            set3.setDrawCircles(true)
            set3.circleSize = 8.0f




            // The list order sets each series' index in the LineData: curve, then readings, then
            // peak.
            var dataSets = ArrayList<ILineDataSet>()
            dataSets.add(set1) // add the data sets
            dataSets.add(set2)
            dataSets.add(set3)

            var data: LineData = LineData(dataSets)


            // Auto-scaling fits the axes to whatever data is visible, and assigning data replaces
            // the series from any earlier calculation; the x-axis animation runs for 1000 ms with
            // an ease-in-sine curve.
            lineChart.legend.setEnabled(true)
            lineChart.description.setEnabled(false);
            lineChart.animateX(1000, Easing.EaseInSine);
            lineChart.setAutoScaleMinMaxEnabled(true)
            lineChart.data = data
            // The peak density is returned unrounded; calcularOCH passes it through
            // Proctor1.redondearA3 before showing it.
            return resultado
        }

        // Same cubic fit as mds, but returns the moisture at the peak density
        fun och(col1:Double,col2:Double,col3:Double,col4:Double,col5:Double,col6:Double,col7:Double,
                                          col8:Double): Double {

            // Every step from here to the peak search copies mds line for line, so a change to the
            // fit or to the sampling in one function must be made in the other as well, or maxd
            // and optag will describe different curves.
            var resultado = 0.0
            var x:Array<Double> = arrayOf(0.0,0.0,0.0,0.0,0.0)

            var hx:Array<Double> = arrayOf(col2,col4,col6,col8,col2+col4+col6+col8)
            var dx:Array<Double> = arrayOf(col1,col3,col5,col7,col1+col3+col5+col7)
            var hx2:Array<Double> = arrayOf(col2.pow(2.0),col4.pow(2.0),col6.pow(2.0),col8.pow(2.0),col2.pow(2.0)+col4.pow(2.0)+col6.pow(2.0)+col8.pow(2.0))
            var hx3:Array<Double> = arrayOf(col2.pow(3.0),col4.pow(3.0),col6.pow(3.0),col8.pow(3.0),col2.pow(3.0)+col4.pow(3.0)+col6.pow(3.0)+col8.pow(3.0))
            var hx4:Array<Double> = arrayOf(col2.pow(4.0),col4.pow(4.0),col6.pow(4.0),col8.pow(4.0),col2.pow(4.0)+col4.pow(4.0)+col6.pow(4.0)+col8.pow(4.0))
            var hx5:Array<Double> = arrayOf(col2.pow(5.0),col4.pow(5.0),col6.pow(5.0),col8.pow(5.0),col2.pow(5.0)+col4.pow(5.0)+col6.pow(5.0)+col8.pow(5.0))
            var hx6:Array<Double> = arrayOf(col2.pow(6.0),col4.pow(6.0),col6.pow(6.0),col8.pow(6.0),col2.pow(6.0)+col4.pow(6.0)+col6.pow(6.0)+col8.pow(6.0))
            var hdx:Array<Double> = arrayOf(col1 * col2,col3 * col4,col5 * col6,col7 * col8, col1 * col2+col3 * col4+col5 * col6+ col7 * col8)
            var hdx2:Array<Double> = arrayOf(col1 * col2.pow(2.0), col3 * col4.pow(2.0),col5 * col6.pow(2.0),col7 * col8.pow(2.0),col1 * col2.pow(2.0)+col3 * col4.pow(2.0)+col5 * col6.pow(2.0)+col7 * col8.pow(2.0))
            var hdx3:Array<Double> = arrayOf(col1 * col2.pow(3.0), col3 * col4.pow(3.0),col5 * col6.pow(3.0),col7 * col8.pow(3.0),col1 * col2.pow(3.0)+col3 * col4.pow(3.0)+col5 * col6.pow(3.0)+col7 * col8.pow(3.0))
            var d:Array<Double> = arrayOf(dx[4],hdx[4],hdx2[4],hdx3[4])
            var c:Array<Double> = arrayOf(hx[4],hx2[4],hx3[4],hx4[4])
            var b:Array<Double> = arrayOf(hx2[4],hx3[4],hx4[4],hx5[4])
            var a:Array<Double> = arrayOf(hx3[4],hx4[4],hx5[4],hx6[4])
            x[0] = d[0]* (c[1]*b[2]*a[3] + c[2]*b[3]*a[1] + c[3]*b[1]*a[2] - c[3]*b[2]*a[1] - c[1]*b[3]*a[2] - c[2]*b[1]*a[3])
            x[1] = c[0]* (d[1]*b[2]*a[3] + d[2]*b[3]*a[1] + d[3]*b[1]*a[2] - d[3]*b[2]*a[1] - d[1]*b[3]*a[2] - d[2]*b[1]*a[3])
            x[2] = b[0]* (d[1]*c[2]*a[3] + d[2]*c[3]*a[1] + d[3]*c[1]*a[2] - d[3]*c[2]*a[1] - d[1]*c[3]*a[2] - d[2]*c[1]*a[3])
            x[3] = a[0]* (d[1]*c[2]*b[3] + d[2]*c[3]*b[1] + d[3]*c[1]*b[2] - d[3]*c[2]*b[1] - d[1]*c[3]*b[2] - d[2]*c[1]*b[3])
            x[4] = x[0] - x[1] + x[2] - x[3]
            var dd:Array<Double> = arrayOf(4.0,hx[4],hx2[4],hx3[4])
            var cc:Array<Double> = arrayOf(hx[4],hx2[4],hx3[4],hx4[4])
            var bb:Array<Double> = arrayOf(hx2[4],hx3[4],hx4[4],hx5[4])
            var aa:Array<Double> = arrayOf(hx3[4],hx4[4],hx5[4],hx6[4])
            var x1:Array<Double> = arrayOf(0.0,0.0,0.0,0.0,0.0)
            x1[0] = dd[0]* (cc[1]*bb[2]*aa[3] + cc[2]*bb[3]*aa[1] + cc[3]*bb[1]*aa[2] - cc[3]*bb[2]*aa[1] - cc[1]*bb[3]*aa[2] - cc[2]*bb[1]*aa[3])
            x1[1] = cc[0]* (dd[1]*bb[2]*aa[3] + dd[2]*bb[3]*aa[1] + dd[3]*bb[1]*aa[2] - dd[3]*bb[2]*aa[1] - dd[1]*bb[3]*aa[2] - dd[2]*bb[1]*aa[3])
            x1[2] = bb[0]* (dd[1]*cc[2]*aa[3] + dd[2]*cc[3]*aa[1] + dd[3]*cc[1]*aa[2] - dd[3]*cc[2]*aa[1] - dd[1]*cc[3]*aa[2] - dd[2]*cc[1]*aa[3])
            x1[3] = aa[0]* (dd[1]*cc[2]*bb[3] + dd[2]*cc[3]*bb[1] + dd[3]*cc[1]*bb[2] - dd[3]*cc[2]*bb[1] - dd[1]*cc[3]*bb[2] - dd[2]*cc[1]*bb[3])
            x1[4] = x1[0] - x1[1] + x1[2] - x1[3]
            var ddd:Array<Double> = arrayOf(4.0,hx[4],hx2[4],hx3[4])
            var ccc:Array<Double> = arrayOf(d[0],d[1],d[2],d[3])
            var bbb:Array<Double> = arrayOf(hx2[4],hx3[4],hx4[4],hx5[4])
            var aaa:Array<Double> = arrayOf(hx3[4],hx4[4],hx5[4],hx6[4])
            var x2:Array<Double> = arrayOf(0.0,0.0,0.0,0.0,0.0)
            x2[0] = ddd[0]* (ccc[1]*bbb[2]*aaa[3] + ccc[2]*bbb[3]*aaa[1] + ccc[3]*bbb[1]*aaa[2] - ccc[3]*bbb[2]*aaa[1] - ccc[1]*bbb[3]*aaa[2] - ccc[2]*bbb[1]*aaa[3])
            x2[1] = ccc[0]* (ddd[1]*bbb[2]*aaa[3] + ddd[2]*bbb[3]*aaa[1] + ddd[3]*bbb[1]*aaa[2] - ddd[3]*bbb[2]*aaa[1] - ddd[1]*bbb[3]*aaa[2] - ddd[2]*bbb[1]*aaa[3])
            x2[2] = bbb[0]* (ddd[1]*ccc[2]*aaa[3] + ddd[2]*ccc[3]*aaa[1] + ddd[3]*ccc[1]*aaa[2] - ddd[3]*ccc[2]*aaa[1] - ddd[1]*ccc[3]*aaa[2] - ddd[2]*ccc[1]*aaa[3])
            x2[3] = aaa[0]* (ddd[1]*ccc[2]*bbb[3] + ddd[2]*ccc[3]*bbb[1] + ddd[3]*ccc[1]*bbb[2] - ddd[3]*ccc[2]*bbb[1] - ddd[1]*ccc[3]*bbb[2] - ddd[2]*ccc[1]*bbb[3])
            x2[4] = x2[0] - x2[1] + x2[2] - x2[3]
            var dddd:Array<Double> = arrayOf(4.0,hx[4],hx2[4],hx3[4])
            var cccc:Array<Double> = arrayOf(hx[4],hx2[4],hx3[4],hx4[4])
            var bbbb:Array<Double> = arrayOf(d[0],d[1],d[2],d[3])
            var aaaa:Array<Double> = arrayOf(hx3[4],hx4[4],hx5[4],hx6[4])
            var x3:Array<Double> = arrayOf(0.0,0.0,0.0,0.0,0.0)
            x3[0] = dddd[0]* (cccc[1]*bbbb[2]*aaaa[3] + cccc[2]*bbbb[3]*aaaa[1] + cccc[3]*bbbb[1]*aaaa[2] - cccc[3]*bbbb[2]*aaaa[1] - cccc[1]*bbbb[3]*aaaa[2] - cccc[2]*bbbb[1]*aaaa[3])
            x3[1] = cccc[0]* (dddd[1]*bbbb[2]*aaaa[3] + dddd[2]*bbbb[3]*aaaa[1] + dddd[3]*bbbb[1]*aaaa[2] - dddd[3]*bbbb[2]*aaaa[1] - dddd[1]*bbbb[3]*aaaa[2] - dddd[2]*bbbb[1]*aaaa[3])
            x3[2] = bbbb[0]* (dddd[1]*cccc[2]*aaaa[3] + dddd[2]*cccc[3]*aaaa[1] + dddd[3]*cccc[1]*aaaa[2] - dddd[3]*cccc[2]*aaaa[1] - dddd[1]*cccc[3]*aaaa[2] - dddd[2]*cccc[1]*aaaa[3])
            x3[3] = aaaa[0]* (dddd[1]*cccc[2]*bbbb[3] + dddd[2]*cccc[3]*bbbb[1] + dddd[3]*cccc[1]*bbbb[2] - dddd[3]*cccc[2]*bbbb[1] - dddd[1]*cccc[3]*bbbb[2] - dddd[2]*cccc[1]*bbbb[3])
            x3[4] = x3[0] - x3[1] + x3[2] - x3[3]
            var ddddd:Array<Double> = arrayOf(4.0,hx[4],hx2[4],hx3[4])
            var cccccc:Array<Double> = arrayOf(hx[4],hx2[4],hx3[4],hx4[4])
            var bbbbbb:Array<Double> = arrayOf(hx2[4],hx3[4],hx4[4],hx5[4])
            var aaaaaa:Array<Double> = arrayOf(dx[4],hdx[4],hdx2[4],hdx3[4])
            var x4:Array<Double> = arrayOf(0.0,0.0,0.0,0.0,0.0)
            x4[0] = ddddd[0]* (cccccc[1]*bbbbbb[2]*aaaaaa[3] + cccccc[2]*bbbbbb[3]*aaaaaa[1] + cccccc[3]*bbbbbb[1]*aaaaaa[2] - cccccc[3]*bbbbbb[2]*aaaaaa[1] - cccccc[1]*bbbbbb[3]*aaaaaa[2] - cccccc[2]*bbbbbb[1]*aaaaaa[3])
            x4[1] = cccccc[0]* (ddddd[1]*bbbbbb[2]*aaaaaa[3] + ddddd[2]*bbbbbb[3]*aaaaaa[1] + ddddd[3]*bbbbbb[1]*aaaaaa[2] - ddddd[3]*bbbbbb[2]*aaaaaa[1] - ddddd[1]*bbbbbb[3]*aaaaaa[2] - ddddd[2]*bbbbbb[1]*aaaaaa[3])
            x4[2] = bbbbbb[0]* (ddddd[1]*cccccc[2]*aaaaaa[3] + ddddd[2]*cccccc[3]*aaaaaa[1] + ddddd[3]*cccccc[1]*aaaaaa[2] - ddddd[3]*cccccc[2]*aaaaaa[1] - ddddd[1]*cccccc[3]*aaaaaa[2] - ddddd[2]*cccccc[1]*aaaaaa[3])
            x4[3] = aaaaaa[0]* (ddddd[1]*cccccc[2]*bbbbbb[3] + ddddd[2]*cccccc[3]*bbbbbb[1] + ddddd[3]*cccccc[1]*bbbbbb[2] - ddddd[3]*cccccc[2]*bbbbbb[1] - ddddd[1]*cccccc[3]*bbbbbb[2] - ddddd[2]*cccccc[1]*bbbbbb[3])
            x4[4] = x4[0] - x4[1] + x4[2] - x4[3]

            var a1 = x[4]/x1[4]
            var b1 = x2[4]/x1[4]
            var c1 = x3[4]/x1[4]
            var d1 = x4[4]/x1[4]

            // Same grid as mds: 100 points from col2·0.98 to col8·1.02, with the endpoints set
            // directly.
            var hx_c: Array<Double> = Array(100) { 0.0 }
            var y_c:Array<Double> = Array(100) { 0.0 }
            hx_c[0] = col2 * .98
            hx_c[99] = col8 * 1.02
            var dHx = (hx_c[99] - hx_c[0])/99
            y_c[0] = a1 + b1 * hx_c[0] + c1 * (hx_c[0].pow(2.0)) + d1 * (hx_c[0].pow(3.0))
            y_c[99] = a1 + b1 * hx_c[99] + c1 * (hx_c[99].pow(2.0)) + d1 * (hx_c[99].pow(3.0))

            resultado = y_c[0]
            for (i in 1..98) {
                hx_c[i] = hx_c[i-1] + dHx
                y_c[i] = a1 + b1 * hx_c[i] + c1 * (hx_c[i].pow(2.0)) + d1 * (hx_c[i].pow(3.0))
                if (y_c[i] > resultado)
                    resultado = y_c[i]
            }

            if (y_c[99] > resultado)
                resultado = y_c[99]

            // Same tie rule as mds: the last sample equal to the maximum supplies the moisture,
            // and a NaN fit leaves it at 0.0.
            var maxDens = 0.0
            for (i in 0..99) {
                if (y_c[i] == resultado)
                    maxDens = hx_c[i]
            }



            // Returns the moisture at the sampled peak without touching the chart or any companion
            // field.
            return maxDens
        }
    }

    /**
     * The calculate button; its click handler is attached in onCreateView.
     */
    lateinit var boton2: Button
    /**
     * Null until onAdLoaded delivers an ad, set back to null when loading fails, and cleared again
     * once the ad has been shown.
     */
    var mInterstitialAd: InterstitialAd? = null
    private var TAG = "Proctor1"
    /**
     * frameD holds the input and result content and frameP the progress overlay; the click handler
     * swaps their states while work runs.
     */
    lateinit var frameD: RelativeLayout
    lateinit var  frameP: RelativeLayout

    /**
     * Each call overwrites the companion view references, so the companion always points at the
     * views of the most recently created instance.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_proct1_res, container, false)

        // The views are looked up by id in fragment_proct1_res, and each id must exist in that
        // layout or the lateinit assignment fails at runtime.
        boton2 = view.findViewById(R.id.btn_acc)

        lineChart = view.findViewById(R.id.lineChart)
        llGraf = view.findViewById(R.id.llGraf)
        // A height of 0 keeps the graph hidden until calcularOCH switches it to WRAP_CONTENT.
        var li:LinearLayout.LayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
        li.setMargins(0,Proctor1.toPx(20),0,0)
        llGraf.layoutParams = li

        dens1 = view.findViewById(R.id.dens1)
        dens2 = view.findViewById(R.id.dens2)
        dens3 = view.findViewById(R.id.dens3)
        dens4 = view.findViewById(R.id.dens4)

        hum1 = view.findViewById(R.id.hum1)
        hum2 = view.findViewById(R.id.hum2)
        hum3 = view.findViewById(R.id.hum3)
        hum4 = view.findViewById(R.id.hum4)

        maxd = view.findViewById(R.id.maxd)
        optag = view.findViewById(R.id.optag)

        frameD = view.findViewById(R.id.frame_datos)
        frameP = view.findViewById(R.id.frame_progress)

        // Starting state: the data frame is enabled and the progress overlay is removed from
        // layout.
        frameD.isEnabled = true
        frameP.visibility = View.GONE


        boton2.setOnClickListener {

            // The check has two stages: first every point's OK flag on Proct1Pt1, then all eight
            // density and moisture fields, each of which must be neither empty nor a lone ".", the
            // same two values calcularOCH would read as 0.
            if (Proct1Pt1.pto1OK && Proct1Pt1.pto2OK && Proct1Pt1.pto3OK && Proct1Pt1.pto4OK) {
                if ( (Proct1Pt1.pvols1.text != "" && Proct1Pt1.pvols1.text != ".") &&
                    ((Proct1Pt1.contagua1.text != "" && Proct1Pt1.contagua1.text != ".")) &&
                    (Proct1Pt1.pvols2.text != "" && Proct1Pt1.pvols2.text != ".") &&
                    (Proct1Pt1.contagua2.text != "" && Proct1Pt1.contagua2.text != ".") &&
                    (Proct1Pt1.pvols3.text != "" && Proct1Pt1.pvols3.text != ".") &&
                    (Proct1Pt1.contagua3.text != "" && Proct1Pt1.contagua3.text != ".") &&
                    (Proct1Pt1.pvols4.text != "" && Proct1Pt1.pvols4.text != ".") &&
                    (Proct1Pt1.contagua4.text != "" && Proct1Pt1.contagua4.text != "."))
                    {
                    // The data frame is disabled and the progress frame shown until loadAds
                    // restores them.
                    frameD.isEnabled = false
                    frameP.visibility = View.VISIBLE
                    // The block runs on a Default-dispatcher worker thread, not the main thread,
                    // and lifecycleScope cancels it when the fragment's lifecycle is destroyed.
                    lifecycleScope.launch(Dispatchers.Default) {
                        // loadAds waits for the interstitial, marks the results done for the
                        // correction (mdsOchOK), calculates, restores the frames and shows the ad.
                        loadAds()
                    }
                } else {
                    // Incomplete values clear mdsOchOK and show a short snackbar on R.id.layout.
                    Proct1Pt1.mdsOchOK = false
                    Snackbar.make(view.findViewById(R.id.layout), "Datos Incompletos. Complete los datos antes de calcular.", Snackbar.LENGTH_SHORT).show()
                }
            } else {
                // Failing a point flag gets the same handling as incomplete values: mdsOchOK is
                // cleared and the same snackbar is shown.
                Proct1Pt1.mdsOchOK = false
                Snackbar.make(view.findViewById(R.id.layout), "Datos Incompletos. Complete los datos antes de calcular.", Snackbar.LENGTH_SHORT).show()
            }

        }


        return view

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only delegates to the superclass; all view setup happens in onCreateView.
        super.onViewCreated(view, savedInstanceState)
    }



    /**
     * Loading is asynchronous: InterstitialAd.load returns at once and the result arrives later in
     * the callback, so a showAds call made before onAdLoaded finds null and shows nothing.
     * requireContext throws if the fragment is not attached.
     */
    fun  initAds() {

        var adRequest1 = AdRequest.Builder().build()
        InterstitialAd.load(requireContext(),"ca-app-pub-0000000000000000/0000000000", adRequest1,

            object : InterstitialAdLoadCallback() {
            // On failure the reason is logged and any previously held ad is dropped.
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d(TAG, adError.message)
                mInterstitialAd = null
            }

            // The loaded ad is kept in mInterstitialAd so that showAds can present it later.
            override fun onAdLoaded( interstitialAd: InterstitialAd) {
                Log.d(TAG, "Ad was loaded.")
                mInterstitialAd = interstitialAd
            }
        })
    }


    /**
     * Both ad calls use safe calls, so nothing happens when no ad is loaded; requireActivity
     * throws if the fragment is detached.
     */
    fun  showAds( ) {

        Log.d(TAG, "Ad was shown.")
        mInterstitialAd?.show(requireActivity())

        // The full-screen callback is attached to the same ad object that show() was called on.
        mInterstitialAd?.fullScreenContentCallback = object: FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                super.onAdDismissedFullScreenContent()

                Log.d(TAG, "Ad was dismissed.")

            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // Called when fullscreen content failed to show.
                Log.d(TAG, "Ad failed to show.")

            }

            override fun onAdShowedFullScreenContent() {
                // Called when fullscreen content is shown.
                // Make sure to set your reference to null so you don't
                // show it a second time.
                Log.d(TAG, "Ad showed fullscreen content.")
                // Clearing the reference means one loaded ad is shown at most once; another
                // initAds call is needed before showAds can show anything again.
                mInterstitialAd = null

            }
        }


    }


}
