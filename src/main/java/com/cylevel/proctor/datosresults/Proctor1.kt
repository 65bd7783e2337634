/*
 * Runs a Proctor test screen: a four-page ViewPager with tabs, a side drawer whose entries save,
 * delete, open, start or report a test, and banner and interstitial ads. Test data lives in
 * Proct1Pt1, and each drawer entry calls into it before showing a dialog or starting Reporte. The
 * open, new and report actions share MainActivity.contadorAnuncios, which flips between 0 and 1 on
 * every use. When it is 0, the action is held behind a progress frame while an interstitial ad
 * loads, and runs once the ad has loaded or the wait has timed out. The companion holds the latest
 * instance for applicationContext() along with dp/pixel and rounding helpers.
 */
package com.cylevel.proctor.datosresults

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cylevel.proctor.MainActivity
import com.cylevel.proctor.R
import com.cylevel.proctor.databinding.ActivityProctor1Binding
import com.cylevel.proctor.dialogs.MyDialogAbrir
import com.cylevel.proctor.dialogs.MyDialogBorrar
import com.cylevel.proctor.dialogs.MyDialogGuardar
import com.cylevel.proctor.reporte.Reporte

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The init block stores each new instance in the companion, so applicationContext() always reaches
 * the Proctor1 built most recently.
 */
class Proctor1 : AppCompatActivity() {

    /**
     * Holds the interstitial from the last successful load. The wait loops poll it from a
     * background dispatcher, and it is cleared to null once the ad has shown.
     */
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * Only valid after onCreate inflates it, so every handler below must run after onCreate.
     */
    private lateinit var binding: ActivityProctor1Binding

    init {
        instance1 = this
    }

    /**
     * The order matters here: inflate and set the layout, install the toolbar, build the pager and
     * tabs, wire the drawer, and finally reset Proct1Pt1.tabla.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProctor1Binding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = Html.fromHtml("<font color=\"#ffffff\">PROCTOR</font>")
        // MobileAds.initialize runs off the main thread, and createBanner is then called back on
        // Main because it adds views to llMain.
        lifecycleScope.launch(Dispatchers.Default) {
            MobileAds.initialize(this@Proctor1) {}
            withContext(Dispatchers.Main) {
                Log.d(TAG, "banner loaded.")
                MainActivity.createBanner(
                    binding.llMain,
                    "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                    0,
                    this@Proctor1
                )
            }
        }
        // These are the same values the ad-wait flows restore when they finish, so a new screen
        // starts with data input enabled and no progress overlay.
        binding.frameDatos.isEnabled = true
        binding.frameProgress.visibility = View.GONE
        // The tab labels are assigned by position and must follow the page order of PageAdapter2.
        // A position beyond 3 gets no text.
        binding.viewPager.adapter = PageAdapter2(this)
        //********Asigna tabs a las pestanas*************
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            when (position) {
                0 -> tab.text = "ID"
                1 -> tab.text = "Datos"
                2 -> tab.text = "Resultados"
                3 -> tab.text = "ASTM D-4718"
            }
        }.attach()
        //*********evita la destruccion de las pestanas*********
        binding.viewPager.offscreenPageLimit = 3
        //********Iconos para las pestanas**********
        binding.tabLayout.getTabAt(0)?.setIcon(R.drawable.ic_baseline_article_24)
        // Only the first tab starts tinted white, matching its initial selection. The other icons
        // keep the drawable's own tint until the listener below tints them on select or unselect.
        binding.tabLayout.getTabAt(0)?.icon?.setTint(resources.getColor(R.color.white, theme))
        binding.tabLayout.getTabAt(1)?.setIcon(R.drawable.ic_baseline_edit_note_24)
        binding.tabLayout.getTabAt(2)?.setIcon(R.drawable.ic_baseline_checklist_24)
        binding.tabLayout.getTabAt(3)?.setIcon(R.drawable.ic_baseline_check_circle_outline_24)
        //**********Asigna tinte a los iconos de las pestanas*****************
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // The selected tab is white and every tab that loses selection turns gray1, so exactly
            // one icon is highlighted.
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.icon?.setTint(resources.getColor(R.color.white, theme))
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.icon?.setTint(resources.getColor(R.color.gray1, theme))
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        //**********divisor entre los iconos de las pestanas************************
        val slidingTabStrip = binding.tabLayout.getChildAt(0)
        // The tab strip is the TabLayout's first child. It gets a divider only when that child is
        // a LinearLayout; otherwise no divider is drawn.
        if (slidingTabStrip is LinearLayout) {
            slidingTabStrip.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            val verticalDivider = GradientDrawable()
            verticalDivider.setColor(getColor(R.color.white))
            // The divider is 4 px wide and 1 px tall, with a padding of 10 px that shortens it at
            // the top and bottom.
            verticalDivider.setSize(4, 1)
            slidingTabStrip.dividerPadding = 10
            slidingTabStrip.dividerDrawable = verticalDivider
        }
        //*********************Menu del navView (saliente)***************************
        val toggle: ActionBarDrawerToggle = ActionBarDrawerToggle(
            this, binding.drawerLayout, binding.toolbar, R.string.open,
            R.string.close
        )
        // syncState after registering the toggle lines up the hamburger icon with whether the
        // drawer is currently open.
        toggle.isDrawerIndicatorEnabled = true
        binding.drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        // The listener returns true for any item, including ids that match no branch, so the
        // tapped entry is always treated as handled.
        binding.navView.setNavigationItemSelectedListener { item: MenuItem ->
            when (item.itemId) {
                R.id.nav_guardar -> {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                    // The saved tests are read first, so the new one is added to them and not written
                    // over them.
                    Proct1Pt1.deCompressData()
                    // Save and delete never wait for an ad and do not touch contadorAnuncios.
                    val md = MyDialogGuardar()
                    md.show(supportFragmentManager, "mydialog")
                }

                R.id.nav_borrar -> {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                    Proct1Pt1.deCompressData()
                    val mdb = MyDialogBorrar()
                    mdb.show(supportFragmentManager, "mydialog")
                }

                // The shared counter alternates. If it starts at 0, the first open waits for an ad
                // and sets it to 1; the next open, new or report resets it to 0 and runs at once.
                // The one after that waits for an ad again.
                R.id.nav_abrir -> if (MainActivity.contadorAnuncios == 0) {
                    MainActivity.contadorAnuncios = 1
                    var count = 0
                    // The frame is disabled and the progress overlay shown, which blocks further
                    // input until the Main block after the wait restores both.
                    binding.frameDatos.isEnabled = false
                    binding.frameProgress.visibility = View.VISIBLE
                    // initAds is called on Main because the load callbacks write mInterstitialAd.
                    // The loop then polls on Default for 100 ms at a time.
                    lifecycleScope.launch(Dispatchers.Default) {
                        withContext(Dispatchers.Main) {
                            initAds()
                            count = 0
                        }
                        // espera hasta 10 s a que cargue el anuncio
                        while (mInterstitialAd == null && count < 100) {
                            // If the load fails, mInterstitialAd stays null, so the loop runs all
                            // 100 steps (about 10 s) before the dialog opens.
                            count++
                            delay(100)
                        }
                        // The dialog is shown before showAds, so when an ad did load, it appears
                        // over the open dialog.
                        withContext(Dispatchers.Main) {
                            binding.drawerLayout.closeDrawer(GravityCompat.START)
                            Proct1Pt1.deCompressData()
                            val md2 = MyDialogAbrir()
                            md2.show(supportFragmentManager, "mydialog")
                            binding.frameDatos.isEnabled = true
                            binding.frameProgress.visibility = View.GONE
                            showAds()
                        }
                    }
                } else {
                    // This branch shows no ad. Setting the counter back to 0 means the next gated
                    // action waits for one.
                    MainActivity.contadorAnuncios = 0
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                    Proct1Pt1.deCompressData()
                    val md2 = MyDialogAbrir()
                    md2.show(supportFragmentManager, "mydialog")
                }

                // Same gated wait as the open entry. After the wait, limpiarValores is called and
                // a toast confirms the new file.
                R.id.nav_nuevo -> if (MainActivity.contadorAnuncios == 0) {
                    MainActivity.contadorAnuncios = 1
                    var count = 0
                    binding.frameDatos.isEnabled = false
                    binding.frameProgress.visibility = View.VISIBLE
                    lifecycleScope.launch(Dispatchers.Default) {
                        withContext(Dispatchers.Main) {
                            initAds()
                            count = 0
                        }
                        // espera hasta 10 s a que cargue el anuncio
                        while (mInterstitialAd == null && count < 100) {
                            count++
                            delay(100)
                        }
                        withContext(Dispatchers.Main) {
                            // The values are reset only after the wait, so during the ad wait the
                            // old data stays on screen behind the disabled frame.
                            Proct1Pt1.limpiarValores()
                            binding.drawerLayout.closeDrawer(GravityCompat.START)
                            Toast.makeText(this@Proctor1, "Archivo nuevo", Toast.LENGTH_SHORT).show()
                            binding.frameDatos.isEnabled = true
                            binding.frameProgress.visibility = View.GONE
                            showAds()
                        }
                    }
                } else {
                    MainActivity.contadorAnuncios = 0
                    Proct1Pt1.limpiarValores()
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                    Toast.makeText(this@Proctor1, "Archivo nuevo", Toast.LENGTH_SHORT).show()
                }

                // Reporte starts only if revisarDatos leaves revDatos true. Otherwise a snackbar
                // explains that the data is incomplete, and no ad or counter change happens.
                R.id.nav_report -> {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                    Proct1Pt1.revisarDatos()
                    if (Proct1Pt1.revDatos) {
                        // In both branches copiarCompanion runs right before Reporte is started,
                        // so Reporte is launched only after that call.
                        if (MainActivity.contadorAnuncios == 0) {
                            MainActivity.contadorAnuncios = 1
                            var count = 0
                            binding.frameDatos.isEnabled = false
                            binding.frameProgress.visibility = View.VISIBLE
                            lifecycleScope.launch(Dispatchers.Default) {
                                withContext(Dispatchers.Main) {
                                    initAds()
                                    count = 0
                                }
                                // espera hasta 10 s a que cargue el anuncio
                                while (mInterstitialAd == null && count < 100) {
                                    count++
                                    delay(100)
                                }
                                withContext(Dispatchers.Main) {
                                    Proct1Pt1.copiarCompanion()
                                    startActivity(Intent(this@Proctor1, Reporte::class.java))
                                    binding.frameDatos.isEnabled = true
                                    binding.frameProgress.visibility = View.GONE
                                    showAds()
                                }
                            }
                        } else {
                            MainActivity.contadorAnuncios = 0
                            Proct1Pt1.copiarCompanion()
                            startActivity(Intent(this@Proctor1, Reporte::class.java))
                        }
                    } else {
                        // The snackbar is anchored to the drawer layout view, found by id.
                        Snackbar.make(
                            findViewById(R.id.drawer_layout),
                            "Datos Incompletos. Complete los datos antes de generar reporte.",
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }
                }

                // The drawer's exit entry just finishes this activity.
                R.id.nav_salir -> finish()
            }
            true
        }
        // The list is replaced with a fresh ArrayList on every onCreate, so no rows carry over
        // from an earlier Proctor1.
        Proct1Pt1.tabla = ArrayList()
        Proct1Pt1.tabla.clear()
    }

    /**
     * Up in the toolbar acts exactly like the back button, and returning true marks the navigation
     * as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_guiasn, menu)
        return true
    }

    /**
     * The menu item with id salir runs the same check, ad gate and Reporte launch as the drawer's
     * report entry. Any other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.salir) {

            Proct1Pt1.revisarDatos()
            if (Proct1Pt1.revDatos) {
                if (MainActivity.contadorAnuncios == 0) {
                    MainActivity.contadorAnuncios = 1
                    var count = 0
                    binding.frameDatos.isEnabled = false
                    binding.frameProgress.visibility = View.VISIBLE
                    lifecycleScope.launch(Dispatchers.Default) {
                        withContext(Dispatchers.Main) {
                            initAds()
                            count = 0
                        }
                        // espera hasta 10 s a que cargue el anuncio
                        while (mInterstitialAd == null && count < 100) {
                            count++
                            delay(100)
                        }
                        withContext(Dispatchers.Main) {
                            Proct1Pt1.copiarCompanion()
                            startActivity(Intent(this@Proctor1, Reporte::class.java))
                            binding.frameDatos.isEnabled = true
                            binding.frameProgress.visibility = View.GONE
                            showAds()
                        }
                    }
                } else {
                    // This branch uses this directly for the Intent because it is not inside a
                    // coroutine lambda.
                    MainActivity.contadorAnuncios = 0
                    Proct1Pt1.copiarCompanion()
                    startActivity(Intent(this, Reporte::class.java))
                }
            } else {
                Snackbar.make(
                    findViewById(R.id.drawer_layout),
                    "Datos Incompletos. Complete los datos antes de generar reporte.",
                    Snackbar.LENGTH_SHORT
                ).show()
            }
            true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * The load is asynchronous: this returns at once, and the callbacks later set mInterstitialAd
     * to the ad on success or to null on failure. That field is what the callers' wait loops
     * check.
     */
    fun initAds() {
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    mInterstitialAd = null
                    Log.d(TAG, adError.message)
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                    Log.d(TAG, "Ad was loaded.")
                }
            })
    }

    /**
     * Does nothing beyond logging when no ad has loaded, so a timed-out wait simply continues
     * without an ad.
     */
    fun showAds() {
        Log.d(TAG, "Ad was shown.")
        if (mInterstitialAd != null) {
            mInterstitialAd!!.show(this)
            // Clearing the field in onAdShowedFullScreenContent stops the same ad from being shown
            // twice. The next gated action must load a new one.
            mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    Log.d(TAG, "Ad was dismissed.")
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Log.d(TAG, "Ad failed to show.")
                }

                override fun onAdShowedFullScreenContent() {
                    mInterstitialAd = null
                    Log.d(TAG, "Ad showed fullscreen content.")
                }
            }
        }
    }

    /**
     * The log tag is used by every Log.d call in this class.
     */
    var TAG: String = "Proctor1"

    companion object {
        /**
         * Set by the init block and never cleared. applicationContext() throws a
         * NullPointerException if no Proctor1 has been constructed yet.
         */
        private var instance1: Proctor1? = null
        fun applicationContext(): Context {
            return instance1!!.applicationContext
        }

        /**
         * Divides by the system display density and truncates toward zero; for example, 25 px at
         * density 2.0 gives 12 dp.
         */
        fun toDp(px: Int): Int {
            val density = Resources.getSystem().displayMetrics.density
            return (px / density).toInt()
        }

        /**
         * Multiplies by the density and truncates; for example, 10 dp at density 2.75 gives 27.5,
         * which becomes 27 px.
         */
        fun toPx(dp: Int): Int {
            val density = Resources.getSystem().displayMetrics.density
            return (dp * density).toInt()
        }

        /**
         * Math.rint rounds halves to the even neighbour. For example, 2.25 × 10 = 22.5 rounds to
         * 22, giving 2.2 and not 2.3.
         */
        fun redondearA1(x: Double): Double {
            return Math.rint(x * 10) / 10
        }

        /**
         * Same half-to-even rounding at two decimals: 0.125 × 100 = 12.5 rounds to 12, giving
         * 0.12.
         */
        fun redondearA2(x: Double): Double {
            return Math.rint(x * 100) / 100
        }

        /**
         * Three-decimal version: 3.14159 × 1000 = 3141.59 rounds to 3142, giving 3.142.
         */
        fun redondearA3(x: Double): Double {
            return Math.rint(x * 1000) / 1000
        }
    }
}
