/*
 * Waits AdTimingConfig.loadTimeoutMs, then runs whatever callback is still in the shared slot and
 * nulls it. If the slot was cleared elsewhere in the meantime, as onAdsDismiss does, nothing runs.
 */
package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.android.datasourceadapter.consentform.AdTimingConfig
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

class DelayedInvokeLambda(private val callbackHolder: Ref.ObjectRef<(() -> Unit)?>) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Any failure, cancellation included, is swallowed
        runCatching {
            delay(AdTimingConfig.loadTimeoutMs)
            callbackHolder.element?.invoke()
            callbackHolder.element = null
        }
    }
}
