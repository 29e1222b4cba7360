package com.dortalor.android.datasourceadapter.flow2

import kotlinx.coroutines.flow.FlowCollector as DataCollector

/**
 * Holds block, a suspend function that has a DataCollector as receiver.
 */
internal class BlockFlow<T>(val block: suspend DataCollector<T>.() -> Unit) : kotlinx.coroutines.flow.AbstractFlow<T>() {
    override suspend fun collectSafely(collector: DataCollector<T>) {
        collector.block()
    }
}
