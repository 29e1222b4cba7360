/*
 * Resumes AdSession.loadAd as a coroutine continuation: it keeps the resumed result, sets the sign
 * bit of label, then calls loadAd again with itself as the continuation.
 */
package com.dortalor.sdk.ik_sdk.ads2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadAdContinuation(
    private val presenter2: AdSession,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var presenter: AdSession? = null
    var offset: Long = 0
    var label: Int = 0
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        return this.presenter2.loadAd(0L, this)
    }
}
