/*
 * Suspends for 30 seconds, then sets PangleHelper.initStarted back to false so the flag can be
 * claimed again.
 */
package com.dortalor.sdk.ik_sdk.pangle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Clears the init flag after 30 seconds.
 */
class BannerResetLambda() : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(30000L)
        PangleHelper.initStarted.set(false)
    }
}
