/*
 * Wraps an optional AdShowListener for one screen, forwarding dismiss, state-change and
 * show-failure callbacks to it and then logging each under the showAppOpenAd_2 tag. Show failures
 * are also reported to AdRevenueTracker as an open/show_failed event with the error code and
 * message. Each log message is passed as a lambda that calls one of the companion formatters.
 */
package com.dortalor.sdk.ik_sdk.loader3

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.analytics.AdRevenueTracker
import com.dortalor.sdk.ik_sdk.callback.AdShowListener

/**
 * Callback wrapper that tracks ad lifecycle analytics and error logging.
 */
class AnalyticsAdCallback(
    private val delegate: AdShowListener?,
    private val screen: String
) : AdShowListener {

    /**
     * Only logs onAdReady: the delegate is not called and delayMs is unused.
     */
    override suspend fun awaitAdLoad(delayMs: Int) {
        AdDataStore.log("showAppOpenAd_2") { formatReadyMessage(screen) }
    }

    override fun onAdStateChanged(type: Int) {
        delegate?.onAdStateChanged(type)
        AdDataStore.log("showAppOpenAd_2") { formatReadyAgainMessage(screen) }
    }

    override fun onAdDismiss() {
        delegate?.onAdDismiss()
        AdDataStore.log("showAppOpenAd_2") { formatDismissMessage(screen) }
    }

    /**
     * The delegate is called before tracking, so it receives the error even if tracking throws.
     */
    override fun onAdShowFail(error: IKAdError) {
        delegate?.onAdShowFail(error)
        AdRevenueTracker.trackAdShow(
            "open",
            "show_failed",
            screen,
            "error_code" to error.code.toString(),
            "message" to error.message
        )
        AdDataStore.log("showAppOpenAd_2") { formatShowFailMessage(screen) }
    }
    
    companion object {
        /**
         * For screen home each formatter gives text like screen=home onAdDismiss; the two ready
         * formatters give identical text.
         */
        @JvmStatic
        fun formatDismissMessage(screen: String) = ("screen=" + (screen) + " onAdDismiss")
        @JvmStatic
        fun formatReadyMessage(screen: String) = ("screen=" + (screen) + " onAdReady")
        @JvmStatic
        fun formatShowFailMessage(screen: String) = ("screen=" + (screen) + " onAdShowFail")
        @JvmStatic
        fun formatReadyAgainMessage(screen: String) = ("screen=" + (screen) + " onAdReady")
    }
}
