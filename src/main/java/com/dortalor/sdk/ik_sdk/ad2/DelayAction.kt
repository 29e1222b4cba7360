/*
 * Suspends the coroutine one second without blocking; cancellation ends it early.
 */
package com.dortalor.sdk.ik_sdk.ad2

import kotlinx.coroutines.delay

/**
 * Waits one second.
 */
internal class DelayAction {
    suspend fun run() {
        delay(1000L)
    }
}
