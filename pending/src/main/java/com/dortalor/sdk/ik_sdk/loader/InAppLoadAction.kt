/*
 * Wraps the callback-based repository.loadAd call for the IN_APP flow as a suspend call that
 * returns the result the listener completes the deferred with.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.sdk.ik_sdk.callback.AdLoadResultWrapper
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

internal class InAppLoadAction(
    private val repository: AdManager,
    private val request: CoroutineScope
) {
    suspend fun run(): AdLoadResultWrapper {
        val deferred = CompletableDeferred<AdLoadResultWrapper>()
        val callback = CallbackAdLoadListener(deferred)

        repository.loadAd(request, AdScriptName.Flow.IN_APP, callback)

        // Suspends until the callback completes the deferred; if it never does, run never returns.
        return deferred.await()
    }
}
