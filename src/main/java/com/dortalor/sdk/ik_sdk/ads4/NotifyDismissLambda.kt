package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.datasourceadapter.callback.FullScreenAdCallback
import kotlinx.coroutines.CoroutineScope as y

class NotifyDismissLambda(
    val listener: FullScreenAdCallback?,
) : suspend (y) -> Unit {
    /**
     * With a null listener this does nothing, but the coroutine still completes with Unit.
     */
    override suspend fun invoke(p1: y) {
        listener?.onAdsDismiss()
    }
}
