/*
 * Coroutine body that forwards a dismiss to the listener, and does nothing when the listener is
 * null.
 */
package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.android.datasourceadapter.callback.FullScreenAdCallback
import kotlinx.coroutines.CoroutineScope

class DismissLambda(private val listener: FullScreenAdCallback?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listener?.onAdsDismiss()
    }
}
