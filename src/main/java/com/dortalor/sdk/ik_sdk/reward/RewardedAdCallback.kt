/*
 * Turns the reporter's ad events for one rewarded show into RewardedAdListener calls: logEvent
 * means showed, logError a show failure, logShow a dismissal, reportAdStatus an earned reward.
 * Showing, failing and dismissing each pass the Job held in activityRef to AdManager.cancelJob.
 * Show, load, click and reward events also go to RewardManager.requestManager(); failures and
 * dismissals go to AdRevenueTracker instead.
 */
package com.dortalor.sdk.ik_sdk.reward

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.loader.AdManager
import com.dortalor.sdk.ik_sdk.callback.RewardedAdListener
import com.dortalor.sdk.ik_sdk.callback.AdEventReporter
import com.dortalor.sdk.ik_sdk.analytics.AdRevenueTracker
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

/**
 * activityRef.element is read at each event, so a Job stored after construction is still the one
 * cancelled.
 */
class RewardedAdCallback(
    val callback: RewardedAdListener,
    val activityRef: Ref.ObjectRef<Job?>,
) :
    AdEventReporter() {
    override fun logEvent(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        priority: Int,
        adUUID: String,
    ) {

        // Marks the ad as showing; logError and logShow set this back to false.
        RewardManager.logShowed(true)
        RewardManager.logAction("showAds") { "$screen, onAdReady" }

        AdManager.cancelJob(activityRef.element)
        callback.onAdsShowed()

        val loadRewardInterManager = RewardManager.requestManager()
        loadRewardInterManager.logEvent(adNetworkName, screen, scriptName, priority, adUUID)
    }

    override fun logError(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        error: IKAdError
    ) {
        RewardManager.logShowed(false)
        RewardManager.logAction("showAds") { "$screen, onAdShowFailed $error" }

        AdManager.cancelJob(activityRef.element)
        callback.onAdsShowFail(error)
        // ifBlank turns whitespace-only values into an empty string, and the error code is sent as
        // text.
        AdRevenueTracker.trackAdShow(
            "reward",
            "show_failed",
            screen.ifBlank { "" },
            "ad_network" to adNetworkName.ifBlank { "" },
            "script_name" to scriptName.ifBlank { "" },
            "error_code" to error.code.toString()
        )
    }

    override fun logLoad(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        adUUID: String,
    ) {

        // Loads are only forwarded; the listener and the Job are left alone.
        RewardManager.requestManager().logLoad(adNetworkName, screen, scriptName, adUUID)
    }

    /**
     * Handled as a dismissal: it clears the showing flag, stops the Job, tracks a closed event
     * with recall_ad set to no, then calls onAdsDismiss.
     */
    override fun logShow(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        adUUID: String,
    ) {
        RewardManager.logShowed(false)
        AdManager.cancelJob(activityRef.element)
        AdRevenueTracker.trackAdShow(
            "reward",
            "closed",
            screen.ifBlank { "" },
            "ad_network" to adNetworkName.ifBlank { "" },
            "script_name" to scriptName.ifBlank { "" },
            "ad_custom_id" to adUUID,
            "recall_ad" to "no"
        )
        callback.onAdsDismiss()
        RewardManager.logAction("showAds") { "$screen, onAdDismissed" }

    }

    override fun logClick(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        adUUID: String,
    ) {

        RewardManager.requestManager().logClick(adNetworkName, screen, scriptName, adUUID)
        // The click is forwarded as a click but logged under the label onAdImpression.
        RewardManager.logAction("showAds") { "$screen, onAdImpression" }
    }

    override fun reportAdStatus(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        adUUID: String,
    ) {
        // The listener hears of the reward before the tracker records it.
        callback.onAdsRewarded()
        RewardManager.requestManager().reportAdStatus(adNetworkName, screen, scriptName, adUUID)
    }
}
