/*
 * Calls b(null) on SdkState.scopeJob if it is an f1, then clears SdkState.ready after 30 seconds.
 */
package com.dortalor.sdk.ik_sdk.ad_load

import com.dortalor.android.datasourceadapter.o00.f1
import kotlinx.coroutines.delay

internal object DelayedReset {

    suspend fun run() {
        kotlin.runCatching {
            val job = SdkState.scopeJob
            if (job is f1) {
                job.b(null)
            }
        }
        // This delay is outside runCatching, so if the coroutine is cancelled here, ready is left
        // unchanged.
        delay(30_000L)
        SdkState.ready = false
    }
}
