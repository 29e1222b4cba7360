/*
 * Decorates an AdShowListener. Each event is forwarded to delegate first, then logged under
 * "showInterstitialAd" with a message built by the companion helpers. Only show failures also go
 * to AdRevenueTracker as an "inter"/"show_failed" event.
 */
package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.analytics.AdRevenueTracker
import com.dortalor.sdk.ik_sdk.callback.AdShowListener

/**
 * Forwards show events to [delegate] and logs them; show failures are also tracked as analytics events.
 */
class AnalyticsAdListener(
    private val delegate: AdShowListener,
    private val screen: String,
) : AdShowListener {

    /**
     * Nothing is awaited here, so the call returns at once.
     */
    override suspend fun awaitAdLoad(i: Int) = Unit

    override fun onAdStateChanged(i: Int) {
        this.delegate.onAdStateChanged(i)
        AdLoader2.logMessage("showInterstitialAd") { logShown(this.screen) }
    }

    override fun onAdDismiss() {
        this.delegate.onAdDismiss()
        AdLoader2.logMessage("showInterstitialAd") { logDismiss(this.screen) }
    }

    override fun onAdShowFail(error: IKAdError) {
        this.delegate.onAdShowFail(error)
        // The error code is turned into text so that both extra parameters are string pairs.
        AdRevenueTracker.trackAdShow(
            "inter", "show_failed", this.screen,
            Pair("error_code", error.code.toString()),
            Pair("message", error.message),
        )
        AdLoader2.logMessage("showInterstitialAd") { failedLogMessage(this.screen, error) }
    }

    companion object {
        @JvmStatic
        fun logShown(screen: String) = "screen=$screen onAdsShowed"

        @JvmStatic
        fun logDismiss(screen: String) = "screen=$screen onAdsDismiss"

        @JvmStatic
        fun failedLogMessage(screen: String, error: IKAdError) = "screen=$screen onAdsShowFail $error"
    }
}
