package com.dortalor.android.datasourceadapter.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Collects [upstream] through the collector variant selected by [mode]. */
class LimitedFlow(
    private val upstream: Flow<Any?>,
    private val mode: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Modes 0 to 3 pass the same number to FlowBranchCollector; later modes pass
        // non-consecutive numbers, so mode is not the variant.
        when (mode) {
            0 -> upstream.collect(FlowBranchCollector(collector, 0))
            1 -> upstream.collect(FlowBranchCollector(collector, 1))
            2 -> upstream.collect(FlowBranchCollector(collector, 2))
            3 -> upstream.collect(FlowBranchCollector(collector, 3))
            4 -> upstream.collect(FlowBranchCollector(collector, 13))
            5 -> upstream.collect(FlowBranchCollector(collector, 16))
            6 -> upstream.collect(FlowBranchCollector(collector, 17))
            8 -> upstream.collect(FlowBranchCollector(collector, 21))
            9 -> upstream.collect(FlowBranchCollector(collector, 23))
            10 -> upstream.collect(FlowBranchCollector(collector, 24))
            11 -> upstream.collect(FlowBranchCollector(collector, 25))
            else -> upstream.collect(FlowBranchCollector(collector, 27))
        }
    }
}
