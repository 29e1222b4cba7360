package com.dortalor.sdk.ik_sdk.ads4

import kotlinx.coroutines.CoroutineScope
import com.dortalor.sdk.ik_sdk.listener.AdShowEventListener

/**
 * Forwards only the dismiss event; it clears no holder state.
 */
class DismissNotifyJob(
    val listener: AdShowEventListener?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        listener?.onAdsDismiss()
    }
}
