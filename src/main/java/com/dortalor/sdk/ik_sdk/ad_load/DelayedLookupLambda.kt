/*
 * Returns the current activity after waiting up to 500 ms while ExcludedActivityMatcher matches,
 * or null if the lookup throws.
 */
package com.dortalor.sdk.ik_sdk.ad_load

import kotlinx.coroutines.delay

class DelayedLookupLambda {
    suspend operator fun invoke(): Any? {
        if (ExcludedActivityMatcher.isCurrentActivityMatched()) delay(300L)
        if (ExcludedActivityMatcher.isCurrentActivityMatched()) delay(200L)
        return runCatching { DisplayUtils.currentActivity() }.getOrNull()
    }
}
