/*
 * Tells the optional callback that the ad was shown. When the callback is null, it does nothing.
 */
package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.datasourceadapter.callback.FullScreenAdCallback
import kotlinx.coroutines.CoroutineScope

internal class NotifyShowedCoroutine(
    private val callback: FullScreenAdCallback?
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        callback?.onAdsShowed()
    }
}
