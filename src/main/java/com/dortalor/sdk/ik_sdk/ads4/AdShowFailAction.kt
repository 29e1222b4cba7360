/*
 * Passes the stored IKAdError to the listener's show-failure callback; nothing happens when the
 * listener is null.
 */
package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.datasourceadapter.callback.FullScreenAdCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError

class AdShowFailAction(
    private val listener: FullScreenAdCallback?,
    private val error:IKAdError,
) {
    suspend operator fun invoke() {
        listener?.onAdsShowFail(error)
    }
}
