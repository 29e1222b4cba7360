package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import kotlinx.coroutines.CoroutineScope
import com.dortalor.sdk.ik_sdk.listener.AdShowEventListener

/**
 * Same as ShowFailNotifyJob but for an AdShowEventListener.
 */
class ShowFailDispatchJob(
    val listener: AdShowEventListener?,
    val error: IKAdError,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        listener?.onAdsShowFail(error)
    }
}
