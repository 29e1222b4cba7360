package com.dortalor.sdk.ik_sdk.prefs

import kotlinx.coroutines.CoroutineScope

/**
 * The expression body makes the return type whatever DataPrefs.putLong returns.
 */
suspend fun writeLongPref(key: String, value: Long) =
    DataPrefs.putLong(key, value)

/** The same access as a block of its own: handed to withContext, or run later by the caller. */
class WriteLongPref(private val key: String, private val value: Long) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = invoke()

    suspend operator fun invoke(): Unit {
        writeLongPref(key, value)
    }
}
