/*
 * Wraps an upstream flow in one of two behaviours, chosen by the constructor. Kind 0 forwards
 * values through `catchImpl`; if the upstream fails, the action then runs with the downstream
 * collector and that exception. Kind 1 drops values while the predicate holds, then passes on the
 * first failing value and every later value. Example: predicate `x < 3` over 1, 2, 3, 1 emits 3
 * and 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dortalor.android.datasourceadapter.flow2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catchImpl

internal class CatchFlow<T> : Flow<T> {
    val kind: Int
    val upstream: Flow<T>
    val action: Any

    constructor(upstream: Flow<T>, action: suspend (T) -> Boolean) {
        this.kind = 1
        this.upstream = upstream
        this.action = action
    }

    constructor(upstream: Flow<T>, action: suspend FlowCollector<T>.(Throwable) -> Unit) {
        this.kind = 0
        this.upstream = upstream
        this.action = action
    }

    override suspend fun collect(collector: FlowCollector<T>) {
        when(kind) {
            0 -> {
                // A non-null result is an exception raised by the upstream.
                val err = upstream.catchImpl(collector)
                if (err != null) {
                    @Suppress("UNCHECKED_CAST")
                    (action as suspend FlowCollector<T>.(Throwable) -> Unit).invoke(collector, err as Throwable)
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val predicate = action as suspend (T) -> Boolean
                var matched = false
                upstream.collect(object : FlowCollector<T> {
                    override suspend fun emit(value: T) {
                        // After the first miss, the predicate is never called again.
                        if (matched) {
                            collector.emit(value)
                        } else if (!predicate(value)) {
                            matched = true
                            collector.emit(value)
                        }
                    }
                })
            }
        }
    }
}
