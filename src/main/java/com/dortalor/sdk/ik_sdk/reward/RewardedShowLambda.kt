/*
 * Runs one rewarded-ad show attempt for a screen and stops at the first gate that fails, calling
 * onAdsShowFail with a matching error code. The gates run in this order: missing activity, premium
 * user, another ad already showing, no reward detail for the screen, then detail not enabled.
 * Because of that order, a premium user whose screen has no config gets USER_PREMIUM, not
 * NO_SCREEN_ID_AD. Only when the screen's detail exists with enable true are the activity and a
 * wrapping callback handed to RewardedInterstitialManager.
 */
package com.dortalor.sdk.ik_sdk.reward

import android.app.Activity
import com.dortalor.android.datasourceadapter.callback.BaseAction
import com.dortalor.android.datasourceadapter.callback.RewardedAdCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.analytics.AdRevenueTracker
import com.dortalor.sdk.ik_sdk.ads5.AdsManager
import com.dortalor.sdk.ik_sdk.db.AdRepository
import kotlinx.coroutines.Dispatchers
import com.dortalor.sdk.ik_sdk.ad_load.PremiumChecker
import java.lang.ref.WeakReference
import kotlinx.coroutines.withContext

internal class RewardedShowLambda(
    private val context: Activity?,
    private val listener: RewardedAdCallback?,
    private val screenName: String,
    private val complete: BaseAction?,
) {
    suspend fun show() {
        // Null only when the caller passed no Activity, and nothing can be shown without one.
        val activity = WeakReference(context).get()
        if (activity == null) {
            RewardedInterstitialManager.logRewardedStep("showRewardedAd") { reportShowRewardedAd(screenName) }
            listener?.onAdsShowFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            return
        }

        // Premium check
        if (!PremiumChecker.canShowAds()) {
            listener?.onAdsShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            RewardedInterstitialManager.logRewardedStep("showRewardedAd") { premiumUserMessage(screenName) }
            return
        }

        // Recorded before the other-ads and config checks, so a pre_show event is logged even when
        // the show fails later.
        AdRevenueTracker.trackAdShow("rewarded_inter", "pre_show", screenName)

        // The first two failures above go straight to listener, and every failure from here on
        // goes through this wrapper.
        val newListener = RewardedInterListener(listener, screenName)

        // Check whether other ads are showing
        val hasOtherAds = withContext(Dispatchers.Main) { AdsManager.isAnOtherAdsShowing() }

        // The check above runs on Main through withContext, so show must be called from a
        // coroutine.
        if (hasOtherAds) {
            newListener.onAdsShowFail(IKAdError(IKSdkErrorCode.OTHER_ADS_SHOWING))
            return
        }

        // Get ad data
        val manager = RewardedInterstitialManager
        val prodRewardDetail = AdRepository.getProdRewardDetail(screenName)

        when {
            // enable == true treats a null enable like false, so a detail with enable null falls
            // through to the DISABLE_SHOW branch.
            prodRewardDetail != null && prodRewardDetail.enable == true -> {
                // Show rewarded ad
                RewardedInterstitialManager.logRewardedStep("showRewardedAd") { showStartMessage(screenName) }
                
                // Receives both the wrapper and the original listener; a completion action is
                // combined with the wrapper instead, as in the rewarded ad's show.
                val controllerCallback = if (complete != null) {
                    RewardedAdListener2(newListener, complete, screenName)
                } else {
                    ControllerAdsListener(
                        newListener,
                        listener,
                        screenName
                    )
                }
                
                RewardedInterstitialManager.showRewardedAdWithCallback(activity, screenName, controllerCallback)
            }
            
            // A missing detail reports NO_SCREEN_ID_AD, while an existing but disabled detail
            // reports DISABLE_SHOW.
            prodRewardDetail == null -> {
                newListener.onAdsShowFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
            }
            
            else -> {
                newListener.onAdsShowFail(IKAdError(IKSdkErrorCode.DISABLE_SHOW))
            }
        }
    }

    /**
     * These builders are only called inside logRewardedStep lambdas, so each string is formed only
     * if that lambda runs.
     */
    private fun showStartMessage(screenId: String): String = "screen=$screenId noneLoading start"

    private fun premiumUserMessage(screenId: String): String = "screen=$screenId error user premium"

    private fun reportShowRewardedAd(screenId: String): String = "screen=$screenId error context null"
}
