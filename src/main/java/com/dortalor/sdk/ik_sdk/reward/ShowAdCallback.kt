/*
 * Relays rewarded-interstitial show events to the caller's RewardedAdListener while keeping
 * RewardedInterstitialManager's showing flag, step log and shared event reporter in step. It
 * shares a Ref holding a Job with the code that started the show, and the ready, dismiss and
 * failure events cancel that job through AdManager.cancelJob. logEvent marks the ad as showing;
 * logShow and logError clear that flag and record a "closed" or "show_failed" entry with
 * AdRevenueTracker.
 */
package com.dortalor.sdk.ik_sdk.reward

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.analytics.AdRevenueTracker
import com.dortalor.sdk.ik_sdk.callback.AdEventReporter
import com.dortalor.sdk.ik_sdk.callback.RewardedAdListener
import com.dortalor.sdk.ik_sdk.loader.AdManager
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

/**
 * Listener to handle show ad result
 */
internal class ShowAdCallback(
    private val adsListener: RewardedAdListener,
    private val jobRef: Ref.ObjectRef<Job?>
) : AdEventReporter() {

    override fun logEvent(adNetworkName: String, screen: String,
        scriptName: String,
        priority: Int,
        adUUID: String) {
        RewardedInterstitialManager.setShowingAd(true)
        RewardedInterstitialManager.logRewardedStep("showAds", { "$screen, onAdReady" })
        // jobRef.element is read when the event fires, not at construction, so a job stored in the
        // Ref after this callback was built is still the one cancelled.
        AdManager.cancelJob(jobRef.element)
        adsListener.onAdsShowed()
        RewardedInterstitialManager.eventReporter.logEvent(adNetworkName, screen, scriptName, priority, adUUID)
    }
    
    override fun logShow(adNetworkName: String, screen: String,
        scriptName: String,
        adUUID: String) {
        // The flag is cleared before the listener hears of the dismissal, so a listener that
        // starts another show sees the ad as no longer showing.
        RewardedInterstitialManager.setShowingAd(false)
        AdManager.cancelJob(jobRef.element)

        // Whitespace-only values such as "  " are sent as ""; any non-blank value passes through
        // unchanged.
        val networkValue = if (adNetworkName.isBlank()) "" else adNetworkName
        val screenValue = if (screen.isBlank()) "" else screen
        val scriptValue = if (scriptName.isBlank()) "" else scriptName
        // The ad UUID is sent as given, without the blank check used for the other fields.
        AdRevenueTracker.trackAdShow(
            "rewarded_inter",
            "closed",
            screenValue,
            Pair("ad_network", networkValue),
            Pair("script_name", scriptValue),
            Pair("ad_custom_id", adUUID),
            Pair("recall_ad", "no")
        )

        adsListener.onAdsDismiss()
        RewardedInterstitialManager.logRewardedStep("showAds", { "$screen, onAdDismissed" })
    }
    
    override fun logClick(adNetworkName: String, screen: String,
        scriptName: String,
        adUUID: String) {
        RewardedInterstitialManager.eventReporter.logClick(adNetworkName, screen, scriptName, adUUID)
        RewardedInterstitialManager.logRewardedStep("showAds", { "$screen, onAdImpression" })
    }
    
    override fun logLoad(adNetworkName: String, screen: String,
        scriptName: String,
        adUUID: String) {
        RewardedInterstitialManager.eventReporter.logLoad(adNetworkName, screen, scriptName, adUUID)
    }
    
    override fun reportAdStatus(adNetworkName: String, screen: String,
        scriptName: String,
        adUUID: String) {
        // The listener hears of the reward before the shared reporter does.
        adsListener.onAdsRewarded()
        RewardedInterstitialManager.eventReporter.reportAdStatus(adNetworkName, screen, scriptName, adUUID)
    }
    
    override fun logError(adNetworkName: String, screen: String,
        scriptName: String,
        error: IKAdError
    ) {
        RewardedInterstitialManager.setShowingAd(false)
        RewardedInterstitialManager.logRewardedStep("showAds", { "$screen, onAdShowFailed $error" })
        AdManager.cancelJob(jobRef.element)
        adsListener.onAdsShowFail(error)

        val networkValue = if (adNetworkName.isBlank()) "" else adNetworkName
        val screenValue = if (screen.isBlank()) "" else screen
        val scriptValue = if (scriptName.isBlank()) "" else scriptName
        // Unlike the dismissal entry, the failure entry carries the error code as text and no ad
        // UUID.
        AdRevenueTracker.trackAdShow(
            "rewarded_inter",
            "show_failed",
            screenValue,
            Pair("ad_network", networkValue),
            Pair("script_name", scriptValue),
            Pair("error_code", error.code.toString())
        )
    }
}
