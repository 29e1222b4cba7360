/*
 * Shows a rewarded ad for a screen after a chain of gate checks, each of which reports a failure
 * to a listener and returns. The checks run in a fixed order: missing activity, premium user,
 * another full-screen ad already showing, then a missing or disabled reward config. The pre_show
 * tracking event fires only after the premium check passes. Past the gates, RewardManager performs
 * the show with a callback chosen by whether a reward action was supplied.
 */
package com.dortalor.sdk.ik_sdk.reward

import android.app.Activity
import com.dortalor.android.datasourceadapter.callback.BaseAction
import com.dortalor.android.datasourceadapter.callback.RewardedAdCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.ads5.AdsManager
import com.dortalor.sdk.ik_sdk.db.AdRepository
import com.dortalor.sdk.ik_sdk.ad_load.PremiumChecker
import com.dortalor.sdk.ik_sdk.analytics.AdRevenueTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

internal class RewardShowTask(
    private val activity: Activity?,
    private val listener: RewardedAdCallback?,
    private val screenId: String,
    private val rewardListener: BaseAction?
) {
    suspend fun run() {
        val weakActivity = WeakReference(activity)
        // A null activity fails with CONTEXT_NOT_VALID before any other check runs.
        val currentActivity = weakActivity.get()
        if (currentActivity == null) {
            logShowRewardedAd { contextNullMessage(screenId) }
            listener?.onAdsShowFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            return
        }

        // 1) Check premium user
        if (!PremiumChecker.isNotPremium()) {
            // isNotPremium returning false means the user is premium, so the ad is refused with
            // USER_PREMIUM.
            listener?.onAdsShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            logShowRewardedAd { premiumUserMessage(screenId) }
            return
        }

        AdRevenueTracker.trackAdShow(
            "reward",
            "pre_show",
            screenId
        )

        // 2) Wrap the listener
        val adsListener = RewardedAdListener(listener, screenId)

        // 3) If another full-screen ad is already displayed, bail out
        if (withContext(Dispatchers.Main) { AdsManager.isAnOtherAdsShowing() }) {
            // The busy check runs on Dispatchers.Main. From here on, failures go through the
            // wrapped adsListener rather than the raw listener used by the first two checks.
            adsListener.onAdsShowFail(IKAdError(IKSdkErrorCode.OTHER_ADS_SHOWING))

            return
        }

        // 4) Check reward config
        val cfg = AdRepository.getProdRewardDetail(screenId)
        // cfg?.enable != true covers three cases: a null cfg gives NO_SCREEN_ID_AD, while enable
        // being false or null gives DISABLE_SHOW.
        if (cfg?.enable != true) {
            val errorCode = if (cfg == null) {
                IKSdkErrorCode.NO_SCREEN_ID_AD
            } else {
                IKSdkErrorCode.DISABLE_SHOW
            }

            adsListener.onAdsShowFail(IKAdError(errorCode))

            return
        }

        // 5) Delegate to RewardManager
        if (rewardListener != null) {
            // With a reward action, RewardedAdListener2 combines the wrapped listener and the
            // action into the show callback.
            logShowRewardedAd { showLoadingMessage(screenId) }
            RewardManager.showRewardWithCallback(
                currentActivity,
                screenId,
                RewardedAdListener2(
                    adsListener,
                    rewardListener,
                    screenId
                )
            )
        } else {
            // Without a reward action, DelegatingAdsListener receives both the wrapped listener
            // and the raw one.
            logShowRewardedAd { noneLoadingMessage(screenId) }
            // 6) fallback
            RewardManager.showRewardWithCallback(
                currentActivity,
                screenId,
                DelegatingAdsListener(adsListener, listener, screenId),
            )
        }
    }

    /* ---------- private log helpers ---------- */
    companion object {
        /**
         * Every log helper routes through RewardManager.showLog under the showRewardedAd tag, and
         * the message lambda is passed on unevaluated.
         */
        internal fun logShowRewardedAd(message: () -> String) =
            RewardManager.showLog("showRewardedAd", message)

        private fun contextNullMessage(screenId: String) =
            "screen=${screenId} error context null"

        private fun premiumUserMessage(screenId: String) =
            "screen=${screenId} error user premium"

        private fun showLoadingMessage(screenId: String) =
            "screen=${screenId} showLoading start"

        private fun noneLoadingMessage(screenId: String) =
            "screen=${screenId} noneLoading start"

    }
}
