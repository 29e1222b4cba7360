/*
 * Suspends the calling coroutine for 1000 ms without blocking its thread.
 */
package com.dortalor.sdk.ik_sdk.ads4

import kotlinx.coroutines.delay

class DelayCoroutine {
    suspend fun invoke() {
        delay(1000)
    }
}
