/*
 * Reads the screen's reward detail off the caller's thread, then reports a failure or passes the
 * show to one of two managers. A missing detail and a disabled detail each send their own error
 * code to showListener. Otherwise the callback stored in shownAds under option goes to the
 * manager, and showListener is not called here. The activity is read from a weak reference, so the
 * managers may receive null if it has been collected.
 */
package com.dortalor.sdk.ik_sdk.reward

import android.app.Activity
import com.dortalor.android.datasourceadapter.callback.RewardedAdCallback
import com.dortalor.android.datasourceadapter.rewardad.RewardAdManager
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the reward detail of [screen] on the IO dispatcher and shows it through the rewarded
 * interstitial or the rewarded manager, depending on its ad format. Reports a show failure
 * when the detail is missing or disabled.
 */
internal suspend fun RewardAdManager.showAd(
    showListener: RewardedAdCallback?,
    activityRef: WeakReference<Activity>,
    screen: String,
    option: String,
) {
    // The lookup runs on the IO dispatcher, and the code after it resumes in the caller's context.
    val dto =
        withContext(Dispatchers.IO) { lazyHolder.value.getProdRewardDetail(screen) }
    when {
        dto == null -> {
            logEvent("showAd") { "screen = $screen, show fail: ${IKSdkErrorCode.NO_SCREEN_ID_AD}" }
            showListener?.onAdsShowFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
        }

        // A null enable counts as disabled, the same as false.
        dto.enable != true -> {
            logEvent("showAd") { "screen = $screen, show fail: ${IKSdkErrorCode.DISABLE_SHOW}" }
            showListener?.onAdsShowFail(IKAdError(IKSdkErrorCode.DISABLE_SHOW))
        }

        else -> {
            logEvent("showAd") { "screen = $screen, start show adFormat: ${dto.adFormat}" }
            // This is null when nothing is stored under option, and it is passed on as null.
            val wrapCallback = shownAds[option]
            // Only REWARD_INTER goes to the interstitial manager, and any other format, including
            // null, goes to RewardManager.
            if (dto.adFormat == IKAdFormat.REWARD_INTER.value) {
                RewardedInterstitialManager.showRewardedAd(
                    activityRef.get(),
                    screen,
                    wrapCallback,
                    null
                )
            } else {
                RewardManager.showRewardedAd(
                    activityRef.get(),
                    screen,
                    wrapCallback,
                    null
                )
            }
        }
    }
}
