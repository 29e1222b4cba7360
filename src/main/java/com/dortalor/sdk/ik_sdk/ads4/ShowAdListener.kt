/*
 * Turns interstitial show events into SDK state changes, tracking events and calls on the caller's
 * AdShowListener. Each handler that ends or starts a show cancels the Job held in stateRef. The
 * show-failure and close handlers also clear the showing flag on AdLoader2. On a show failure with
 * useCustomUi set, a custom interstitial is launched on the main dispatcher instead of reporting
 * the failure. A reload is started afterwards for any screen other than "start" and
 * "start_external".
 */
package com.dortalor.sdk.ik_sdk.ads4

import android.app.Activity
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.analytics.AdRevenueTracker
import com.dortalor.sdk.ik_sdk.callback.AdEventReporter
import com.dortalor.sdk.ik_sdk.callback.AdShowListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Reports the show lifecycle of an interstitial ad and forwards it to the caller's listener.
 */
class ShowAdListener(
    private val stateRef: Ref.ObjectRef<Job?>,
    private val callback: AdShowListener,
    private val useCustomUi: Boolean,
    private val activity: Activity
) : AdEventReporter() {

    /**
     * Sets the showing flag and cancels the pending job. It then forwards the state to the caller
     * and passes the same arguments to a new InterstitialAdType's logEvent.
     */
    override fun logEvent(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        state: Int,
        adUUID: String
    ) {
        AdLoader2.showLog("showAds") { "$screen, onAdReady" }
        AdLoader2.setShowingAd(true)
        // stateRef.element is read at call time, so a job stored in the ref after this listener
        // was built is the one that gets cancelled.
        AdLoader2.cancelJob(stateRef.element)
        callback.onAdStateChanged(state)

        InterstitialAdType().logEvent(adNetworkName, screen, scriptName, state, adUUID)
    }

    /**
     * Clears the showing flag, cancels the job and records "show_failed" with the error code. It
     * then either reports the failure or falls back to the custom interstitial.
     */
    override fun logError(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        error: IKAdError
    ) {
        AdLoader2.setShowingAd(false)
        AdLoader2.showLog("showAds") { "$screen, onAdShowFailed $error" }

        AdLoader2.cancelJob(stateRef.element)

        AdRevenueTracker.trackAdShow(
            "inter",
            "show_failed",
            screen.ifBlank { "" },
            "ad_network" to adNetworkName.ifBlank { "" },
            "script_name" to scriptName.ifBlank { "" },
            "error_code" to error.code.toString()
        )

        // Without custom UI the caller gets onAdShowFail, and no reload is started from this path.
        if (!useCustomUi) {
            callback.onAdShowFail(error)
            return
        }

        AdLoader2.showLog("showAds") { "$screen, onAdShowFailed start showCustom" }

        // Fall back to the custom interstitial on the main thread
        AdLoader2.adScope.launch(SupervisorJob() + Dispatchers.Main) {
            // The caller's listener is handed on rather than told of the failure here, so what it
            // hears next depends on showCustomInter.
            AdLoader2.showCustomInter(activity, screen, error, callback)
        }
        // For example, screen "home" triggers a reload with NoOpAdLoadListener, while "start" does
        // not.
        if (screen != "start" && screen != "start_external") {
            AdLoader2.reloadAd(screen, NoOpAdLoadListener())
        }
    }

    /**
     * Only records a "clicked" tracking event. It changes no state and does not call the listener.
     */
    override fun logLoad(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        adUUID: String
    ) {
        AdRevenueTracker.trackAdShow(
            "inter",
            "clicked",
            screen.ifBlank { "" },
            "ad_network" to adNetworkName.ifBlank { "" },
            "script_name" to scriptName.ifBlank { "" },
            "ad_custom_id" to adUUID,
            "recall_ad" to "no"
        )
    }

    /**
     * Handles the close: it clears the showing flag, cancels the job, reloads for non-start
     * screens and records "closed". onAdDismiss comes last, after the reload and tracking have
     * been started.
     */
    override fun logShow(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        adUUID: String
    ) {
        AdLoader2.showLog("showAds") { "$screen, onAdDismissed" }
        AdLoader2.setShowingAd(false)
        AdLoader2.cancelJob(stateRef.element)

        if (screen != "start" && screen != "start_external") {
            AdLoader2.reloadAd(screen, EmptyLoadListener())
        }

        AdRevenueTracker.trackAdShow(
            "inter",
            "closed",
            screen.ifBlank { "" },
            "ad_network" to adNetworkName.ifBlank { "" },
            "script_name" to scriptName.ifBlank { "" },
            "ad_custom_id" to adUUID,
            "recall_ad" to "no"
        )

        callback.onAdDismiss()
    }

    /**
     * Logs onAdImpression and records an "impression" event. Nothing is forwarded to the listener.
     */
    override fun logClick(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        adUUID: String
    ) {
        AdLoader2.showLog("showAds") { "$screen, onAdImpression" }
        AdRevenueTracker.trackAdShow(
            "inter",
            "impression",
            screen.ifBlank { "" },
            "ad_network" to adNetworkName.ifBlank { "" },
            "script_name" to scriptName.ifBlank { "" },
            "ad_custom_id" to adUUID,
            "recall_ad" to "no"
        )
    }
}
