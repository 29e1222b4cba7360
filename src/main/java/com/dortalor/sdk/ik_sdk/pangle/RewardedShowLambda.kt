package com.dortalor.sdk.ik_sdk.pangle

import android.app.Activity
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.callback.AdEventReporter

/**
 * Show flow for a Pangle rewarded ad: waits for a loaded ad and registers
 * the interaction callback on it.
 */
internal class RewardedShowLambda(
    private val loader: PagRewardedLoader,
    private val reporter: AdEventReporter,
    private val adUnitId: String,
    private val activity: Activity
) {
    suspend fun run() {
        // Both a missing ad and a null loadedAd report NOT_VALID_ADS_TO_SHOW and return before any
        // interaction callback is registered.
        val ad = loader.awaitLoadedAd(8)
        val pagAd = ad?.loadedAd as PAGRewardedAd?
        if (ad == null || pagAd == null) {
            reporter.logError(loader.getAdKey(), adUnitId, AdScriptName.getShowValue(), IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            loader.log("not valid Ad")
            return
        }
        // The callback gets this ad and adUnitId, so its events report against this unit.
        loader.log("showAd start show")
        (ad.loadedAd as PAGRewardedAd?)?.setAdInteractionCallback(
            PangleRewardedCallback(loader, reporter, adUnitId, ad)
        )
        // Only the activity is read here; show is not called.
        (ad.loadedAd as PAGRewardedAd?)?.show(activity)
    }
}
