/*
 * Holds one interstitial ad's state and hands loading and showing to a shared InterstitialAdImpl.
 * load stores the unit id, wraps the caller's callback together with this object, and launches the
 * load on the main dispatcher. isAdReady checks fullScreenAd and its age before show.
 */
package com.dortalor.android.sdk.ads.model.interstital

import android.app.Activity
import android.content.Context

import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdFullScreenCallback
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdInterstitialLoadCallback
import com.dortalor.android.sdk.ads.model.DortaLorAdFormat
import com.dortalor.sdk.ads.FullScreenAd
import com.dortalor.sdk.ads.InterstitialAdImpl
import com.dortalor.sdk.ads.InterstitialAdImplProvider
import com.dortalor.sdk.ads.InterstitialLoadCallbackWrapper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DortaLorInterstitialAd {

    private var impl: InterstitialAdImpl = InterstitialAdImplProvider.getInstance()

    var adUnitId = ""
    var networkName = ""
    var fullScreenAdCallback: DortaLorAdFullScreenCallback? = null
    var fullScreenAd: FullScreenAd? = null
    var revenue: Double = 0.0

    /**
     * The age is measured from fullScreenAd.loadTime. An ad loaded 59 minutes ago gives true, one
     * loaded exactly 3,600,000 ms ago gives false, and a null fullScreenAd gives false.
     */
    fun isAdReady(): Boolean {
        val ad = fullScreenAd
        // A loaded ad stays usable for one hour
        return ad != null && System.currentTimeMillis() - ad.loadTime < 3600000L
    }

    fun load(
        context: Context,
        adUnitId: String,
        callback: DortaLorAdInterstitialLoadCallback
    ) {
        this.adUnitId = adUnitId
        // The wrapper receives this instance alongside the caller's callback.
        val loadCallback = InterstitialLoadCallbackWrapper(callback, this@DortaLorInterstitialAd)
        CoroutineScope(Dispatchers.Main).launch {
            impl.loadAd(loadCallback, context, DortaLorAdFormat.INTERSTITIAL, adUnitId)
        }
    }

    fun show(activity: Activity) {
        impl.showAd(activity, this)
    }
}
