/*
 * On dispatch, calls onAdsShowed on the listener, if one was given.
 */
package com.dortalor.sdk.ik_sdk.reward

import com.dortalor.android.datasourceadapter.callback.RewardedAdCallback

internal class ShowedAckNotifier(
    private val listener: RewardedAdCallback?,
) {
    fun dispatch() {
        listener?.onAdsShowed()
    }
}
