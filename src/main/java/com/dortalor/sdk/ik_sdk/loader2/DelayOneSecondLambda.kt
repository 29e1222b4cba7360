/*
 * Suspends one second; BannerPriorityShowLambda launches it as a joinable job.
 */
package com.dortalor.sdk.ik_sdk.loader2

import kotlinx.coroutines.delay

internal class DelayOneSecondLambda {
    suspend operator fun invoke() { delay(1000L) }
}
