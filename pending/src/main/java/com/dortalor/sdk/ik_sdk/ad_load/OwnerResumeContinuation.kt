// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.dortalor.sdk.ik_sdk.ad_load

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * When resumed, this continuation stores the result and calls PremiumChecker.check again with
 * itself, so check can read result and resultState.
 */
class OwnerResumeContinuation(
    val owner: PremiumChecker,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var resultState = 0
    public override fun invokeSuspend(proceed: Result<Any?>): Any? {
        this.result = proceed
        // ORing with Int.MIN_VALUE sets only the sign bit and keeps the lower bits of resultState.
        this.resultState = this.resultState or Int.MIN_VALUE
        return owner.check(this)
    }
}
