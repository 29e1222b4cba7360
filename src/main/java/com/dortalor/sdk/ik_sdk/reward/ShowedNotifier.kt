/*
 * Forwards onAdsShowed to the listener on dispatch, and a null listener makes it a no-op.
 */
package com.dortalor.sdk.ik_sdk.reward

import com.dortalor.android.datasourceadapter.callback.RewardedAdCallback

internal class ShowedNotifier(
    private val listener: RewardedAdCallback?,
) {
    fun dispatch() {
        listener?.onAdsShowed()
    }
}
