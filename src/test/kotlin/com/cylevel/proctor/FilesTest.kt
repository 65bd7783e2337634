/*
 * Robolectric tests of the test screen's drawer file actions, checked against the private file
 * Proctor1 and the toasts and dialogs they show. Each test starts from a fresh launch, where the
 * file already holds three example records. The helpers save, openTest and listed drive the name
 * dialog and the chooser list through the shadow dialog APIs. Records are read back with
 * savedTests as lists of 38 fields, so checks address positions directly: 0 for the name, 5 to 11
 * for point 1's inputs, and 33 to 37 at the end.
 */
package com.cylevel.proctor

import android.content.DialogInterface
import android.widget.EditText
import com.cylevel.proctor.AppDriver.drawer
import com.cylevel.proctor.AppDriver.latestDialog
import com.cylevel.proctor.AppDriver.page
import com.cylevel.proctor.AppDriver.savedTests
import com.cylevel.proctor.AppDriver.text
import com.cylevel.proctor.AppDriver.type
import com.cylevel.proctor.AppDriver.typePoint
import com.cylevel.proctor.datosresults.Proctor1
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FilesTest {
    /**
     * The example names in file order; saved tests are expected after them.
     */
    private val ejemplos = listOf("Ejemplo 1: Relleno Cantera KM 32+200", "Ejemplo 2: Cantera KM 5+800", "Ejemplo 3: Cantera KM 200+000")

    /**
     * The dialog's custom view is the EditText for the name, and its positive button performs the
     * save.
     */
    private fun Proctor1.save(name: String) {
        drawer(R.id.nav_guardar)
        val dialog = latestDialog()
        (shadowOf(dialog).view as EditText).setText(name)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.idle()
    }

    private fun Proctor1.openTest(name: String) {
        drawer(R.id.nav_abrir)
        val dialog = latestDialog()
        // The row is found by its label, so its position in the list does not matter.
        shadowOf(dialog).clickOnItem(shadowOf(dialog).items.indexOf(name))
        AppDriver.idle()
    }

    private fun Proctor1.listed(itemId: Int): List<String> {
        drawer(itemId)
        // Dismissed once its items are read, so it does not stay open over later steps.
        return shadowOf(latestDialog()).items.map { it.toString() }.also { latestDialog().dismiss() }
    }

    /** J8: saving under a typed name adds a 38-field record to the file, after the seeded examples. */
    @Test
    fun guardar_addsTheTestToTheFile() {
        val p = AppDriver.startTest()
        p.typePoint(1, AppDriver.ejemplo1[0])
        p.save("Cantera Norte")
        assertEquals("Archivo 'Cantera Norte' guardado correctamente.", ShadowToast.getTextOfLatestToast())
        val saved = savedTests(p)
        // The new name comes after the three examples, so saving appends to the file.
        assertEquals(ejemplos + "Cantera Norte", saved.map { it[0] })
        // Fields 5 to 11 hold point 1's seven inputs in the order of ejemplo1.
        assertEquals(listOf("10745.0", "6200.0", "2105.0", "04", "933.8", "915.4", "236.5"), saved[3].subList(5, 12))
        // Checks the last five fields of a record saved with only point 1 typed and the correction
        // never turned on.
        assertEquals(listOf("false", "", "", "1.00", ""), saved[3].subList(33, 38))
    }

    /** J9: the seeded examples are listed; a tap fills the fields, the results and the correction. */
    @Test
    fun abrir_fillsTheFieldsAndResults() {
        val p = AppDriver.startTest()
        assertEquals(ejemplos, p.listed(R.id.nav_abrir))
        p.openTest(ejemplos[1])
        assertEquals("Archivo '${ejemplos[1]}' cargado satisfactoriamente.", ShadowToast.getTextOfLatestToast())
        assertEquals("KM 5+800", p.page(0).text(R.id.edt_idUbic1))
        assertEquals("145.2", p.page(1).text(R.id.edt_pta42))
        assertEquals("1.958", p.page(1).text(R.id.pvols1))
        // The Resultados tab's dens4 must match pvols4 on the Datos tab.
        assertEquals(p.page(1).text(R.id.pvols4), p.page(2).text(R.id.dens4))
        assertEquals("30.0", p.page(3).text(R.id.edt_pext12))
        assertEquals("70.0", p.page(3).text(R.id.pmenext1))
        val maxd = p.page(2).text(R.id.maxd).toDouble()
        // Expected value derived from maxd, then rounded with rint. Example: maxd 2.0 gives 519.6
        // / (60 + 181.86) ≈ 2.14835, which becomes 2.148; a delta of 0.0 demands an exact match.
        assertEquals(Math.rint(100 * 2.598 * maxd / (maxd * 30 + 2.598 * 70) * 1000) / 1000, p.page(3).text(R.id.maxdcorr).toDouble(), 0.0)

        // a test saved with the correction unused opens like any other
        p.page(1).type(R.id.edt_pshm12, "10700.0")
        // Toggles the correction checkbox twice before saving; the reopened test must then show an
        // empty edt_pext12 and dens1 equal to pvols1.
        p.page(3).findViewById<android.widget.CheckBox>(R.id.checkbox_correccion).performClick()
        p.page(3).findViewById<android.widget.CheckBox>(R.id.checkbox_correccion).performClick()
        AppDriver.idle()
        p.save("Sin corrección")
        // Opening another test first means the next open must replace those values, so the
        // assertions prove loading and not leftovers.
        p.openTest(ejemplos[0])
        p.openTest("Sin corrección")
        assertEquals("10700.0", p.page(1).text(R.id.edt_pshm12))
        assertEquals("", p.page(3).text(R.id.edt_pext12))
        assertEquals(p.page(1).text(R.id.pvols1), p.page(2).text(R.id.dens1))
        assertEquals(ejemplos + "Sin corrección", p.listed(R.id.nav_abrir))
    }

    /** J9: with no saved tests the list says "vacio". */
    @Test
    fun abrir_emptyFileSaysVacio() {
        val p = AppDriver.startTest()
        // Truncates the file to zero bytes; mode 0 is Context.MODE_PRIVATE, which overwrites.
        p.openFileOutput("Proctor1", 0).close()
        p.drawer(R.id.nav_abrir)
        assertEquals("vacio", shadowOf(latestDialog()).message.toString())
    }

    /** J10: a confirmed delete removes exactly that test from the list and the file; Cancel keeps it. */
    @Test
    fun borrar_removesOnlyTheConfirmedTest() {
        val p = AppDriver.startTest()
        p.drawer(R.id.nav_borrar)
        // Item 1 is the second example, ejemplos[1].
        shadowOf(latestDialog()).clickOnItem(1)
        AppDriver.idle()
        assertEquals("¿Estas seguro que deseas eliminar '${ejemplos[1]}' de forma permanente?", shadowOf(latestDialog()).message.toString())
        // Cancel must leave all three records in the file.
        latestDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertEquals(ejemplos, savedTests(p).map { it[0] })

        p.drawer(R.id.nav_borrar)
        shadowOf(latestDialog()).clickOnItem(1)
        AppDriver.idle()
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.idle()
        assertEquals("Archivo '${ejemplos[1]}' eliminado.", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(ejemplos[0], ejemplos[2]), savedTests(p).map { it[0] })
        assertEquals(listOf(ejemplos[0], ejemplos[2]), p.listed(R.id.nav_borrar))
    }

    /** J8, J10: when the file cannot be written, neither a save nor a delete is reported as done. */
    @Test
    fun guardarAndBorrar_failedWriteIsNotReportedAsDone() {
        val p = AppDriver.startTest()
        val file = p.getFileStreamPath("Proctor1")
        p.drawer(R.id.nav_guardar)
        val dialog = latestDialog()
        (shadowOf(dialog).view as EditText).setText("Cantera Sur")
        file.run { delete(); mkdir() } // a folder in its place: opening it for writing fails
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.idle()
        // Only the success text is ruled out, since no particular failure message is expected.
        assertNotEquals("Archivo 'Cantera Sur' guardado correctamente.", ShadowToast.getTextOfLatestToast())

        file.delete() // the examples are written again
        p.drawer(R.id.nav_borrar)
        shadowOf(latestDialog()).clickOnItem(1)
        AppDriver.idle()
        // The folder is put back after the row is chosen and before the confirmation, so the
        // delete's write is the step that fails.
        file.run { delete(); mkdir() }
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.idle()
        assertNotEquals("Archivo '${ejemplos[1]}' eliminado.", ShadowToast.getTextOfLatestToast())
    }

    /** J11: Nuevo empties every input and result. */
    @Test
    fun nuevo_clearsEverything() {
        val p = AppDriver.startTest()
        p.openTest(ejemplos[1])
        p.drawer(R.id.nav_nuevo)
        assertEquals("Archivo nuevo", ShadowToast.getTextOfLatestToast())
        assertEquals("", p.page(0).text(R.id.edt_idUbic1))
        // All seven inputs of each of the four points must be empty.
        for (k in 1..4) AppDriver.inputs(k).forEach { assertEquals("", p.page(1).text(it)) }
        assertEquals("", p.page(1).text(R.id.pvols3))
        assertEquals("", p.page(2).text(R.id.maxd))
        assertEquals("", p.page(3).text(R.id.edt_pext12))
        assertEquals(false, p.page(3).findViewById<android.widget.CheckBox>(R.id.checkbox_correccion).isChecked)
    }
}
