/*
 * Picks primaryValue unless it is 0, for example (0, 5000) gives 5000 and (3000, 5000) gives 3000.
 */
package com.dortalor.sdk.ik_sdk.ads5

import kotlinx.coroutines.CoroutineScope

class ResolveTimeLambda(private val primaryValue: Long, private val fallbackValue: Long) : suspend (CoroutineScope) -> Long {
    override suspend fun invoke(scope: CoroutineScope): Long {
        return if (primaryValue == 0L) fallbackValue else primaryValue
    }
}
