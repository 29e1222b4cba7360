/*
 * Resumes a suspended SdkState.isNativeCtOpEnabled call: the label and resume value live here, the
 * context is the caller's, and resuming re-enters that method with this continuation.
 */
package com.dortalor.sdk.ik_sdk.ad_load

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

internal class ContinuationState(
    private val owner: SdkState,
    private val completion: Continuation<Any?>
) : Continuation<Any?> {
    var result: Any? = null
    var label: Int = 0
    override val context: CoroutineContext
        get() = completion.context

    override fun resumeWith(result: Result<Any?>) {
        this.result = result
        // Sign bit marks that the suspended call is being resumed
        label = label or Int.MIN_VALUE
        owner.isNativeCtOpEnabled(null, this)
    }
}
