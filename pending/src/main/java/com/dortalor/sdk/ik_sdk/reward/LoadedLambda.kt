package com.dortalor.sdk.ik_sdk.reward

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda that reports a successful load. The scope argument is not used.
 */
class LoadedLambda(val listener: ScreenAdLoadListener) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listener.onAdLoaded()
    }
}
