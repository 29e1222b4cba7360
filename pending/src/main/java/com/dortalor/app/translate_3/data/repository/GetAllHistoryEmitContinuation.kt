// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.dortalor.app.translate_3.data.repository

import com.dortalor.android.datasourceadapter.flow.FlowBranchCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of the mapping collector's emit in getAllHistory.
class GetAllHistoryEmitContinuation(
    val collector: FlowBranchCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(value: Result<Any?>): Any? {
        result = value
        // The sign bit marks this call to emit as a resume; the lower bits still hold the
        // suspension state.
        label = label or Int.MIN_VALUE
        return collector.emit(null, this)
    }
}
