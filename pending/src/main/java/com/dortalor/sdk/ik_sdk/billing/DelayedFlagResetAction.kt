/*
 * Waits 20 seconds on the calling coroutine, then clears the controller's pending flag.
 */
package com.dortalor.sdk.ik_sdk.billing

import kotlinx.coroutines.delay

internal class DelayedFlagResetAction {
    suspend fun run() {
        delay(20000L)
        BillingController.getInstance().isPending = false
    }
}
