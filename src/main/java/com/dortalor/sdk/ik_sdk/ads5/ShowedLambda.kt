package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.android.datasourceadapter.callback.FullScreenAdCallback
import kotlinx.coroutines.CoroutineScope as y

class ShowedLambda(private val listener: FullScreenAdCallback?) : suspend (y) -> Unit {
    override suspend fun invoke(scope: y) {
        // Does nothing when no listener was given; scope is unused.
        listener?.onAdsShowed()
    }
}
