@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dortalor.app.translate_3.domain.usecase

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state for a suspended call to useCase.invoke. It keeps the resume value and label
 * between suspensions.
 */
internal class DictionaryUseCaseContinuation(
    val useCase: DictionaryUseCase,
    continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {
    var result: Any? = null
    /**
     * The high bit marks a resumed call. The low bits hold the suspension point.
     */
    var label: Int = 0
    override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        this.result = resumeResult.value
        // Flags the call below as a resumption of the suspended function.
        this.label = this.label or Int.MIN_VALUE
        // Calls the suspend function directly with this continuation as its completion.
        @Suppress("UNCHECKED_CAST")
        val invokeUseCase = useCase::invoke as (Any?, Any?, Continuation<Any?>) -> Any?
        var invoke = invokeUseCase(null, null, this)
        // A call that finished without suspending is wrapped as a successful Result. The
        // suspension marker is passed up unchanged.
        return if (invoke !== COROUTINE_SUSPENDED) {
            Result.success(invoke)
        } else invoke
    }
}
