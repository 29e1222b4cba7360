/*
 * Forwards onAdsShowTimeout to the listener on dispatch, or does nothing when no listener was
 * given.
 */
package com.dortalor.sdk.ik_sdk.reward

import com.dortalor.android.datasourceadapter.callback.RewardedAdCallback

internal class ShowTimeoutRetryNotifier(
    private val listener: RewardedAdCallback?,
) {
    fun dispatch() {
        listener?.onAdsShowTimeout()
    }
}
