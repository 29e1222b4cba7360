/*
 * Passes the stored error to a FullScreenAdCallback's onAdsShowFail when run. With a null callback
 * the job completes without effect, and the error is dropped.
 */
package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.datasourceadapter.callback.FullScreenAdCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import kotlinx.coroutines.CoroutineScope

class ShowFailNotifyJob(
    val listener: FullScreenAdCallback?,
    val error: IKAdError,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        listener?.onAdsShowFail(error)
    }
}
