/*
 * Filters a flow in two stages: each value is mapped through every selector into a reused array,
 * the combiner runs only when that array differs from the last combined one, and its result is
 * emitted only if it is the first or has changed. The Ref holders keep this state across emit
 * calls.
 */
package com.dortalor.global.flowext

import com.dortalor.android.datasourceadapter.sentinel.Uninitialized
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class SelectorCollector(
    private val latestValues: Ref.ObjectRef<Array<Any?>?>,
    private val selectors: Array<suspend Any?.() -> Any?>,
    private val previousResult: Ref.ObjectRef<Array<Any?>?>,
    private val combiner: suspend (Array<Any?>) -> Any?,
    private val lastEmitted: Ref.ObjectRef<Any?>,
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val size = selectors.size
        var currentArray = latestValues.element
        // The first emit allocates the array, and later emits overwrite it in place.
        if (currentArray == null) {
            currentArray = arrayOfNulls<Any>(size)
            latestValues.element = currentArray
        }
        var index = 0

        while (index < size) {
            currentArray[index] = selectors[index](value)
            index++
        }

        // Skip the combiner when no selected value has changed
        val previous = previousResult.element
        if (previous != null && currentArray.contentEquals(previous)) {
            return
        } else {
            // The copy is needed because currentArray is reused and overwritten by the next emit;
            // storing it directly would make every later comparison match.
            val snapshot = currentArray.copyOf()
            previousResult.element = snapshot
            val combinedResult = combiner(snapshot)
            val last = lastEmitted.element
            // Emit the first result and every result that differs from the last one
            if (last === Uninitialized || last != combinedResult) {
                lastEmitted.element = combinedResult
                downstream.emit(combinedResult)
            }
        }

    }

}
