/*
 * Tells a FullScreenAdCallback through onAdsShowed that the ad was shown. Nothing happens when the
 * callback is null.
 */
package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.datasourceadapter.callback.FullScreenAdCallback
import kotlinx.coroutines.CoroutineScope

class ShowedNotifyJob(
    val listener: FullScreenAdCallback?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        listener?.onAdsShowed()
    }
}
