/*
 * Turns the callback-driven in-app flow into one suspend call: run launches the flow with a
 * listener holding a deferred, then waits on it.
 */
package com.dortalor.sdk.ik_sdk.ad2

import com.dortalor.android.sdk.data.dto.AdScriptName
import kotlinx.coroutines.CompletableDeferred

/**
 * Runs the in-app flow and waits for its result.
 */
internal class InAppFlowAction {
    suspend fun run(): Any? {
        val result = CompletableDeferred<Any?>()
        NativeFullScreenController.runFlow(
            NativeFullScreenController.flowScope,
            AdScriptName.Flow.IN_APP,
            PreloadBackupAdListener(result),
        )
        // Never returns if the listener never completes the deferred.
        return result.await()
    }
}
