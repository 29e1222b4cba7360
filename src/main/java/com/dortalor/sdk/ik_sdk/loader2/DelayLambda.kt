/*
 * Suspends the calling coroutine for one second without blocking its thread.
 */
package com.dortalor.sdk.ik_sdk.loader2

import kotlinx.coroutines.delay

class DelayLambda {
        suspend operator fun invoke() {
            delay(1000L)
        }
    }
