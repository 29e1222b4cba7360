/*
 * Hands the stored error to the listener's onAdsShowFail when run, and does nothing for a null
 * listener. AdEventAdapter launches it when a show fails.
 */
package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import kotlinx.coroutines.CoroutineScope
import com.dortalor.sdk.ik_sdk.callback.AdListener2

/**
 * Same as ShowFailNotifyJob but for an AdListener2.
 */
class ShowFailDispatchJob(
    val listener: AdListener2?,
    val error: IKAdError,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        listener?.onAdsShowFail(error)
    }
}
