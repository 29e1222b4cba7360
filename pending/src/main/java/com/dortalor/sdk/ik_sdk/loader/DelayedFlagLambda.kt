/*
 * Waits 30 seconds in the coroutine, then calls setDelayedFlag(false) on the owner; if the
 * coroutine is cancelled during the delay, the reset never runs.
 */
package com.dortalor.sdk.ik_sdk.loader

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedFlagLambda(private val owner: AdManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        delay(30_000L)
        owner.setDelayedFlag(false)
    }
}
