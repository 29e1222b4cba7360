/*
 * Tells the listener, if there is one, that the ad was dismissed, then clears the holder's h5View.
 */
package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import com.dortalor.android.datasourceadapter.callback.FullScreenAdCallback

internal class DismissAdCoroutine(
    private val listener: FullScreenAdCallback?,
    private val adHolder: AdSessionManager
) {
    suspend fun invoke() {
        listener?.onAdsDismiss()
        adHolder.h5View = null
    }
}
