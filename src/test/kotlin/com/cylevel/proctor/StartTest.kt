/*
 * Robolectric tests of the app's start: the splash screen's timed hand-off to MainActivity,
 * leaving the splash with Back, and the main screen's banner, btn1 and FAB. Each test reaches
 * activities through AppDriver, reads the Intent an activity started through AppDriver.nextStarted
 * (null when there is none), and waits on a condition with AppDriver.pump. Whether an interstitial
 * loads is chosen through the static InterstitialAd.loadError, which every test in the JVM shares.
 * For that reason the one test that sets it clears it again in finally.
 */
package com.cylevel.proctor

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.cylevel.proctor.datosresults.Proctor1
import com.cylevel.proctor.masapps.MasAppsActivity
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Native graphics make draw() produce real pixels for the colour check below. The qualifiers fix a
 * 360x640 dp screen at xhdpi (density 2), so the decor view measures 720x1280 px.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartTest {

    /** J1, and the README's start command: the splash, with no action bar, opens MainActivity after 2 s and finishes. */
    @Test
    fun splashOpensMainActivity_andWritesItsPicture() {
        // setup() takes the splash through create, start, resume and visible, but the main
        // looper's clock has not moved yet, so nothing can have been started here.
        val splash = Robolectric.buildActivity(SplashProctor::class.java).setup().get()
        assertNull(splash.supportActionBar)
        assertNull(AppDriver.nextStarted(splash))
        // Moving the main looper's clock 2000 ms on runs whatever the splash scheduled within that
        // time. The asserts then need the splash finishing and an Intent started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertTrue(splash.isFinishing)
        val main = AppDriver.open(AppDriver.nextStarted(splash)!!, MainActivity::class.java)

        val root = main.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the test's working directory. The PNG is written before the
        // colour assert, so it is kept even when that check fails.
        val out = File("target/screenshots/main_activity.png")
        out.parentFile!!.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Samples 10 px right of and below btn1's top-left window position, so the pixel lies
        // inside the button rather than on its edge. It must equal R.color.blue exactly, alpha
        // included.
        val loc = IntArray(2).also { main.binding.btn1.getLocationInWindow(it) }
        assertEquals(main.getColor(R.color.blue), bitmap.getPixel(loc[0] + 10, loc[1] + 10))
    }

    /** J1: Back during the splash leaves the app, and the main screen does not open after it. */
    @Test
    fun splashLeftWithBack_opensNothing() {
        val controller = Robolectric.buildActivity(SplashProctor::class.java).setup()
        controller.get().onBackPressedDispatcher.onBackPressed()
        // After Back, the controller still drives pause, stop and destroy, so the 2 s wait below
        // runs against a destroyed splash.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertNull(AppDriver.nextStarted(controller.get()))
    }

    /** J2: with no interstitial loaded in its wait, btn1 still opens Proctor1. */
    @Test
    fun mainScreen_opensTheTestScreenWhenNoInterstitialLoads() {
        // Any non-null value makes InterstitialAd.load fail with that message. The finally block
        // restores null so later tests get an ad.
        InterstitialAd.loadError = "No fill"
        try {
            val main = AppDriver.launch()
            main.binding.btn1.performClick()
            var started: Intent? = null
            // The predicate stores the first Intent it sees in started and turns true once one has
            // appeared.
            AppDriver.pump { AppDriver.nextStarted(main)?.also { started = it } != null }
            assertEquals(Proctor1::class.java.name, started?.component?.className)
            assertEquals(View.GONE, main.binding.frameProgress.visibility)
        } finally {
            InterstitialAd.loadError = null
        }
    }

    /** J2: the banner goes into llMain, btn1 opens Proctor1 after the interstitial, the FAB opens more apps. */
    @Test
    fun mainScreen_bannerButtonAndFab() {
        val main = AppDriver.launch()
        AppDriver.pump { main.binding.llMain.getChildAt(1) is AdView }
        assertTrue(main.binding.llMain.getChildAt(1) is AdView)

        main.binding.btn1.performClick()
        var started = AppDriver.nextStarted(main)
        // Keeps an Intent already taken instead of asking nextStarted again, since the ad's shown
        // and dismissed callbacks arrive only through posted messages.
        AppDriver.pump { (started ?: AppDriver.nextStarted(main).also { started = it }) != null }
        assertEquals(Proctor1::class.java.name, started!!.component!!.className)
        assertEquals(1, MainActivity.contadorAnuncios)
        // the next tap opens it at once, with no interstitial
        main.binding.btn1.performClick()
        assertEquals(Proctor1::class.java.name, AppDriver.nextStarted(main)!!.component!!.className)
        assertEquals(0, MainActivity.contadorAnuncios)

        main.binding.extendedFab.performClick()
        assertEquals(MasAppsActivity::class.java.name, AppDriver.nextStarted(main)!!.component!!.className)
    }
}
