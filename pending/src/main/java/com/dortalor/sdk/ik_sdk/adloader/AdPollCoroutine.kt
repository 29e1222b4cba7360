/*
 * Polls the shared AdFlags.adReady flag in 200 ms steps and then calls invokeSuperLoad, so the
 * load waits for the flag but is never skipped.
 */
package com.dortalor.sdk.ik_sdk.adloader

import kotlinx.coroutines.CoroutineScope as y
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.callback.AdapterLoadCallback
import kotlinx.coroutines.delay

// Waits up to 3 s for the ready flag, then loads either way
private suspend fun MaxInterstitialAdapter.pollAd(scope: y, dto: IKAdapterDto, listener: AdapterLoadCallback) {
    val timeoutMs = 3_000L
    val pollMs = 200L
    var elapsed = 0L
    while (elapsed < timeoutMs) {
        if (AdFlags.adReady) { invokeSuperLoad(scope, dto, listener); return }
        delay(pollMs)
        // elapsed counts only the requested delays, so the flag is checked 15 times (at 0, 200, …
        // 2800 ms) before the fallback load; real wall time can be longer.
        elapsed += pollMs
    }
    invokeSuperLoad(scope, dto, listener)
}
