/*
 * Suspends the calling coroutine until DisplayUtils.awaitReady returns.
 */
package com.dortalor.sdk.ik_sdk.ad_load

import kotlinx.coroutines.CoroutineScope

object DelayedCallLambda {
    suspend operator fun invoke(scope: CoroutineScope) {
        DisplayUtils.awaitReady()
    }
}
