package com.dortalor.sdk.ik_sdk.loader3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Lambda that suspends for one second.
 */
class DelayLambda {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Fixed one-second wait; cancelling the coroutine ends it early.
        delay(1000L)
    }
}
