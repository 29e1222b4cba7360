package com.dortalor.sdk.ik_sdk.loader

import kotlinx.coroutines.delay

/**
 * Waits 60 seconds, then stops the [manager].
 */
internal class StopLoaderAfterDelay(
    private val manager: AdManager
) {
    suspend fun run() {
        // Cancelling the coroutine during this 60 s wait skips the stop.
        delay(60000L)
        manager.stop(false)
    }
}
