package com.dortalor.app.translate_3.extension

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kotlin.coroutines.coroutineContext

/**
 * Cold: the producer runs again on every collection and emits exactly once.
 */
class FlowFromSuspend<T>(private val producer: suspend () -> T) : Flow<T> {
    override suspend fun collect(flowCollector: FlowCollector<T>) {
        val value = producer()
        // A value produced after cancellation is never emitted.
        coroutineContext.ensureActive()
        flowCollector.emit(value)
    }
}
