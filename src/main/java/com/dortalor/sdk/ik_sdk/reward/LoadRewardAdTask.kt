/*
 * Starts loading a reward ad for one screen. It reads that screen's reward config off the main
 * thread and fails the caller's listener when the config is missing or disabled. Otherwise it
 * picks the rewarded-interstitial loader or the plain reward loader by the config's ad format. In
 * the shown code, the listener passed in is only called on failure. Both loaders instead get a
 * KeyedAdLoadListener built from the manager and placement.
 */
package com.dortalor.sdk.ik_sdk.reward

import com.dortalor.android.datasourceadapter.callback.AdLoadCallback
import com.dortalor.android.datasourceadapter.rewardad.RewardAdManager
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shorthand that passes this manager as the first argument to RewardAdManager.log.
 */
internal fun RewardAdManager.logEvent(event: String, message: () -> String) = RewardAdManager.log(this, event, message)

internal class LoadRewardAdTask(
    private val adManager: RewardAdManager,
    private val listener: AdLoadCallback?,
    private val screenId: String,
    private val placement: String
) {
    suspend fun run() {
        // The lookup runs on Dispatchers.IO, and a null holder or a null result both fall into the
        // run block below.
        val cfg = withContext(Dispatchers.IO) {
            adManager.lazyHolder.value?.getProdRewardDetail(screenId)
        } ?: run {
            adManager.logEvent(
                "loadAd",
                message = { "screen = $screenId, show fail: ${IKSdkErrorCode.NO_SCREEN_ID_AD}" }
            )

            listener?.onAdLoadFail(
                IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD)
            )
            return
        }

        // enable is nullable, so a null flag is treated like false and also reports DISABLE_SHOW.
        if (cfg.enable != true) {
            adManager.logEvent(
                "loadAd",
                message = { "screen = $screenId, show fail: ${IKSdkErrorCode.DISABLE_SHOW}" })

            listener?.onAdLoadFail(IKAdError(IKSdkErrorCode.DISABLE_SHOW))
            return
        }

        adManager.logEvent(
            "loadAd",
            message = { "screen = $screenId, start show adFormat: ${cfg.adFormat}" }
        )

        // Only an exact match with REWARD_INTER's value routes to the rewarded-interstitial
        // loader, and any other or null format goes to RewardManager.
        if (cfg.adFormat == IKAdFormat.REWARD_INTER.value) {
            RewardedInterstitialManager.loadAd(screenId, KeyedAdLoadListener(adManager, placement))
        } else {
            RewardManager.loadAd(screenId, KeyedAdLoadListener(adManager, placement))
        }
    }
}
