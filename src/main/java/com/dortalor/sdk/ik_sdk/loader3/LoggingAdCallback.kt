/*
 * Wraps an AnalyticsAdCallback and a separate optional listener. Load, state and dismiss events go
 * to the wrapped AnalyticsAdCallback. Show failures skip it: they go straight to the listener and
 * are logged under showAppOpenAd_2, so this path sends no AdRevenueTracker event.
 */
package com.dortalor.sdk.ik_sdk.loader3

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.callback.AdShowListener

/**
 * Callback wrapper that logs and forwards callbacks.
 */
class LoggingAdCallback(
    private val delegate: AnalyticsAdCallback,
    private val callback: AdShowListener?,
    private val screen: String
) : AdShowListener {

    override suspend fun awaitAdLoad(delayMs: Int) {
        delegate.awaitAdLoad(delayMs)
    }

    override fun onAdStateChanged(type: Int) {
        delegate.onAdStateChanged(type)
    }

    override fun onAdDismiss() {
        delegate.onAdDismiss()
    }

    /**
     * For screen home this logs screen=home onAdShowFail; the error's code and message are not
     * logged.
     */
    override fun onAdShowFail(error: IKAdError) {
        callback?.onAdShowFail(error)
        AdDataStore.log("showAppOpenAd_2") { LoggingAdCallback.formatShowFailMessage(screen) }
    }
    
    companion object {
        @JvmStatic
        fun formatShowFailMessage(screen: String) = ("screen=" + (screen) + " onAdShowFail")
    }
}
