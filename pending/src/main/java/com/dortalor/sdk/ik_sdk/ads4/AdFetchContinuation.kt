/*
 * Keeps fetchLoop's position, index and count, across suspensions and re-enters owner.fetchLoop
 * with this object on each resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dortalor.sdk.ik_sdk.ads4

import kotlin.coroutines.jvm.internal.ContinuationImpl

class AdFetchContinuation(
    val owner: AdLoader2,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var manager: AdLoader2? = null
    var index: Int = 0
    var count: Int = 0

    var result: Any? = null
    var resumeState: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Marks the resume by setting the sign bit while keeping the stored step.
        this.resumeState = this.resumeState or Int.MIN_VALUE
        return owner.fetchLoop(this)
    }
}
