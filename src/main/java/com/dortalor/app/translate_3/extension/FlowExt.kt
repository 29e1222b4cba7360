/*
 * Flow operators for upstream values that arrive while earlier work still runs:
 * conditionalFlatMapLatest cancels the previous inner flow only when the predicate passes,
 * flattenFirst drops inner flows until the current one ends, and throttleLatest emits at most one
 * value per interval, the newest.
 */
package com.dortalor.app.translate_3.extension

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

fun <T, R> Flow<T>.conditionalFlatMapLatest(
    predicate: (T) -> Boolean,
    transformLatest: suspend (T) -> Flow<R>
): Flow<R> = channelFlow {
    var currentJob: Job? = null
    collect { t ->
        // Only a value accepted by the predicate cancels the running inner flow
        if (predicate(t)) {
            // Reaches only the latest job; older jobs kept alive by rejected values still send.
            currentJob?.cancel()
        }
        val job = launch {
            transformLatest(t).collect { send(it) }
        }
        currentJob = job
    }
}

fun <T, R : Any> Flow<T>.flatMapFirst(
    transform: suspend (T) -> Flow<R>
): Flow<R> = map(transform).flattenFirst()

fun <T : Any> Flow<Flow<T>>.flattenFirst(): Flow<T> = channelFlow {
    val control = AtomicBoolean(false)
    collect { flow ->
        // Inner flows arriving while another one is still collected are dropped
        if (control.compareAndSet(false, true)) {
            launch {
                try {
                    flow.collect { send(it) }
                    // Reopens the gate only after normal completion.
                    control.set(false)
                } catch (throwable: CancellationException) {
                    this@channelFlow.cancel(throwable)
                }
            }
        }
    }
}

fun <T : Any> Flow<T>.throttleLatest(
    intervalTimeMillis: Long
): Flow<T> = conflate().transform {
    emit(it)
    delay(intervalTimeMillis)
}
