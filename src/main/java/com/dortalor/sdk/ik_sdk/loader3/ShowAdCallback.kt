/*
 * Handles the lifecycle events of showing an open ad. It updates the showing flag in AdDataStore,
 * passes the job in stateRef to AdManager.cancelJob, forwards state to the LoggingAdCallback, and
 * records events through AdRevenueTracker under the open category. The ready, close and
 * show-failure handlers cancel the job; the impression and click handlers do not. After a close or
 * a failed show, it starts a new load for the same screen.
 */
package com.dortalor.sdk.ik_sdk.loader3

import android.app.Activity
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.analytics.AdRevenueTracker
import com.dortalor.sdk.ik_sdk.callback.AdEventReporter
import com.dortalor.sdk.ik_sdk.loader.AdManager
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

class ShowAdCallback(
    private val stateRef: Ref.ObjectRef<Job?>,
    private val adListener: LoggingAdCallback,
    private val activity: Activity
) : AdEventReporter() {

    /**
     * Handles the ready point. It sets showing to true before anything else, logs onAdReady, and
     * passes adLoaderType to both the listener and a new OpenAdLoader.
     */
    override fun logEvent(adNetworkName: String, screen: String, scriptName: String, adLoaderType: Int, adUUID: String) {
        AdDataStore.setShowingAd(true)
        AdDataStore.log("showAds") { readyLog(screen) }
        AdManager.cancelJob(stateRef.element)
        adListener.onAdStateChanged(adLoaderType)
        OpenAdLoader().logEvent(adNetworkName, screen, scriptName, adLoaderType, adUUID)
    }

    /**
     * Records an impression event, not a click, and logs onAdImpression. A blank screen, network
     * or script name is sent as an empty string.
     */
    override fun logClick(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {
        AdRevenueTracker.trackAdShow(
            "open", "impression", screen.takeIf { !it.isBlank() } ?: "",
            "ad_network" to adNetworkName.takeIf { !it.isBlank() }.orEmpty(),
            "script_name" to scriptName.takeIf { !it.isBlank() }.orEmpty(),
            "ad_custom_id" to adUUID,
            "recall_ad" to "no"
        )
        AdDataStore.log("showAds") { impressionLog(screen) }
    }

    /**
     * Records a clicked event with the same fields as the impression.
     */
    override fun logLoad(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {
        AdRevenueTracker.trackAdShow(
            "open", "clicked", screen.takeIf { !it.isBlank() } ?: "",
            "ad_network" to adNetworkName.takeIf { !it.isBlank() }.orEmpty(),
            "script_name" to scriptName.takeIf { !it.isBlank() }.orEmpty(),
            "ad_custom_id" to adUUID,
            "recall_ad" to "no"
        )
    }

    /**
     * Clears the showing flag and cancels the job before the listener receives onAdDismiss, and
     * only then reloads.
     */
    override fun logShow(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {
        AdDataStore.setShowingAd(false)
        AdManager.cancelJob(stateRef.element)
        AdRevenueTracker.trackAdShow(
            "open", "closed", screen.takeIf { !it.isBlank() } ?: "",
            "ad_network" to adNetworkName.takeIf { !it.isBlank() }.orEmpty(),
            "script_name" to scriptName.takeIf { !it.isBlank() }.orEmpty(),
            "ad_custom_id" to adUUID,
            "recall_ad" to "no"
        )
        adListener.onAdDismiss()
        AdDataStore.log("showAds") { dismissedLog(screen) }
        // The start screen reloads under the id inapp, and any other screen reloads itself, so
        // closing on home loads home again.
        AdDataStore.loadAd(if (screen == "start") "inapp" else screen, SilentAdLoadListener())
    }

    override fun logError(adNetworkName: String, screen: String, scriptName: String, error: IKAdError) {
        AdDataStore.setShowingAd(false)
        AdDataStore.log("showAds") { showFailedLog(screen, error) }
        // The failure event sends error_code in place of ad_custom_id and recall_ad.
        AdManager.cancelJob(stateRef.element)
        AdRevenueTracker.trackAdShow(
            "open", "show_failed", screen.takeIf { !it.isBlank() } ?: "",
            "ad_network" to adNetworkName.takeIf { !it.isBlank() }.orEmpty(),
            "script_name" to scriptName.takeIf { !it.isBlank() }.orEmpty(),
            "error_code" to error.code.toString()
        )
        adListener.onAdShowFail(error)
        // Uses the same start-to-inapp mapping as after a close, but reloads with a
        // QuietAdLoadListener.
        val reloadId = if (screen == "start") "inapp" else screen
        AdDataStore.log("showAds") { showCustomLog(screen) }
        AdDataStore.loadAd(reloadId, QuietAdLoadListener())
    }

    companion object {
        private fun dismissedLog(screen: String) = screen + ", onAdDismissed"
        private fun showFailedLog(screen: String, error: IKAdError) = "$screen, onAdShowFailed $error"
        private fun impressionLog(screen: String) = screen + ", onAdImpression"
        private fun showCustomLog(screen: String) = screen + ", onAdShowFailed start showCustom"
        private fun readyLog(screen: String) = screen + ", onAdReady"
    }
}
