package com.cylevel.proctor

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.cylevel.proctor.datosresults.Proctor1
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Drives the app as a user would, from the launcher activity on. */
object AppDriver {
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets work on Dispatchers.Default come back to the main thread until [done] holds. */
    fun pump(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        idle()
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            idle()
        }
    }

    /** DrawerLayout and animations only move while the clock runs and computeScroll is pumped. */
    fun settle(view: View) = repeat(60) {
        view.computeScroll()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }

    fun nextStarted(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    fun <T : Activity> open(intent: Intent, type: Class<T>): T {
        assertEquals(type.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        idle()
        return activity
    }

    /** SplashProctor, then MainActivity after its 2 s. */
    fun launch(): MainActivity {
        MainActivity.contadorAnuncios = 0
        val splash = Robolectric.buildActivity(SplashProctor::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        return open(nextStarted(splash)!!, MainActivity::class.java)
    }

    /** The main screen's btn1 opens the test screen, through the interstitial on the first tap. */
    fun startTest(): Proctor1 {
        val main = launch()
        main.binding.btn1.performClick()
        var started: Intent? = null
        pump { nextStarted(main)?.also { started = it } != null }
        return open(started!!, Proctor1::class.java)
    }
}
