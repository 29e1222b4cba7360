/*
 * Signals a finished load: invoking this suspend block calls the listener's onAdLoaded and ignores
 * the scope.
 */
package com.dortalor.sdk.ik_sdk.reward

import com.dortalor.sdk.ik_sdk.callback.AdLoadListener
import kotlinx.coroutines.CoroutineScope

class LoadedLambda(val listener: AdLoadListener) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listener.onAdLoaded()
    }
}
