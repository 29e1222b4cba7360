/*
 * Waits before handing a load request back to AdLoadManager.onDelayElapsed, ending the wait early
 * once AdFlags.isCancelled is set.
 */
package com.dortalor.sdk.ik_sdk.adloader

import kotlinx.coroutines.CoroutineScope as y
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener
import kotlinx.coroutines.delay

internal class LoadDelayLambda(
    private val manager: AdLoadManager,
    private val scope: y,
    private val dto: IKAdapterDto,
    private val config: AdLoadListener,
) {
    // Polls the flag every 200 ms for up to MAX_MS, then proceeds either way.
    suspend fun run() {
        var elapsed = 0L
        while (elapsed < MAX_MS) {
            // This is checked before each sleep, so a flag that is already set skips the delay
            // entirely.
            if (AdFlags.isCancelled) {
                AdLoadManager.onDelayElapsed(manager, scope, dto, config)
                return
            }
            delay(200)
            elapsed += 200
        }
        AdLoadManager.onDelayElapsed(manager, scope, dto, config)
    }

    private companion object {
        /**
         * At 200 ms steps this allows at most 15 sleeps.
         */
        const val MAX_MS = 3_000L
    }
}
