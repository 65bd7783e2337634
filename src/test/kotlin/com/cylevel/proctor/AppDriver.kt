/*
 * Test helpers that drive the app under Robolectric on the main looper. launch resets shared
 * static state and walks from the splash screen to MainActivity, and startTest continues on to
 * Proctor1. The extension functions reach that screen's tab views to type values, choose drawer
 * items and read results. Screens hand work to background dispatchers and timed waits, so callers
 * use idle for posted main-thread work, pump to poll until a condition holds, and settle for
 * animations. open checks that an intent targets the expected class before building the activity,
 * so a wrong navigation fails at once.
 */
package com.cylevel.proctor

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.cylevel.proctor.datosresults.Proct1Pt1
import com.cylevel.proctor.datosresults.Proctor1
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

/** Drives the app as a user would, from the launcher activity on. */
object AppDriver {
    /**
     * Runs every task already due on the paused main looper without moving its clock, so delayed
     * tasks stay pending.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets work on Dispatchers.Default come back to the main thread until [done] holds. */
    fun pump(done: () -> Boolean) {
        // longer than the main screen's wait of about 10 s for an interstitial
        val deadline = System.currentTimeMillis() + 15_000
        idle()
        // Polls with short real sleeps, since background threads finish in real time, and idles
        // after each sleep so their posted results run.
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            idle()
        }
        // A last idle runs whatever the step that made done true has posted.
        idle()
    }

    /** DrawerLayout and animations only move while the clock runs and computeScroll is pumped. */
    fun settle(view: View) = repeat(60) {
        // Sixty 16 ms frames, about a second of looper time; computeScroll before each frame lets
        // scrolling views step toward their target.
        view.computeScroll()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }

    /**
     * Removes the intent from the shadow's queue, so each started intent can be read only once;
     * null when nothing was started.
     */
    fun nextStarted(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    fun <T : Activity> open(intent: Intent, type: Class<T>): T {
        assertEquals(type.name, intent.component!!.className)
        // setup takes the activity through create, start, resume and visible before it is
        // returned.
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        idle()
        return activity
    }

    /** SplashProctor, then MainActivity after its 2 s; the shared state starts as in a new process. */
    fun launch(): MainActivity {
        // Reset here so a test does not start with values left behind by an earlier one.
        MainActivity.contadorAnuncios = 0
        Proct1Pt1.pto1OK = false
        Proct1Pt1.pto2OK = false
        Proct1Pt1.pto3OK = false
        Proct1Pt1.pto4OK = false
        Proct1Pt1.mdsOchOK = false
        Proct1Pt1.ensayosProctor1.clear()
        val splash = Robolectric.buildActivity(SplashProctor::class.java).setup().get()
        // idleFor moves the looper clock, which plain idle does not, so the splash screen's timed
        // start of MainActivity fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        return open(nextStarted(splash)!!, MainActivity::class.java)
    }

    /** The view of the test screen's tab [i]: 0 ID, 1 Datos, 2 Resultados, 3 ASTM D-4718. */
    fun Proctor1.page(i: Int): View = supportFragmentManager.findFragmentByTag("f$i")!!.requireView()

    fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

    fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * null when no snackbar is showing, since findViewById then finds no view.
     */
    fun snackbarText(activity: Activity): String? =
        activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    /** Ejemplo 1 of the seeded file, point by point: pshm, pmol, vmol, tara, pshmt, pssmt, pta. */
    val ejemplo1 = listOf(
        listOf("10745.0", "6200.0", "2105.0", "04", "933.8", "915.4", "236.5"),
        listOf("10855.0", "6200.0", "2105.0", "33", "743.1", "717.5", "143.7"),
        listOf("11033.0", "6200.0", "2105.0", "37", "826.3", "785.7", "146.0"),
        listOf("11063.0", "6200.0", "2105.0", "05", "915.2", "863.3", "248.8")
    )

    /** The inputs of point [k] (1 to 4) on the Datos tab, in the order of [ejemplo1]. */
    fun inputs(k: Int) = listOf("edt_pshm", "edt_pmol", "edt_vmol", "edt_tara", "edt_pshmt", "edt_pssmt", "edt_pta")
        .map { R.id::class.java.getField("$it${k}2").getInt(null) }

    /**
     * inputs(k) resolves ids such as edt_pshm12 by reflection on R.id. zip stops at the shorter
     * list, so fewer values fill only the first inputs.
     */
    fun Proctor1.typePoint(k: Int, values: List<String>) =
        inputs(k).zip(values).forEach { (id, v) -> page(1).type(id, v) }

    /** Chooses a drawer item; some wait for the interstitial first, behind the progress frame. */
    fun Proctor1.drawer(itemId: Int) {
        // Fires the item through the menu, which reaches the navigation listener as a tap would.
        findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(itemId, 0)
        // the activity's own frame_progress, after the drawer, not the one of a tab
        val root = findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        // Waits until the root's child at index 1 is GONE; an item that never shows the frame
        // returns after the first check.
        pump { root.getChildAt(1).visibility == View.GONE }
    }

    /**
     * Throws when no dialog has been shown, because casting null to a non-null type fails.
     */
    fun latestDialog(): AlertDialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog

    /** The tests in the private file "Proctor1", 38 fields each. */
    fun savedTests(activity: Activity): List<List<String>> =
        activity.openFileInput("Proctor1").bufferedReader().readText().split(";").dropLast(1).chunked(38)

    /** The main screen's btn1 opens the test screen, through the interstitial on the first tap. */
    fun startTest(): Proctor1 {
        val main = launch()
        // The first tap waits for the interstitial, so the started intent is polled for rather
        // than read at once.
        main.binding.btn1.performClick()
        var started: Intent? = null
        // also captures the intent, because nextStarted removes it from the queue and a second
        // call would return null.
        pump { nextStarted(main)?.also { started = it } != null }
        return open(started!!, Proctor1::class.java)
    }
}
