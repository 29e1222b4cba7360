/*
 * Reports a dismiss to the optional callback and then clears the session manager's interstitial
 * listener. The listener is cleared even when the callback is null.
 */
package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.datasourceadapter.callback.FullScreenAdCallback
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager

internal class DismissAndClearCoroutine(
    private val callback: FullScreenAdCallback?,
    private val holder: AdSessionManager
) {
    suspend operator fun invoke() {
        callback?.onAdsDismiss()
        holder.interAdListener = null
    }
}
