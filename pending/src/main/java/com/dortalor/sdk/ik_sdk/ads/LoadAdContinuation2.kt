/*
 * Holds the suspended state of BannerSizeProvider.getWidgetAdSize, letting that call continue once
 * an awaited step finishes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dortalor.sdk.ik_sdk.ads

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of BannerSizeProvider.getWidgetAdSize; the sign bit of labelBits marks a resumed call.
internal class LoadAdContinuation2(
    @JvmField val owner: BannerSizeProvider,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var labelBits: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        labelBits = labelBits or Integer.MIN_VALUE
        // getWidgetAdSize is re-entered through this object rather than with a fresh argument,
        // which is why the String passed is null.
        return owner.getWidgetAdSize(null as String?, this)
    }
}
