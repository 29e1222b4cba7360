package com.dortalor.sdk.ik_sdk.ad_load

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The body of a launch on a supervisor job: runs [block]; a failure inside it is logged and goes
 * no further, so the scope's other work goes on. Cancellation passes through.
 */
class SupervisedLaunchBlock(private val block: suspend CoroutineScope.() -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            scope.block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AdLogger.log("IKSdk") { "launch failed: $e" }
        }
    }
}

/** The same guard for work handed to another dispatcher. */
typealias SupervisedDispatchBlock = SupervisedLaunchBlock
