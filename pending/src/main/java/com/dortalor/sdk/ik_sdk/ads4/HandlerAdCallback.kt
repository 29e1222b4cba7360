/*
 * Delivers AdShowListener events to a ScreenAdCallback by posting each one to the given Handler's
 * thread. Any state change is reported as showed, and a dismiss also records the time in
 * AdManager.lastDismissTime.
 */
package com.dortalor.sdk.ik_sdk.ads4

import android.os.Handler
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.callback.AdShowListener

class HandlerAdCallback(
    private val handler: Handler,
    private val listener: ScreenAdCallback
) : AdShowListener {

    override suspend fun awaitAdState(state: Int) {
    }

    override fun onAdStateChanged(state: Int) {
        handler.post { listener.onAdsShowed() }
    }

    override fun onAdDismiss() {
        handler.post { listener.onAdsDismiss() }
        try {
            // ShowInterAdTask reads this timestamp for its 500 ms rate limit.
            AdManager.lastDismissTime = System.currentTimeMillis()
        } catch (_: Throwable) { }
    }

    override fun onAdShowFail(error: IKAdError) {
        handler.post { listener.onAdsShowFail(error) }
    }
}
