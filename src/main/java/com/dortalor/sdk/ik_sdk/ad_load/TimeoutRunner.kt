package com.dortalor.sdk.ik_sdk.ad_load

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.jvm.internal.Ref

/**
 * Runs [loadTask] once [gate] is open, for at most [timeOut] ms. When the time runs out, [timedOut]
 * is set and, after [settleWait] ms for callbacks already under way, [timeoutTask] runs.
 */
class TimeoutRunner(
    private val timeOut: Long,
    private val settleWait: Long,
    private val gate: MutableStateFlow<Boolean>,
    private val loadTask: suspend (CoroutineScope) -> Unit,
    private val timedOut: Ref.BooleanRef,
    private val timeoutTask: suspend () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val finished = withTimeoutOrNull(timeOut) {
            gate.first { it }
            loadTask(this)
            true
        }
        if (finished == null) {
            timedOut.element = true
            delay(settleWait)
            timeoutTask()
        }
    }
}
