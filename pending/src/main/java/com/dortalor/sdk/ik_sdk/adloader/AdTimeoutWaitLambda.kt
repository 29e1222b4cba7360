/*
 * Delays an ad load until AdFlags.skipLoad is raised or about 3 seconds pass, then passes the same
 * owner, scope, adapter data and listener to AdLoaderController.loadAdNow; the flag only decides
 * how soon the load runs.
 */
package com.dortalor.sdk.ik_sdk.adloader

import kotlinx.coroutines.CoroutineScope as ConsentContext
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener
import kotlinx.coroutines.delay

// Waits up to 3 seconds, in 200 ms steps, for AdFlags.skipLoad before loading through AdLoaderController.
class AdTimeoutWaitLambda(
    private val owner: AdLoaderController,
    private val scope: ConsentContext,
    private val dto: IKAdapterDto,
    private val listener: AdLoadListener
) {
    suspend operator fun invoke() {
        var elapsed = 0L
        // elapsed adds up only the requested delays, not wall-clock time, so the flag is checked
        // at 0, 200, … 2800 ms (15 checks) before the loop ends.
        while (elapsed < 3000L) {
            if (AdFlags.skipLoad) {
                AdLoaderController.loadAdNow(owner, scope, dto, listener)
                return
            }
            delay(200L)
            elapsed += 200L
        }
        // Reached only on timeout, with the same arguments as the early path.
        AdLoaderController.loadAdNow(owner, scope, dto, listener)
    }
}
