/*
 * Runs the adapter preload on Dispatchers.IO, so its blocking latch wait stays off the caller's
 * dispatcher.
 */
package com.dortalor.sdk.ik_sdk.ad2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PreloadNativeLambda(
    private val placement: String,
    private val listener: DisplayAdLoadCallback,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { PreloadAdLambda(placement, listener).invoke(this) }
    }
}
