/*
 * Stores the first emitted value in `ref`, then stops the upstream by throwing AbortFlowException
 * tagged with this collector, so the catcher can tell that the abort is its own. Both index
 * branches behave identically.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dortalor.android.datasourceadapter.flow2

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

public class AbortCollector<T>(val ref: Ref.ObjectRef<T>, val index: Int) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        when (index) {
            0 -> {
                ref.element = value
                throw AbortFlowException(this)
            }
            else -> {
                ref.element = value
                throw AbortFlowException(this)
            }
        }
    }
}
