/*
 * A single Robolectric walkthrough of the screen that MainActivity's extended button opens. It
 * checks the five tab titles and icons, the icon swap on the selected tab, and the card titles on
 * each page. It also checks one card's image and the view intent it starts, and that btPrev
 * finishes the activity. Cards are found by resource entry names starting with "tit_", so the
 * count needs no list of ids.
 */
package com.cylevel.proctor

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.allViews
import android.widget.ImageView
import com.cylevel.proctor.AppDriver.text
import com.cylevel.proctor.masapps.MasAppsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MasAppsTest {

    /** J16: five tabs with their icons and titles, the cards of each page, a card's store link, and back. */
    @Test
    fun masApps_tabsCardsLinksAndBack() {
        val main = AppDriver.launch()
        main.binding.extendedFab.performClick()
        val m = AppDriver.open(AppDriver.nextStarted(main)!!, MasAppsActivity::class.java)
        val tabs = m.binding.tabLayout
        assertEquals(listOf("Pavimentos", "Estructuras", "Laboratorio", "Suelos", "Otros"), (0..4).map { tabs.getTabAt(it)!!.text })
        // The selected first tab shows the icon variant ending in _2.
        assertEquals(R.drawable.baseline_edit_road_24_2, shadowOf(tabs.getTabAt(0)!!.icon).createdFromResId)

        tabs.getTabAt(3)!!.select()
        AppDriver.idle()
        assertEquals("SUELOS", m.binding.tvTitle.text.toString())
        // After tab 3 is selected it shows its _2 icon, while tab 0 returns to its plain icon.
        assertEquals(R.drawable.baseline_landslide_24_2, shadowOf(tabs.getTabAt(3)!!.icon).createdFromResId)
        assertEquals(R.drawable.baseline_edit_road_24, shadowOf(tabs.getTabAt(0)!!.icon).createdFromResId)

        // Page fragments are looked up by the "f" plus position tags used here; the !! fails if a
        // page has not been created.
        val pages = (0..4).map { m.supportFragmentManager.findFragmentByTag("f$it")!!.requireView() }
        // every page shows a title on each of its cards
        val titles = pages.map { page ->
            (page as ViewGroup).allViews.filter { it.id != View.NO_ID && m.resources.getResourceEntryName(it.id).startsWith("tit_") }
                .map { (it as TextView).text.toString() }.toList()
        }
        // Only non-empty titles are counted, giving 7, 5, 8, 5 and 6 cards for the five pages.
        assertEquals(listOf(7, 5, 8, 5, 6), titles.map { t -> t.count { it.isNotEmpty() } })
        assertEquals("PAVIMENTOS MULTICAPAS", titles[0][0])
        assertEquals("CAPACIDAD PORTANTE SUELOS", pages[3].text(R.id.tit_capport))
        assertEquals("Calcule la capacidad portante de suelos.", pages[3].text(R.id.desc_capport))
        assertEquals(R.drawable.icon_4_1_capport, shadowOf(pages[3].findViewById<ImageView>(R.id.img_capport).drawable).createdFromResId)

        pages[3].findViewById<View>(R.id.cv_capport).performClick()
        // The card starts its intent at once, with no dialog or delay before it.
        val link = AppDriver.nextStarted(m)!!
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.cylevel.capport&hl=es_419", link.dataString)

        m.binding.btPrev.performClick()
        assertTrue(m.isFinishing)
    }
}
