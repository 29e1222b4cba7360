@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dortalor.android.datasourceadapter.flow

import kotlinx.coroutines.flow.Flow as DataFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.h
import kotlinx.coroutines.flow.internal.AbortFlowException

/** Collects [upstream] through the collector variant selected by [mode]. */
class LimitedFlow(
    private val upstream: DataFlow<Any?>,
    private val mode: Int,
) : DataFlow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Modes 0 to 3 pass the same number to FlowBranchCollector; later modes pass
        // non-consecutive numbers, so mode is not the variant.
        when (mode) {
            7 -> {
                // A fresh IntRef per collect call, so separate collections never share it.
                val consumed = Ref.IntRef()
                try {
                    upstream.collect(h(consumed, collector, 1))
                } catch (e: AbortFlowException) {
                    // Only an abort raised for this collector ends collection quietly
                    if (e.owner !== collector) {
                        // Rethrowing an abort owned by another collector lets the operator that
                        // raised it stop its own collection.
                        throw e
                    }
                }
            }
        }
    }
}
