/*
 * Collects upstream values and, for each one, launches the flow from transform in the producer
 * scope and sends its items to that scope's channel. The two refs carry the last value and the
 * tracked job from one emit call to the next.
 */
package com.dortalor.app.translate_3.extension

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ConditionalFlatMapLatestCollector<T, R>(
    private val previousValue: Ref.ObjectRef<T?>,
    private val previousJob: Ref.ObjectRef<Job?>,
    private val scope: ProducerScope<R>,
    private val predicate: (T, T) -> Boolean,
    private val transform: suspend (value: T) -> Flow<R>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The previous job is only replaced when the predicate accepts the new value
        val shouldReplaceJob = previousValue.element == null
                || predicate(previousValue.element as T, value)

        if (shouldReplaceJob) {
            previousJob.element?.cancel()
        }

        val job = scope.launch {
            transform(value).collect { scope.send(it) }
        }
        if (shouldReplaceJob) {
            previousJob.element = job
        }
        previousValue.element = value
    }
}
