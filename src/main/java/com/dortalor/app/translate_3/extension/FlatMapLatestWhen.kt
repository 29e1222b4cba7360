package com.dortalor.app.translate_3.extension

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * Like flatMapLatest, but a new value cancels the running inner flow only when
 * predicate(previous, new) holds; otherwise both run on.
 */
fun <T, R> Flow<T>.flatMapLatestWhen(predicate: (T, T) -> Boolean, transform: suspend (T) -> Flow<R>): Flow<R> =
    channelFlow {
        collect(ConditionalFlatMapLatestCollector(Ref.ObjectRef<T?>(), Ref.ObjectRef<Job?>(), this, predicate, transform))
    }
