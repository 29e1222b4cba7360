package com.dortalor.android.datasourceadapter.flow2

import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds block, a suspend function that has a FlowCollector as receiver.
 */
internal class BlockFlow<T>(val block: suspend FlowCollector<T>.() -> Unit) : kotlinx.coroutines.flow.AbstractFlow<T>() {
    override suspend fun collectSafely(collector: FlowCollector<T>) {
        collector.block()
    }
}
