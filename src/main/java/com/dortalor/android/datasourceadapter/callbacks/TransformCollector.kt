/*
 * Wraps a collector and runs the transform on each value, then emits either its result or the
 * original value, depending on mode.
 */
package com.dortalor.android.datasourceadapter.callbacks

import kotlinx.coroutines.flow.FlowCollector

internal class TransformCollector(
    private val upstream: FlowCollector<Any?>,
    private val transform: suspend (Any?) -> Any?,
    private val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Only mode 0 emits the transform result; every other mode value behaves as onEach.
        when (mode) {
            0 -> {
                // mapTransform
                val mapped = transform(value)
                upstream.emit(mapped)
            }

            else -> {
                // onEach: runs the action, then emits the original value
                transform(value)
                upstream.emit(value)
            }
        }
    }
}
