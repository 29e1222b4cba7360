// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dortalor.sdk.ik_sdk.ads2

import com.dortalor.android.datasourceadapter.nativead2.PreloadController
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * When resumed, invokeSuspend stores the incoming result and calls controller.preload again with
 * this continuation. Apart from result and labelBits, the fields are only written from outside
 * this class.
 */
class TimedFetchContinuation(private val controller: PreloadController, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var unitId: String? = null
    var startTime: Long = 0L
    var attempt: Int = 0
    var index: Int = 0
    var retryCount: Int = 0
    var flags: Int = 0
    var result: Result<Any?> = Result.success(null)
    var labelBits: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the top bit of labelBits before re-entering preload. Because the call passes only
        // null, 0L and 0, any real state has to come from these fields.
        labelBits = labelBits or Int.MIN_VALUE
        return controller.preload(null, 0L, 0, this)
    }
}
