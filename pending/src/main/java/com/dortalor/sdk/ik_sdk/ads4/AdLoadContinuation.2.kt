@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dortalor.sdk.ik_sdk.ads4

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state của AdLoader2.load().
 */
class AdLoadContinuation(
    val owner: AdLoader2,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var manager: AdLoader2? = null
    var force: Boolean = false
    var result: Any? = null
    var resumeState: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The top bit marks a resumption. load is re-entered with force=false and this saved
        // state.
        this.resumeState = this.resumeState or Int.MIN_VALUE
        return owner.load(false, this)
    }
}
