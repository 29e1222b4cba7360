/*
 * Passes show events on to an AnalyticsAdListener. On dismissal it also stamps
 * AdLoader2.lastDismissTime, which ShowInterstitialCoroutine reads for its 500 ms cool-down.
 */
package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.callback.AdShowListener

internal class AdCallbackForwarder(
    private val delegate: AnalyticsAdListener,
) : AdShowListener {
    override suspend fun awaitAdLoad(adState: Int) {
    }

    override fun onAdStateChanged(adState: Int) {
        delegate.onAdStateChanged(adState)
    }

    override fun onAdDismiss() {
        delegate.onAdDismiss()
        // The delegate has already been told of the dismissal, so any exception from writing the
        // timestamp is swallowed.
        runCatching {
            AdLoader2.lastDismissTime = System.currentTimeMillis()
        }
    }

    override fun onAdShowFail(error: IKAdError) {
        delegate.onAdShowFail(error)
    }
}
