package com.dortalor.sdk.ik_sdk.coroutines

import com.dortalor.sdk.ik_sdk.ad_load.AdLogger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

/** Waits 4 seconds, logs the form state and reports false to the callback if the form was not shown. */
class CmpTimeoutJob(
    private val flagRef: Ref.BooleanRef,
    private val callbackRef: Ref.ObjectRef<((Boolean) -> Unit)?>
) {
    suspend fun run() {
        // The form has 4000 ms to show before this check runs.
        delay(4000L)
        AdLogger.log("requestCMPForm") {
            "cmp check timeout isFormShowed:${flagRef.element}"
        }
        // The check runs only when the form never showed.
        if (!flagRef.element) {
            callbackRef.element?.invoke(false)
            // Clearing the ref lets the false callback fire at most once.
            callbackRef.element = null
        }
    }
}
