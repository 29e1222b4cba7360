package com.dortalor.sdk.ik_sdk.ads5

import kotlinx.coroutines.CoroutineScope

class ResolveTimeLambda(private val primaryValue: Long, private val fallbackValue: Long) : suspend (CoroutineScope) -> Long {
    override suspend fun invoke(scope: CoroutineScope): Long {
        val primary = primaryValue
        // Zero means unset, so fallbackValue wins: (0, 500) gives 500.
        return if (primary == 0L) fallbackValue else primary
    }
}
