/*
 * Runs the in-app flow script on the ad manager's own scope rather than the caller's, then
 * suspends until resultSink is completed and returns that Boolean.
 */
package com.dortalor.sdk.ik_sdk.ads3

import com.dortalor.android.sdk.data.dto.AdScriptName
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

class InAppFlowLambda2 : suspend CoroutineScope.() -> Boolean {

    override suspend fun invoke(scope: CoroutineScope) : Boolean {
        val resultSink = CompletableDeferred<Boolean>()
        val manager = AdController.adManager
        val managerScope = manager.scope
        val listener = PreloadListener(resultSink)
        manager.runScript(managerScope, AdScriptName.Flow.IN_APP, listener)

        // Suspends until resultSink, which the listener passed to runScript holds, is completed.
        val result = resultSink.await()
        return result
    }

}
