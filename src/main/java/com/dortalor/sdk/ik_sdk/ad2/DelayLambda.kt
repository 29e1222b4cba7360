/*
 * Suspends the calling coroutine for one second through delay, without blocking its thread.
 */
package com.dortalor.sdk.ik_sdk.ad2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayLambda {
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(1_000)
    }
}
