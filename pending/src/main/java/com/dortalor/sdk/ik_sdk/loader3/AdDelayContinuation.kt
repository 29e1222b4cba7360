// ContinuationImpl and Result.value are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dortalor.sdk.ik_sdk.loader3

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Coroutine continuation for AdDataStore.awaitAdDelay.
 */
class AdDelayContinuation(
    private val owner: AdDataStore,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    /**
     * Values that awaitAdDelay keeps across suspension points; this class itself writes only
     * result and state.
     */
    var manager: AdDataStore? = null
    var index: Int = 0
    var count: Int = 0
    var result: Any? = null
    var state: Int = 0

    /**
     * Stores the resumed value, sets the sign bit of state (1 becomes Integer.MIN_VALUE or 1),
     * then re-enters awaitAdDelay with this object.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        state = state or Integer.MIN_VALUE
        return owner.awaitAdDelay(this)
    }
}
