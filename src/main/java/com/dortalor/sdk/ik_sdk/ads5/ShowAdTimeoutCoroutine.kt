/*
 * Reports a show timeout to the optional callback; with a null callback, nothing happens.
 */
package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.android.datasourceadapter.callback.FullScreenAdCallback

class ShowAdTimeoutCoroutine(
    private val callback: FullScreenAdCallback?,
) {
    suspend operator fun invoke() {
        callback?.onAdsShowTimeout()
    }
}
