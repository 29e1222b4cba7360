/*
 * Suspends the caller for the given milliseconds through the session's awaitDelay and returns its
 * result.
 */
package com.dortalor.sdk.ik_sdk.ads2

internal class DelayedShowLambda(private val presenter: AdSession, private val delayMillis: Long) {
    suspend operator fun invoke() = presenter.awaitDelay(delayMillis)
}
