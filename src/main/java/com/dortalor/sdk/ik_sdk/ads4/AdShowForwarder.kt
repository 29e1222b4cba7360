/*
 * Passes each AdShowListener event straight to the matching ScreenAdShowListener method. The state
 * value is ignored, and awaitAdLoad returns at once.
 */
package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.callback.AdShowListener

class AdShowForwarder(val listener: ScreenAdShowListener) : AdShowListener {
    override fun onAdStateChanged(state: Int) {
        listener.onAdsShowed()
    }

    override fun onAdDismiss() {
        listener.onAdsDismiss()
    }

    override fun onAdShowFail(err: IKAdError) {
        listener.onAdsShowFail(err)
    }

    override suspend fun awaitAdLoad(value: Int) {
    }
}
