// ContinuationImpl and Result.value are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dortalor.sdk.ik_sdk.loader3

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Coroutine continuation for AdDataStore.awaitAdState.
 */
class AdStateContinuation(
    private val owner: AdDataStore,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var manager: AdDataStore? = null
    var result: Any? = null
    var state: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit flags a resume so awaitAdState reuses this frame, and the lower bits keep
        // the step index.
        state = state or Integer.MIN_VALUE
        return owner.awaitAdState(this)
    }
}
