package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.datasourceadapter.consentform.AdTimingConfig
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

/**
 * Invokes the pending callback after [AdTimingConfig.showTimeoutMs] and clears it; failures are ignored.
 */
class DelayedCallbackCoroutine(
    private val callbackRef: Ref.ObjectRef<(() -> Unit)?>,
) {
    suspend operator fun invoke() {
        runCatching {
            // If cancelled during the delay, runCatching swallows the cancellation, and the
            // callback is neither invoked nor cleared.
            delay(AdTimingConfig.showTimeoutMs)
            this.callbackRef.element?.invoke()
            // Clearing after the call keeps a second run from firing the same callback.
            this.callbackRef.element = null
        }
    }
}
