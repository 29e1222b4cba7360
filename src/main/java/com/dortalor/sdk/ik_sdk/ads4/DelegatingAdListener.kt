/*
 * Wraps an optional show listener and forwards every event to it. On dismiss or show failure, it
 * first launches the optional ad source on AdLoader2's scope, without waiting for it. Dismiss also
 * records the dismissal time in AdManager, and awaitAdLoad does nothing.
 */
package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.datasourceadapter.callback.BaseAction
import com.dortalor.sdk.ik_sdk.ad_load.launchSafely
import com.dortalor.sdk.ik_sdk.callback.AdShowListener
import com.dortalor.sdk.ik_sdk.loader.AdManager

class DelegatingAdListener(
    private val delegate: AdShowListener?,
    private val adSource: BaseAction?,
) : AdShowListener {

    override fun onAdStateChanged(state: Int) {
        delegate?.onAdStateChanged(state)
    }

    override fun onAdDismiss() {
        AdLoader2.scope.launchSafely {
            adSource?.execute()
        }
        delegate?.onAdDismiss()
        // runCatching keeps any exception from setting the timestamp from escaping the dismiss
        // callback.
        runCatching { AdManager.lastDismissTime = System.currentTimeMillis() }
    }

    override fun onAdShowFail(error: IKAdError) {
        AdLoader2.scope.launchSafely {
            adSource?.execute()
        }
        delegate?.onAdShowFail(error)
    }

    override suspend fun awaitAdLoad(state: Int) = Unit
}
