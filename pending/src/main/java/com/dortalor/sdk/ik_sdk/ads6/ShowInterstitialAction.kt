package com.dortalor.sdk.ik_sdk.ads6

import android.app.Activity
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.callback.AdShowCallback

/**
 * Prepares the ready interstitial for showing: attaches the paid-event and full-screen
 * callbacks, or reports that no valid ad is available.
 */
class ShowInterstitialAction(
    private val loader: InterstitialLoader,
    private val callback: AdShowCallback,
    private val adsId: String,
    private val adUnitId: String,
    private val activity: Activity,
) {
    suspend operator fun invoke() {
        val loaded = loader.getReadyAd(8)
        // Both a missing result and a result without an ad are reported as NOT_VALID_ADS_TO_SHOW,
        // and nothing is attached.
        if (loaded?.loadedAd == null) {
            loader.logMessage("not valid Ad")
            callback.onAdShowFail(
                loader.placementId,
                adsId,
                adUnitId,
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
            )
            return
        }
        // The revenue listener is bound to this specific ad instance at show time.
        loaded.loadedAd?.setOnPaidEventListener(
            loader.createPaidEventListener(loaded.loadedAd, adsId)
        )
        loader.logMessage("showAd start show")
        loaded.loadedAd?.setFullScreenContentCallback(
            InterstitialFullScreenCallback(loader, callback, adsId, loaded)
        )
        loaded.loadedAd?.setImmersiveMode(true)
    }
}
