/*
 * Main screen that shows an adaptive banner and routes a button tap to Proctor1, with an
 * interstitial ad tried on every other tap. onCreate starts the Mobile Ads SDK off the main
 * thread, then adds the banner on Main. On an ad tap, initAds starts a load whose callback writes
 * mInterstitialAd, while a coroutine polls that field. Once the polling ends, the activity either
 * opens Proctor1 directly or calls showAds, whose callbacks open Proctor1 when the ad closes or
 * cannot be shown.
 */
package com.cylevel.proctor

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.cylevel.proctor.databinding.ActivityMainBinding
import com.cylevel.proctor.datosresults.Proctor1
import com.cylevel.proctor.masapps.MasAppsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainActivity : AppCompatActivity() {

    lateinit var binding: ActivityMainBinding
    lateinit var btn1: CardView
    private var TAG = "MainActivity"
    /**
     * Null until a load succeeds; set back to null after a load failure, a show failure or a
     * successful show.
     */
    var mInterstitialAd: InterstitialAd? = null



    companion object {
        /**
         * When false, the button handler skips the ad path entirely.
         */
        const val PUBLICIDAD = true
        //Banner Test
        const val BANNER_EJ = "ca-app-pub-3940256099942544/6300978111"
        const val INTER_EJ = "ca-app-pub-3940256099942544/1033173712"

        //Banner
        const val BANNER_1 = "YOUR_BANNER_1_AD_UNIT_ID"
        const val BANNER_2 = "YOUR_BANNER_2_AD_UNIT_ID"
        const val BANNER_3 = "YOUR_BANNER_3_AD_UNIT_ID"
        const val BANNER_4 = "YOUR_BANNER_4_AD_UNIT_ID"
        const val BANNER_5 = "YOUR_BANNER_5_AD_UNIT_ID"
        const val BANNER_6 = "YOUR_BANNER_6_AD_UNIT_ID"
        const val BANNER_MAS_APPS = "YOUR_BANNER_MAS_APPS_AD_UNIT_ID"

        //Inter
        const val INTER_1 = "YOUR_INTER_1_AD_UNIT_ID"
        const val INTER_2 = "YOUR_INTER_2_AD_UNIT_ID"
        const val INTER_3 = "YOUR_INTER_3_AD_UNIT_ID"
        const val INTER_4 = "YOUR_INTER_4_AD_UNIT_ID"
        const val INTER_5 = "YOUR_INTER_5_AD_UNIT_ID"
        const val INTER_6 = "YOUR_INTER_6_AD_UNIT_ID"
        const val INTER_7 = "YOUR_INTER_7_AD_UNIT_ID"

        /**
         * Lives in the companion object, so one value is shared by every instance for the life of
         * the process. Taps alternate it 0→1→0, so only every second tap tries an ad.
         */
        public var contadorAnuncios = 0



        fun createBanner(LLayout:LinearLayout, Cod:String, index:Int, Cont:Context){
            val adView = AdView(Cont)
            // Width in dp comes from the system display metrics, for example 1080 px / 2.75
            // density = 392.7, which truncates to 392.
            val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(Cont, (Resources.getSystem().displayMetrics.widthPixels/Resources.getSystem().displayMetrics.density).toInt())
            adView.setAdSize(adSize)
            adView.adUnitId = Cod
            adView.id = View.generateViewId()
            adView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            // The index is the child position inside LLayout, so it must lie between 0 and the
            // current child count.
            LLayout.addView(adView, index)
            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
        }

    }







    override fun onCreate(savedInstanceState: Bundle?) {
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        // Returning false lets the splash screen go as soon as the first frame is ready.
        splashScreen.setKeepOnScreenCondition{
            false
        }
        binding.frameDatos.isEnabled = true
        binding.frameProgress.visibility = View.GONE
        val context = this
        lifecycleScope.launch(Dispatchers.Default) {
            MobileAds.initialize(context){}
            // scope por defecto fuera del main thread
            withContext(Dispatchers.Main){

                // View work is switched back to Main because the banner is added to the layout
                // tree here.
                createBanner(binding.llMain, BANNER_1, 1, context)
            }
        }


        binding.btn1.setOnClickListener {
            if(PUBLICIDAD){
                if (contadorAnuncios == 0){
                    contadorAnuncios = 1
                    var count: Int = 0
                    // The data frame is disabled and the progress frame shown while the load is
                    // awaited, so repeated taps cannot reach the content.
                    binding.frameDatos.isEnabled = false
                    binding.frameProgress.visibility = View.VISIBLE
                    lifecycleScope.launch(Dispatchers.Default) {
                        // scope por defecto fuera del main thread
                        withContext(Dispatchers.Main){
                            // Only starts the request; mInterstitialAd is filled in later by the
                            // load callback, which the loop below polls.
                            initAds()
                            count = 0
                        }
                        // wait up to about 10 seconds for the interstitial to load
                        while (mInterstitialAd == null && count < 100){
                            // A failed load leaves the field null, so the loop then runs all 100
                            // ticks before giving up.
                            count ++
                            delay(100)
                        }
                        withContext(Dispatchers.Main){
                            binding.frameDatos.isEnabled = true
                            binding.frameProgress.visibility = View.GONE
                            // If no ad loaded in time, mInterstitialAd is null, nothing is shown,
                            // and Proctor1 opens at once.
                            if (mInterstitialAd == null) startActivity(Intent(this@MainActivity, Proctor1::class.java))
                            else showAds()
                        }

                    }
                }else{
                    // The tap after an ad attempt resets the counter and skips ads.
                    contadorAnuncios = 0
                    startActivity(Intent(this, Proctor1::class.java))
                }
            }else{
                startActivity(Intent(this, Proctor1::class.java))
            }
        }

        binding.extendedFab.setOnClickListener{
            startActivity(Intent(this, MasAppsActivity::class.java))

        }

    }

    /**
     * Each call sends a new request for INTER_1; the result is only visible through
     * mInterstitialAd.
     */
    public fun initAds(){
        var adRequest = AdRequest.Builder().build()
        InterstitialAd.load(this,INTER_1, adRequest, object : InterstitialAdLoadCallback() {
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
     * Shows the held ad and attaches callbacks that open Proctor1 after dismissal or a show
     * failure. When the ad shows, the reference is cleared so a later tap waits for a fresh load.
     */
    fun showAds(){

        Log.d(TAG, "Ad was shown.")
        mInterstitialAd?.show(this)
        mInterstitialAd?.fullScreenContentCallback = object: FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                Log.d(TAG, "Ad was dismissed.")
                startActivity(Intent(this@MainActivity, Proctor1::class.java))
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.d(TAG, "Ad failed to show.")
                mInterstitialAd = null
                startActivity(Intent(this@MainActivity, Proctor1::class.java))
            }

            override fun onAdShowedFullScreenContent() {
                Log.d(TAG, "Ad showed fullscreen content.")
                mInterstitialAd = null
            }
        }

    }




    /**
     * Opens the URL with ACTION_VIEW; startActivity throws ActivityNotFoundException if no app can
     * handle it.
     */
    private fun showLink(url:String) {
        var intent1:Intent = Intent(Intent.ACTION_VIEW)
        intent1.setData(Uri.parse(url))
        startActivity(intent1)
    }

}
