/*
 * On dispatch, calls onAdsShowTimeout on the listener, skipping the call when it is null.
 */
package com.dortalor.sdk.ik_sdk.reward

import com.dortalor.android.datasourceadapter.callback.RewardedAdCallback

internal class ShowTimeoutNotifier(
    private val listener: RewardedAdCallback?,
) {
    fun dispatch() {
        listener?.onAdsShowTimeout()
    }
}
