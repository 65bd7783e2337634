// Stand-in for the ad SDK (com.google.android.gms.ads), which is not rebuilt here: no network and
// no ads, only the members this app calls, so its screens run as written.
package com.google.android.gms.ads

import android.content.Context
import android.view.View

object MobileAds {
    /** Calls the listener at once: there is nothing to set up. */
    fun initialize(context: Context, listener: () -> Unit) = listener()
}

/** A banner that stays empty: loadAd fetches nothing, so it takes no room. */
class AdView(context: Context) : View(context) {
    var adUnitId: String = ""

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) = setMeasuredDimension(0, 0)

    fun setAdSize(adSize: AdSize) {}

    fun loadAd(request: AdRequest) {}
}

class AdSize private constructor() {
    companion object {
        /**
         * Ignores the width and gives a size with no dimensions, unlike the SDK, which derives the
         * adaptive banner's height from that width.
         */
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int) = AdSize()
    }
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

open class AdError(val message: String)

class LoadAdError(message: String) : AdError(message)

abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}

    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}

    open fun onAdShowedFullScreenContent() {}
}
