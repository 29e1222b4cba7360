/*
 * Keeps the state of one suspended InterstitialAdManager.loadAd call and resumes it: invokeSuspend
 * records the resumed value and calls loadAd again with null and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dortalor.sdk.ik_sdk.ads4

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [InterstitialAdManager.loadAd].
 */
class AdLoadContinuation(
    @JvmField val manager: InterstitialAdManager,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField
    var savedManager: InterstitialAdManager? = null

    @JvmField
    var savedScreen: String? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // OR with Int.MIN_VALUE sets only the sign bit, so the lower label bits survive.
        label = label or Int.MIN_VALUE
        return manager.loadAd(null, this)
    }
}
