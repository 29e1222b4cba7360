package com.dortalor.app.translate_3.utils

import com.dortalor.android.datasourceadapter.flow.LimitedFlow
import com.dortalor.android.datasourceadapter.flow2.CatchFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * dataFlow is wrapped in LimitedFlow first and only then in CatchFlow. CatchFlow therefore
 * receives the limited stream, not dataFlow itself: each value arrives as a successful Result, and
 * an upstream failure arrives once as a failed Result.
 */
fun Flow<Any?>.asResultFlow(): Flow<Any?> {
    val onFailure: suspend FlowCollector<Any?>.(Throwable) -> Unit = { emit(Result.failure<Any?>(it)) }
    return CatchFlow(LimitedFlow(this, 5), onFailure)
}
