@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dortalor.app.translate_3.data.repository

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state for a suspended call to repository.getListModel. It keeps the resume value
 * and label between suspensions.
 */
internal class GetListModelContinuation(
    val repository: ControlModelAIRepositoryImpl,
    continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {
    var result: Any? = null
    /**
     * The high bit marks a resumed call. The low bits hold the suspension point.
     */
    var label: Int = 0
    override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        this.result = resumeResult
        // Flags the call below as a resumption of the suspended function.
        this.label = this.label or Int.MIN_VALUE
        // Calls the suspend function directly with this continuation as its completion.
        @Suppress("UNCHECKED_CAST")
        val getListModel = repository::getListModel as (Int, Int, String?, Continuation<Any?>) -> Any?
        var munge = getListModel(0, 0, null, this)
        // A call that finished without suspending returns its value as it is, since the runtime
        // wraps it as a successful Result. The suspension marker is passed up unchanged.
        return if (munge !== COROUTINE_SUSPENDED) {
            munge
        } else munge
    }
}
