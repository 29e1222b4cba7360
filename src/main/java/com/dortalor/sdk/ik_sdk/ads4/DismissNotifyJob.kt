/*
 * Calls onAdsDismiss on the listener when run, and does nothing for a null listener.
 * AdEventAdapter launches it on dismissal.
 */
package com.dortalor.sdk.ik_sdk.ads4

import kotlinx.coroutines.CoroutineScope
import com.dortalor.sdk.ik_sdk.callback.AdListener2

class DismissNotifyJob(
    val listener: AdListener2?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        listener?.onAdsDismiss()
    }
}
