/*
 * Suspends for one second as a CoroutineScope block, ignoring the scope.
 */
package com.dortalor.sdk.ik_sdk.ads3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayLambda2 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000L)
    }
}
