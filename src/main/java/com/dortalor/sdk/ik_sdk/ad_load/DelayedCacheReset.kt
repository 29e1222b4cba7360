/*
 * Ten seconds after run starts, stops log buffering; seventy seconds in, clears the buffered
 * payloads.
 */
package com.dortalor.sdk.ik_sdk.ad_load

import kotlinx.coroutines.delay

object DelayedCacheReset {

    suspend fun run() {
        delay(10_000)
        SdkState.buffering = false
        delay(60_000)
        SdkState.pendingData.clear()
    }
}
