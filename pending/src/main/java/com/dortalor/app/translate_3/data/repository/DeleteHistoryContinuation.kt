// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package com.dortalor.app.translate_3.data.repository

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of deleteHistory: stores the result, marks the resume and calls back into the repository.
internal class DeleteHistoryContinuation(
    val repository: HistoryTranslateRepositoryImpl,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(value: Result<Any?>): Any? {
        result = value
        // Setting the sign bit keeps the lower state bits and marks this call to deleteHistory as
        // a resume, not a fresh call.
        label = label or Int.MIN_VALUE
        return repository.deleteHistory(null, this)
    }
}
