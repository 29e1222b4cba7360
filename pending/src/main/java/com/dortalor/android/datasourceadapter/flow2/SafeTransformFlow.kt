/*
 * Collects the upstream flow and then runs `action` once more as a completion hook. After a normal
 * finish, the action gets null inside a SafeCollector; after a failure, it is run for that
 * throwable before the throwable is rethrown.
 */
package com.dortalor.android.datasourceadapter.flow2

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.internal.SafeCollector

internal class SafeTransformFlow<T>(
    val upstream: DataFlow<T>,
    val action: suspend DataCollector<T>.(Throwable?) -> Unit
) : DataFlow<T> {
    override suspend fun collect(collector: DataCollector<T>) {
        try {
            upstream.collect(collector)
        } catch (e: Throwable) {
            // Runs the action for the failure, then rethrows it.
            kotlinx.coroutines.flow.d.b(FailingCollector(e), action, e)
            throw e
        }
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            safeCollector.action(null)
        } finally {
            // Released in `finally`, so it happens even when the action throws.
            safeCollector.releaseIntercepted()
        }
    }
}
