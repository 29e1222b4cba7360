@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dortalor.sdk.ik_sdk.ads4

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state for AdLoader2.fetch. Each resume stores the value and calls fetch again with
 * this same object.
 */
class AdContinuation(
    val loader: AdLoader2,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var owner: AdLoader2? = null
    var label: Int = 0
    var result: Any? = null
    var flags: Int = 0

    override fun invokeSuspend(p0: Result<Any?>): Any? {
        result = p0
        // The sign bit tells the suspend function to resume with this continuation.
        flags = flags or Int.MIN_VALUE
        return AdLoader2.fetch(loader, 0, this)
    }
}
