package com.dortalor.android.datasourceadapter.flow2

/**
 * Holds block, a suspend function that has a DataCollector as receiver.
 */
internal class BlockFlow<T>(val block: suspend DataCollector<T>.() -> Unit) : kotlinx.coroutines.flow.a()
