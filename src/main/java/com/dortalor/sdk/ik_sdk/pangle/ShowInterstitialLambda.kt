/*
 * Shows a loaded Pangle interstitial. It waits on PagInterstitialLoader for a loaded ad and
 * reports NOT_VALID_ADS_TO_SHOW through the AdEventReporter when none is usable. Otherwise it
 * attaches a PangleInterstitialCallback and shows the ad on the given activity.
 */
package com.dortalor.sdk.ik_sdk.pangle

import android.app.Activity
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.callback.AdEventReporter
import kotlinx.coroutines.CoroutineScope

class ShowInterstitialLambda(
    private val loader: PagInterstitialLoader,
    private val sdkAd: AdEventReporter,
    private val unitId: String,
    private val activity: Activity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This passes 8 here, where the app open path passes 4.
        val loaded = loader.awaitLoadedAd(8)
        // The cast accepts only null or a PAGInterstitialAd; either kind of null sends control to
        // the error branch.
        val ad = loaded?.loadedAd as PAGInterstitialAd?
        if (loaded == null || ad == null) {
            sdkAd.logError(loader.getAdKey(), unitId, AdScriptName.getShowValue(), IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            loader.log("not valid Ad")
            return
        }
        // The callback is set before show() so that display events are routed to
        // PangleInterstitialCallback.
        loader.log("showAd start show")
        (loaded.loadedAd as PAGInterstitialAd?)?.setAdInteractionCallback(PangleInterstitialCallback(loader, sdkAd, unitId, loaded))
        (loaded.loadedAd as PAGInterstitialAd?)?.show(activity)
    }
}
