package com.dortalor.sdk.ik_sdk.callback

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.analytics.AdRevenueTracker

/**
 * Tracks the show events of one full-screen ad format ([adType]: "open", "inter", "reward", ...)
 * as the SDK's ad_track events: showed, impression, clicked, closed and show_failed.
 */
open class AdTracker(val adType: String) : AdEventReporter() {
    private fun track(status: String, screen: String, adNetworkName: String, scriptName: String, vararg extra: Pair<String, String>) =
        AdRevenueTracker.trackAdShow(adType, status, screen, "ad_network" to adNetworkName, "script_name" to scriptName, *extra)

    override fun logEvent(adNetworkName: String, screen: String, scriptName: String, rawEventType: Int, desc: String) =
        track("showed", screen, adNetworkName, scriptName, "ad_custom_id" to desc)

    override fun logClick(adNetworkName: String, screen: String, scriptName: String, adUUID: String) =
        track("impression", screen, adNetworkName, scriptName, "ad_custom_id" to adUUID)

    override fun logLoad(adNetworkName: String, screen: String, scriptName: String, adUUID: String) =
        track("clicked", screen, adNetworkName, scriptName, "ad_custom_id" to adUUID)

    override fun logShow(adNetworkName: String, screen: String, scriptName: String, adUUID: String) =
        track("closed", screen, adNetworkName, scriptName, "ad_custom_id" to adUUID)

    override fun logError(adNetworkName: String, screen: String, scriptName: String, error: IKAdError) =
        track("show_failed", screen, adNetworkName, scriptName, "error_code" to error.code.toString())
}
