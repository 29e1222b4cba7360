package com.dortalor.sdk.ik_sdk.ads4

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class HostRunContinuation(
    val loader: AdLoader2,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var flags: Int = 0

    /**
     * The resumed value is stored here before hostRun is entered again, always with a null first
     * argument.
     */
    override fun invokeSuspend(p0: Any?): Any? {
        result = p0
        // The sign bit tells the suspend function to resume with this continuation.
        flags = flags or Int.MIN_VALUE
        return loader.hostRun(null, this)
    }
}
