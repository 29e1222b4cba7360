/*
 * Passes one stored IKAdError to a FullScreenAdCallback's onAdsShowFail when run is called; a null
 * listener makes run do nothing.
 */
package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.android.datasourceadapter.callback.FullScreenAdCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError

class AdShowFailNotifier(
    private val listener: FullScreenAdCallback?,
    private val error: IKAdError,
) {
    fun run() {
        listener?.onAdsShowFail(error)
    }
}
