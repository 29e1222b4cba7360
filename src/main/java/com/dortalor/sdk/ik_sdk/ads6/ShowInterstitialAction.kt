/*
 * Shows the interstitial that a controller has ready, after waiting for it through awaitLoadedAd.
 * When no ad is available, it logs an error through the event reporter and stops. Otherwise it
 * attaches revenue and full-screen callbacks and then calls show.
 */
package com.dortalor.sdk.ik_sdk.ads6

import android.app.Activity
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.ads.AppOpenFullScreenCallback
import com.dortalor.sdk.ik_sdk.callback.AdEventReporter
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * Shows the ready interstitial: attaches the paid-event and full-screen callbacks, then shows
 * it over the activity, or reports that no valid ad is available.
 */
class ShowInterstitialAction(
    private val loader: AdController,
    private val callback: AdEventReporter,
    private val screen: String,
    private val scriptName: String,
    private val activity: Activity,
) {
    suspend operator fun invoke() {
        val loaded = loader.awaitLoadedAd(8)
        // A null result and a result without an ad are handled the same way: both are reported as
        // NOT_VALID_ADS_TO_SHOW.
        if (loaded?.loadedAd == null) {
            loader.log("not valid Ad")
            callback.logError(
                loader.getAdKey(),
                screen,
                scriptName,
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
            )
            return
        }
        // The cast requires the controller's cached ad to be an InterstitialAd; any other type
        // throws ClassCastException here.
        val ad = loaded.loadedAd as InterstitialAd
        ad.setOnPaidEventListener(loader.createPaidEventListener(ad, screen))
        loader.log("showAd start show")
        // The callbacks are set before show so that no paid or full-screen event raised during the
        // show is missed.
        ad.setFullScreenContentCallback(AppOpenFullScreenCallback(loader, callback, screen, loaded))
        ad.setImmersiveMode(true)
        ad.show(activity)
    }
}
