/*
 * Passes AdShowListener events on to an optional AdListener2, reporting state changes as
 * onAdsShowed tagged "open", along with dismiss and show-fail events. awaitAdLoad does nothing,
 * and a null listener drops every event.
 */
package com.dortalor.sdk.ik_sdk.loader3

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.callback.AdListener2
import com.dortalor.sdk.ik_sdk.callback.AdShowListener

class AdEventForwarder(private val listener: AdListener2?) :
    AdShowListener {

    override suspend fun awaitAdLoad(state: Int) {
    }

    override fun onAdStateChanged(state: Int) {
        listener?.onAdsShowed(state, "open")
    }

    override fun onAdDismiss() {
        listener?.onAdsDismiss()
    }

    override fun onAdShowFail(error: IKAdError) {
        listener?.onAdsShowFail(error)
    }
}
