/*
 * Robolectric tests of the report flow from the test screen. They check that the report opens only
 * when all four points are filled, that it shows the table and results, that the curve stays
 * inside its grid, that an image can be shared, and that Salir and the up arrow close the screen.
 * Native graphics on a fixed 360 by 640 dp xhdpi screen give views real sizes and real pixels,
 * which the curve tests count by exact colour. openReport chains the drawer action to the started
 * Reporte, and every test starts from AppDriver.startTest.
 */
package com.cylevel.proctor

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.cylevel.proctor.AppDriver.drawer
import com.cylevel.proctor.AppDriver.latestDialog
import com.cylevel.proctor.AppDriver.page
import com.cylevel.proctor.AppDriver.text
import com.cylevel.proctor.AppDriver.type
import com.cylevel.proctor.AppDriver.typePoint
import com.cylevel.proctor.datosresults.Proctor1
import com.cylevel.proctor.reporte.Reporte
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.RoboMenuItem
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ReportTest {

    private fun Proctor1.openReport(): Reporte {
        drawer(R.id.nav_report)
        // Fails if the drawer item did not start an activity, since nextStarted then returns null.
        return AppDriver.open(AppDriver.nextStarted(this)!!, Reporte::class.java)
    }

    private fun Proctor1.fillEjemplo1() {
        page(0).type(R.id.edt_idUbic1, "KM 32+200")
        // ejemplo1 is zero-based, so point k takes entry k - 1.
        for (k in 1..4) typePoint(k, AppDriver.ejemplo1[k - 1])
    }

    /** J12: incomplete data gives the snackbar and no report, also from the toolbar item; complete data opens it. */
    @Test
    fun reporte_needsAllPointInputs() {
        val p = AppDriver.startTest()
        // Only points 1 to 3 are typed, leaving point 4 incomplete.
        for (k in 1..3) p.typePoint(k, AppDriver.ejemplo1[k - 1])
        p.drawer(R.id.nav_report)
        assertEquals("Datos Incompletos. Complete los datos antes de generar reporte.", AppDriver.snackbarText(p))
        // RoboMenuItem lets the handler run without inflating the toolbar menu.
        p.onOptionsItemSelected(RoboMenuItem(R.id.salir))
        // pump { true } just runs pending main-thread work once before checking that nothing
        // started.
        AppDriver.pump { true }
        assertNull(AppDriver.nextStarted(p))

        p.typePoint(4, AppDriver.ejemplo1[3])
        p.onOptionsItemSelected(RoboMenuItem(R.id.salir))
        // Polls until an activity has been started, then checks that it is Reporte.
        AppDriver.pump { AppDriver.nextStarted(p)?.let { started -> assertEquals(Reporte::class.java.name, started.component!!.className); true } ?: false }
    }

    /** J13: the report shows the identification, the points' table, maxd and optag, and draws the curve. */
    @Test
    fun reporte_showsTheTestAndItsCurve() {
        val p = AppDriver.startTest()
        p.fillEjemplo1()
        val r = p.openReport()
        assertTrue(r.findViewById<TextView>(R.id.tv_id).text.startsWith("Ubicación: KM 32+200"))
        val table = r.findViewById<RecyclerView>(R.id.rv_result)
        // The header row plus the 15 rows of Reporte's filas.
        assertEquals(16, table.adapter!!.itemCount)
        val last = table.findViewHolderForAdapterPosition(15)!!.itemView
        // Row 15 is the last one, filled from the last place of each point's block in tabla.
        assertEquals(listOf("Densidad seca", "g/cm3", "2.102", "2.117", "2.159", "2.13"),
            listOf(R.id.tit, R.id.und, R.id.cant1, R.id.cant2, R.id.cant3, R.id.cant4).map { last.text(it) })
        // Row 2 holds point 1's first input exactly as typed.
        assertEquals("10745.0", table.findViewHolderForAdapterPosition(2)!!.itemView.text(R.id.cant1))
        val resultados = r.findViewById<TextView>(R.id.tv_resultados).text.toString()
        assertEquals("Densidad seca máxima: ${p.page(2).text(R.id.maxd)} g/cm3\nHumedad óptima: ${p.page(2).text(R.id.optag)} %", resultados)
        assertEquals(2.165, p.page(2).text(R.id.maxd).toDouble(), 0.0015)
        // ejemplo1 leaves the correction off, so tv_correccion stays hidden.
        assertEquals(View.GONE, r.findViewById<View>(R.id.tv_correccion).visibility)

        val share = Reporte.llShare1
        // createBitmap needs a laid-out llShare1 with nonzero size, which the fixed qualifiers and
        // native graphics provide.
        val bitmap = Bitmap.createBitmap(share.width, share.height, Bitmap.Config.ARGB_8888)
        share.draw(Canvas(bitmap))
        File("target/screenshots").mkdirs()
        // The PNG is written to target/screenshots to be looked at; the test never reads it back.
        File("target/screenshots/reporte.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Only rows between the top and bottom of llShare1's last child, the curve view, are
        // scanned.
        val graf = share.getChildAt(share.childCount - 1)
        // Counts only pixels exactly equal to the blue colour.
        val curve = (graf.top until graf.bottom).sumOf { y -> (0 until bitmap.width).count { x -> bitmap.getPixel(x, y) == r.getColor(R.color.blue) } }
        assertTrue("curve pixels: $curve", curve > 200)
    }

    /** J13: with moisture from 8 to 15.5 % the curve still lies inside the grid's box. */
    @Test
    fun reporte_curveStaysInsideTheGrid_pastTenPercentMoisture() {
        val p = AppDriver.startTest()
        val pshm = listOf("10271", "10484", "10630", "10631")
        val pshmt = listOf("640.0", "652.5", "665.0", "677.5")
        // Moisture rises from (640 - 600) / (600 - 100) = 8 % to (677.5 - 600) / 500 = 15.5 %.
        for (k in 1..4) p.typePoint(k, listOf(pshm[k - 1], "6150", "2120", "B$k", pshmt[k - 1], "600.0", "100.0"))
        val r = p.openReport()
        val graf = Reporte.llShare1.getChildAt(Reporte.llShare1.childCount - 1)
        val bitmap = Bitmap.createBitmap(graf.width, graf.height, Bitmap.Config.ARGB_8888)
        graf.draw(Canvas(bitmap))
        val blue = (0 until bitmap.height).flatMap { y -> (0 until bitmap.width).filter { x -> bitmap.getPixel(x, y) == r.getColor(R.color.blue) }.map { x -> x to y } }
        // the grid's box as AGrafProctor.onMeasure sets it, widened by half the curve's stroke
        val origenX = graf.width * 3 / 16
        // Taken from the width, so the box is square. Example: a width of 1000 gives origenX 187,
        // origenY 813 and grilla 750, a box from x 187 to 937 and y 63 to 813.
        val origenY = graf.width - origenX
        val grilla = graf.width * 3 / 4
        assertTrue("curve pixels: ${blue.size}", blue.size > 200)
        // Every blue pixel must fall within that box, widened by 4 px on each side.
        assertTrue(blue.all { (x, y) -> x in (origenX - 4)..(origenX + grilla + 4) && y in (origenY - grilla - 4)..(origenY + 4) })
    }

    /** J14: OK in the share dialog sends an image of the report. */
    @Test
    fun reporte_sharesAnImage() {
        val p = AppDriver.startTest()
        p.fillEjemplo1()
        val r = p.openReport()
        r.findViewById<Button>(R.id.btn_compartir).performClick()
        AppDriver.idle()
        // OK is the positive button of the dialog that btn_compartir opens.
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.idle()
        val sent = AppDriver.nextStarted(r)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("image/*", sent.type)
        // Only checks that a Uri is attached, not what the image contains.
        assertNotNull(sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }

    /** J15: the up arrow behaves as back, and Salir closes the test screen. */
    @Test
    fun salirAndUp_closeTheTestScreen() {
        val p = AppDriver.startTest()
        val toolbar = p.findViewById<Toolbar>(R.id.toolbar)
        // The drawer toggle is the toolbar's only ImageButton child; single fails if there is none
        // or more than one.
        val toggle = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single()
        toggle.performClick()
        val drawerLayout = p.findViewById<DrawerLayout>(R.id.drawer_layout)
        // The drawer's slide completes only while the clock and computeScroll are stepped.
        AppDriver.settle(drawerLayout)
        assertTrue(drawerLayout.isDrawerOpen(GravityCompat.START))
        // nav_salir is chosen through the menu while the drawer is open.
        p.drawer(R.id.nav_salir)
        assertTrue(p.isFinishing)

        val q = AppDriver.startTest()
        // onSupportNavigateUp returns true when it handled the up action.
        assertTrue(q.onSupportNavigateUp())
        AppDriver.idle()
        assertTrue(q.isFinishing)
    }
}
