/*
 * Suspends the caller for one second without blocking its thread.
 */
package com.dortalor.sdk.ik_sdk.ad2

import kotlinx.coroutines.delay

suspend fun showDelayCoroutine() {
    delay(1000L)
}
