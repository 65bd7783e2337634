// Stand-in for the ad SDK's interstitial ads, which are not rebuilt here: load hands over an ad at
// once (or, when a test set loadError, reports that error), and show opens nothing, it only
// reports the ad as shown and then dismissed.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError

class InterstitialAd private constructor() {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    /** Posted, so a callback set right after show still gets both calls. */
    fun show(activity: Activity) {
        val main = Handler(Looper.getMainLooper())
        main.post { fullScreenContentCallback?.onAdShowedFullScreenContent() }
        main.post { fullScreenContentCallback?.onAdDismissedFullScreenContent() }
    }

    companion object {
        /** Set by a test alone: while it is not null, load reports this error and hands over no ad. */
        var loadError: String? = null

        /**
         * Answers before returning, unlike the SDK, whose load answers later on the main thread
         * once its network request completes.
         */
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) {
            val error = loadError
            if (error != null) callback.onAdFailedToLoad(LoadAdError(error)) else callback.onAdLoaded(InterstitialAd())
        }
    }
}

abstract class InterstitialAdLoadCallback {
    open fun onAdLoaded(interstitialAd: InterstitialAd) {}

    open fun onAdFailedToLoad(adError: LoadAdError) {}
}
