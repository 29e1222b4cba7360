/*
 * Wraps a collector so each value is emitted downstream first, and only then does the emitting
 * coroutine suspend for delayMillis.
 */
package com.dortalor.android.datasourceadapter.callbacks

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.delay

internal class DelayCollector(
    private val upstream: FlowCollector<Any?>,
    private val delayMillis: Long
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        upstream.emit(value)
        delay(delayMillis)
    }
}
