/*
 * Reports whether at least 300,000 ms (five minutes) have passed since startTime.
 */
package com.dortalor.sdk.ik_sdk.billing

internal class ExpiryCheck(private val startTime: Long) {
    operator fun invoke() = runCatching { System.currentTimeMillis() - startTime >= 300_000 }.getOrNull() == true
}
