/*
 * Loads and shows an app-open full-screen ad through a shared FullScreenAdController. load starts
 * the request on the main dispatcher with the OPEN format and reports to the caller's callback
 * through an OpenAdLoadListener. show hands this whole object to the controller. isAdReady judges
 * readiness only from fullScreenAd and its loadedTime.
 */
package com.dortalor.android.sdk.ads.model.open

import android.app.Activity
import android.content.Context
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdFullScreenCallback
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdOpenLoadCallback
import com.dortalor.android.sdk.ads.model.DortaLorAdFormat
import com.dortalor.sdk.ads.FullScreenAdController
import com.dortalor.sdk.ads.FullScreenAdControllerProvider
import com.dortalor.sdk.ads.FullScreenAdData
import com.dortalor.sdk.ads.OpenAdLoadListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DortaLorOpenAd {


    /**
     * The controller comes from the provider's getInstance, so every instance of this class uses
     * the one it returns.
     */
    private var impl: FullScreenAdController = FullScreenAdControllerProvider.getInstance()
    var fullScreenAd : FullScreenAdData? = null
    var fullScreenAdCallback: DortaLorAdFullScreenCallback? = null


    var adUnitId: String = ""
    var networkName: String = ""
    var revenue: Double = 0.0

    /**
     * Returns false when no ad data is held. For example, an ad loaded 3,540,000 ms ago is ready,
     * but at 3,600,000 ms or more it is not.
     */
    fun isAdReady(): Boolean {
        val ad = fullScreenAd
        // A loaded ad counts as ready for one hour after loading
        return ad != null && System.currentTimeMillis() - ad.loadedTime < 3600000L
    }

    fun load(
        context: Context,
        adUnitId: String,
        callback: DortaLorAdOpenLoadCallback
    ) {
        // The listener gets both the caller's callback and this object.
        val listener = OpenAdLoadListener(callback, this)
        val format = DortaLorAdFormat.OPEN
        // load returns at once without waiting for the request, and the outcome arrives through
        // the listener.
        CoroutineScope(Dispatchers.Main).launch {
            impl.loadFullScreenAd(listener, context, format, adUnitId)
        }
    }

    fun show(activity: Activity) {
        // This method does not check isAdReady before delegating.
        impl.showOpenAd(activity, this)
    }
}
