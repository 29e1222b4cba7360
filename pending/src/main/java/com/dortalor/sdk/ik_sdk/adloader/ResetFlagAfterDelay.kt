/*
 * Suspends thirty seconds, then clears backup.flagRef; cancelling during the delay leaves it
 * untouched.
 */
package com.dortalor.sdk.ik_sdk.adloader

import kotlinx.coroutines.delay

suspend fun resetFlagAfterDelay() {
    delay(30000)
    backup.flagRef.set(false)
}
