/*
 * Drops values whose key matches the key of the last emitted value. `onCollect` derives the key,
 * and `transform` returns true when two keys count as equal. Example: with equality, keys 1, 1, 2
 * emit the first and third values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dortalor.android.datasourceadapter.flow2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kotlinx.coroutines.flow.internal.NULL

internal class MappedFlow<T>(
    val upstream: Flow<T>,
    val onCollect: (T) -> Any?,
    val transform: (Any?, Any?) -> Boolean
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // Starts at the NULL marker so the first value is always passed on.
        var previousKey: Any? = NULL
        upstream.collect(object : FlowCollector<T> {
            override suspend fun emit(value: T) {
                val key = onCollect(value)
                if (previousKey === NULL || !transform(previousKey, key)) {
                    // The key is only updated on emission, so each comparison is made against the
                    // last emitted key.
                    previousKey = key
                    collector.emit(value)
                }
            }
        })
    }
}
