/*
 * Holds the working values of a suspended AdManagerInterstitialListener.loadAd call across
 * suspension points and drives its resumption. On each resume, invokeSuspend saves the incoming
 * result into resultValue, marks labelBits, and re-enters loadAd through a cast function
 * reference, passing owner as receiver and this object as the final continuation argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dortalor.sdk.ik_sdk.ads

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation holding the suspended state of [AdManagerInterstitialListener.loadAd].
 */
internal class AdStateContinuation(
    private val owner: AdManagerInterstitialListener,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var loader: AdManagerInterstitialListener? = null
    var pendingResult: Any? = null
    var inputValue: Any? = null
    var adUnitId: String? = null
    var adConfig: Any? = null
    var adType: String? = null
    var context: Context? = null
    var sizeIndex: Int = 0
    var retryCount: Int = 0
    var startTime: Long = 0L
    var resultValue: Result<Any?> = Result.success(null)
    var labelBits: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        resultValue = result
        // The OR keeps the existing low bits and adds the sign bit: a value of 1 becomes
        // 0x80000001.
        labelBits = labelBits or Int.MIN_VALUE
        // Re-enters the suspended function with this continuation.
        @Suppress("UNCHECKED_CAST")
        val loadAd = AdManagerInterstitialListener::loadAd as
            Function9<AdManagerInterstitialListener, Any?, Any?, Any?, Any?, Int, Boolean, Any?, Continuation<Any?>, Any?>
        // Any value other than COROUTINE_SUSPENDED returned here is passed on by the continuation
        // machinery to completion as the finished result.
        return loadAd.invoke(owner, null, null, null, null, 0, false, null, this)
    }
}
