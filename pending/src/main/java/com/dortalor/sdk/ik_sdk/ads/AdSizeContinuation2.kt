/*
 * Holds the suspended state of BannerSizeProvider.resolveFallbackSize so that the call can carry
 * on after it awaits another suspending call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dortalor.sdk.ik_sdk.ads

import android.content.Context
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of BannerSizeProvider.resolveFallbackSize; the sign bit of labelBits marks a resumed call.
internal class AdSizeContinuation2(
    @JvmField val sizeHelper: BannerSizeProvider,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var labelBits: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keeps the awaited call's outcome where resolveFallbackSize can pick it up when it
        // re-enters.
        this.result = result.value
        labelBits = labelBits or Integer.MIN_VALUE
        return sizeHelper.resolveFallbackSize(null as Context?, this)
    }
}
