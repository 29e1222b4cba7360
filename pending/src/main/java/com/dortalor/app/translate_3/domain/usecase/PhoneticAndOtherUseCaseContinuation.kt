/*
 * Resumes a suspended invoke on PhoneticAndOtherUseCase: the delivered value goes to result, label
 * gets its sign bit, and invoke runs again with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dortalor.app.translate_3.domain.usecase

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
   className = "com.dortalor.app.translate_3.domain.usecase.PhoneticAndOtherUseCase",
   sourceFile = "GoogleTranslateUseCase.kt",
   lineNumbers = [145],
   methodName = "invoke-yxL6bBk"
)
internal class PhoneticAndOtherUseCaseContinuation(val owner: PhoneticAndOtherUseCase, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        // All four leading arguments are null on re-entry; only this continuation, holding result
        // and label, is passed.
        val outcome = owner.invoke(null, null, null, null, this)
        return if (outcome === COROUTINE_SUSPENDED) outcome else Result.success(outcome)
    }
}
