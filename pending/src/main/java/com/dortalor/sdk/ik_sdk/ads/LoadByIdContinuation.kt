/*
 * Keeps the resume state for BannerSizeProvider.resolveAdSizeByType. invokeSuspend stores the
 * resumed value in result, sets the sign bit of flags, and calls resolveAdSizeByType again with
 * this object, passing null for the other two arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dortalor.sdk.ik_sdk.ads

import android.content.Context
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class LoadByIdContinuation(
    val loader: BannerSizeProvider,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var service: BannerSizeProvider? = null

    var appContext: Context? = null

    var result: Any? = null

    var flags: Int = 0

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        this.result = result.value
        // Sign bit marks this call as a resume of the suspended function
        this.flags = this.flags or Integer.MIN_VALUE
        return loader.resolveAdSizeByType(null, null, this)
    }
}
