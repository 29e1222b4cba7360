/*
 * Wires up a SelectorCollector for one collection. Fresh Ref holders are created on each call, so
 * state from one collection does not carry into another, and downstream receives only the
 * collector's filtered results.
 */
package com.dortalor.global.flowext

import com.dortalor.android.datasourceadapter.flow2.u
import com.dortalor.android.datasourceadapter.sentinel.Uninitialized
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

// Internal implementation function

@PublishedApi
internal suspend fun selectInternal(
    source: u<Any?>,
    selectors: Array<suspend Any?.() -> Any?>,
    combiner: suspend (Array<Any?>) -> Any?,
    downstream: FlowCollector<Any?>
) {
    val latestValues = Ref.ObjectRef<Array<Any?>?>()
    val previousResult = Ref.ObjectRef<Array<Any?>?>()
    // Starting at Uninitialized lets the collector emit the first result even when that result is
    // null.
    val lastEmitted = Ref.ObjectRef<Any?>().apply { element = Uninitialized }

    val collector = SelectorCollector(
        latestValues = latestValues,
        selectors = selectors,
        previousResult = previousResult,
        combiner = combiner,
        lastEmitted = lastEmitted,
        downstream = downstream
    )
    kotlinx.coroutines.flow.d.i(source).collect(collector)
}
