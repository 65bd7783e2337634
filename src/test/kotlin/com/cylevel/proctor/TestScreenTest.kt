/*
 * Robolectric tests of the Proctor1 screen: its toolbar and tab icon tints, the ID tab's date
 * picker, the Datos tab's per-point results, the Resultados tab's fit, table and chart, and the
 * ASTM D-4718 correction tab. Each test opens the screen with AppDriver.startTest, reaches tab
 * pages 0 to 3 through page, fills a point's inputs from AppDriver.ejemplo1 with typePoint, and
 * reads results back as displayed text. Order matters: the correction only computes after
 * Resultados has been calculated, which the calculate helper does and then waits for. The chart is
 * read from the static Proct1Res.lineChart.
 */
package com.cylevel.proctor

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.cylevel.proctor.AppDriver.inputs
import com.cylevel.proctor.AppDriver.page
import com.cylevel.proctor.AppDriver.text
import com.cylevel.proctor.AppDriver.type
import com.cylevel.proctor.AppDriver.typePoint
import com.cylevel.proctor.datosresults.Proct1Res
import com.cylevel.proctor.datosresults.Proctor1
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class TestScreenTest {

    /**
     * Renders the drawable at 48x48 and returns the centre pixel (24, 24), which the tests take as
     * the icon's tint. An icon that is transparent at its centre would read 0.
     */
    private fun color(icon: Drawable): Int {
        val bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888)
        icon.setBounds(0, 0, 48, 48)
        icon.draw(Canvas(bitmap))
        return bitmap.getPixel(24, 24)
    }

    /**
     * Taps Resultados' calculate button and pumps until maxd shows text. Callers use it before
     * reading results or before the correction tab, which needs them.
     */
    private fun Proctor1.calculate() {
        page(2).findViewById<Button>(R.id.btn_acc).performClick()
        AppDriver.pump { page(2).text(R.id.maxd).isNotEmpty() }
    }

    /** J3: toolbar, drawer toggle, the four tabs and their icon tints. */
    @Test
    fun testScreen_toolbarDrawerAndTabs() {
        val p = AppDriver.startTest()
        val toolbar = p.findViewById<Toolbar>(R.id.toolbar)
        assertEquals("PROCTOR", toolbar.title.toString())
        assertEquals("Abrir menú", toolbar.navigationContentDescription)
        val tabs = p.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("ID", "Datos", "Resultados", "ASTM D-4718"), (0..3).map { tabs.getTabAt(it)!!.text })
        assertEquals(p.getColor(R.color.white), color(tabs.getTabAt(0)!!.icon!!))

        tabs.getTabAt(2)!!.select()
        // Lets the pending tab-selection work run before the icon tints are sampled.
        AppDriver.idle()
        assertEquals(p.getColor(R.color.white), color(tabs.getTabAt(2)!!.icon!!))
        assertEquals(p.getColor(R.color.gray1), color(tabs.getTabAt(0)!!.icon!!))
    }

    /** J4: tapping the date field opens a date picker whose date shows as d-m-yyyy. */
    @Test
    fun idTab_datePickerFillsTheDate() {
        val p = AppDriver.startTest()
        p.page(0).findViewById<View>(R.id.edt_idFecha1).performClick()
        AppDriver.idle()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months are zero-based, so 4 is May. The field then shows day-month-year
        // without zero padding: 7-5-2024.
        picker.updateDate(2024, 4, 7)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.idle()
        assertEquals("7-5-2024", p.page(0).text(R.id.edt_idFecha1))
    }

    /** J5: a point's six inputs fill its six results and check its button; emptying one empties what depends on it. */
    @Test
    fun datosTab_pointResultsAndCheckBox() {
        val p = AppDriver.startTest()
        val datos = p.page(1)
        datos.findViewById<Button>(R.id.b2).performClick()
        assertEquals(View.VISIBLE, datos.findViewById<View>(R.id.cd2).visibility)
        assertEquals(View.GONE, datos.findViewById<View>(R.id.cd1).visibility)
        // The cast requires vb2's background to be a plain ColorDrawable.
        assertEquals(p.getColor(R.color.red2), (datos.findViewById<View>(R.id.vb2).background as android.graphics.drawable.ColorDrawable).color)

        p.typePoint(1, AppDriver.ejemplo1[0])
        val results = listOf(R.id.phumc1, R.id.pvolh1, R.id.pagua1, R.id.pss1, R.id.contagua1, R.id.pvols1)
        // These follow the formulas of the next test. pagua 18.4 over pss 678.9 gives w ≈ 0.0271,
        // shown as contagua 2.7. Then pvolh 2.159 / 1.0271 ≈ 2.102 gives pvols.
        assertEquals(listOf("4545.0", "2.159", "18.4", "678.9", "2.7", "2.102"), results.map { datos.text(it) })
        val b1 = datos.findViewById<Button>(R.id.b1)
        // compoundDrawables is ordered left, top, right, bottom, so index 3 is the icon under b1.
        // Robolectric's shadow reports the resource it was created from.
        assertEquals(R.drawable.baseline_check_box_24, shadowOf(b1.compoundDrawables[3]).createdFromResId)

        // Emptying this input keeps phumc and pvolh, which do not read it, and clears the four
        // results computed from it. It also unticks b1's icon.
        datos.type(R.id.edt_pssmt12, "")
        assertEquals(listOf("4545.0", "2.159", "", "", "", ""), results.map { datos.text(it) })
        assertEquals(R.drawable.baseline_check_box_outline_blank_24, shadowOf(b1.compoundDrawables[3]).createdFromResId)
    }

    /** Each of the 24 inputs recomputes its own point from all six of that point's inputs. */
    @Test
    fun datosTab_everyInputUpdatesItsPoint() {
        val p = AppDriver.startTest()
        val datos = p.page(1)
        for (k in 1..4) {
            p.typePoint(k, AppDriver.ejemplo1[k - 1])
            // inputs(k) lists point k's seven input ids. Fields 0 to 2 feed the first three values
            // and 4 to 6 the last three, so index 3 is neither changed nor used in the expected
            // values.
            val ids = inputs(k)
            for (field in listOf(0, 1, 2, 4, 5, 6)) {
                val v = ids.map { datos.text(it) }.toMutableList()
                // Raises the field by 5% and truncates to one decimal. For example, 12.3 → 12.915
                // → 129.15 → 129 → 12.9. Since v is reread from the screen each round, earlier
                // changes stay in place.
                v[field] = ((v[field].toDouble() * 1.05 * 10).toLong() / 10.0).toString()
                datos.type(ids[field], v[field])
                val (pshm, pmol, vmol) = v.take(3).map { it.toDouble() }
                val (pshmt, pssmt, pta) = v.takeLast(3).map { it.toDouble() }
                val w = (pshmt - pssmt) / (pssmt - pta)
                // The expectations use the app's own redondearA1 and redondearA3, so this checks
                // which inputs feed which result rather than the rounding itself. Double.toString
                // matches the shown text, e.g. "4545.0".
                val expected = listOf(
                    Proctor1.redondearA1(pshm - pmol), Proctor1.redondearA3((pshm - pmol) / vmol),
                    Proctor1.redondearA1(pshmt - pssmt), Proctor1.redondearA1(pssmt - pta),
                    Proctor1.redondearA1(w * 100), Proctor1.redondearA3((pshm - pmol) / vmol / (1 + w))
                ).map { it.toString() }
                val shown = listOf("phumc", "pvolh", "pagua", "pss", "contagua", "pvols")
                    .map { datos.text(R.id::class.java.getField("$it$k").getInt(null)) }
                assertEquals("point $k, input $field", expected, shown)
            }
        }
    }

    /** J6: four complete points give maxd, optag and the chart; an incomplete point gives the snackbar. */
    @Test
    fun resultadosTab_cubicFitOrSnackbar() {
        val p = AppDriver.startTest()
        // Point 4 stays empty, so the calculate button must refuse and leave maxd blank.
        for (k in 1..3) p.typePoint(k, AppDriver.ejemplo1[k - 1])
        p.page(2).findViewById<Button>(R.id.btn_acc).performClick()
        AppDriver.idle()
        assertEquals("Datos Incompletos. Complete los datos antes de calcular.", AppDriver.snackbarText(p))
        assertEquals("", p.page(2).text(R.id.maxd))

        p.typePoint(4, AppDriver.ejemplo1[3])
        p.calculate()
        val res = p.page(2)
        assertEquals(2.165, res.text(R.id.maxd).toDouble(), 0.0015)
        assertEquals(6.95, res.text(R.id.optag).toDouble(), 0.015)
        // Each dens value equals that point's pvols text, e.g. dens1 2.102 as in the Datos test.
        // Double.toString drops trailing zeros, giving 2.13.
        assertEquals(listOf("2.102", "2.117", "2.159", "2.13"), listOf(R.id.dens1, R.id.dens2, R.id.dens3, R.id.dens4).map { res.text(it) })
        assertEquals(p.page(1).text(R.id.contagua3), res.text(R.id.hum3))
        val chart = Proct1Res.lineChart
        assertEquals(listOf(100, 4, 1), chart.data!!.dataSets.map { it.entries.size })
        assertTrue(res.findViewById<LinearLayout>(R.id.llGraf).layoutParams.height != 0)

        // a changed input clears the results and hides the chart again
        p.page(1).type(R.id.edt_pta42, "248.9")
        assertEquals("", res.text(R.id.maxd))
        assertEquals(0, res.findViewById<LinearLayout>(R.id.llGraf).layoutParams.height)
    }

    /** J7: the gravel correction after J6, and the snackbar without it; unchecking closes and clears. */
    @Test
    fun correctionTab_astmD4718() {
        val p = AppDriver.startTest()
        val corr = p.page(3)
        for (k in 1..4) p.typePoint(k, AppDriver.ejemplo1[k - 1])
        corr.findViewById<android.widget.CheckBox>(R.id.checkbox_correccion).performClick()
        assertEquals(LinearLayout.LayoutParams.WRAP_CONTENT, corr.findViewById<View>(R.id.llCorreccion).layoutParams.height)
        // pmenext is 100 minus pext: 100 − 20 = 80.0.
        corr.type(R.id.edt_pext12, "20")
        assertEquals("80.0", corr.text(R.id.pmenext1))
        corr.type(R.id.edt_peext12, "2.6")
        corr.type(R.id.edt_peagua12, "1.00")
        corr.type(R.id.edt_contaguaext12, "2")
        // The Datos are complete here, but Resultados has not been calculated yet, so the
        // correction refuses with the same snackbar.
        corr.findViewById<Button>(R.id.btn_acc).performClick()
        AppDriver.idle()
        assertEquals("Datos Incompletos. Complete los datos antes de calcular.", AppDriver.snackbarText(p))
        assertEquals("", corr.text(R.id.maxdcorr))

        p.calculate()
        corr.findViewById<Button>(R.id.btn_acc).performClick()
        AppDriver.pump { corr.text(R.id.maxdcorr).isNotEmpty() }
        val maxd = corr.text(R.id.maxd2).toDouble()
        val optag = corr.text(R.id.optag2).toDouble()
        assertEquals(p.page(2).text(R.id.maxd), corr.text(R.id.maxd2))
        // Both values must match exactly, so the shown text must equal Math.rint rounding, which
        // sends ties to the even neighbour. For maxd 2.165: 100·2.6·2.165 = 562.9; 2.165·20 +
        // 2.6·80 = 251.3; 562.9 / 251.3 ≈ 2.23995 → 2.24.
        assertEquals(Math.rint(100 * 2.6 * maxd / (maxd * 20 + 2.6 * 80) * 1000) / 1000, corr.text(R.id.maxdcorr).toDouble(), 0.0)
        // With optag 6.95: (20·2 + 80·6.95) / 100 = 596 / 100 = 5.96.
        assertEquals(Math.rint((20 * 2 + 80 * optag) / 100 * 100) / 100, corr.text(R.id.optagcorr).toDouble(), 0.0)
        assertEquals(2.24, corr.text(R.id.maxdcorr).toDouble(), 0.0015)
        assertEquals(5.96, corr.text(R.id.optagcorr).toDouble(), 0.015)
        assertEquals(View.VISIBLE, corr.findViewById<View>(R.id.cd1).visibility)

        // Unticking collapses llCorreccion to height 0 and clears what was typed.
        corr.findViewById<android.widget.CheckBox>(R.id.checkbox_correccion).performClick()
        AppDriver.idle()
        assertEquals(0, corr.findViewById<View>(R.id.llCorreccion).layoutParams.height)
        assertEquals("", corr.text(R.id.edt_pext12))
    }
}
