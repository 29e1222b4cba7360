/*
 * Holds an error and passes it to the listener's onAdsShowFail on dispatch, or does nothing if the
 * listener is null.
 */
package com.dortalor.sdk.ik_sdk.reward

import com.dortalor.android.datasourceadapter.callback.RewardedAdCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError

internal class ShowFailNotifier(
    private val listener: RewardedAdCallback?,
    private val error: IKAdError,
) {
    fun dispatch() {
        listener?.onAdsShowFail(error)
    }
}
