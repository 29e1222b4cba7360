package com.dortalor.sdk.ik_sdk.prefs

import kotlinx.coroutines.CoroutineScope

/**
 * Falls back to defaultValue both when the key is missing and when DataPrefs.prefs is null.
 */
suspend fun readLongPref(key: String, defaultValue: Long): Long =
    DataPrefs.prefs?.getLong(key, defaultValue) ?: defaultValue

/** The same access as a block of its own: handed to withContext, or run later by the caller. */
class ReadLongPref(private val key: String, private val defaultValue: Long) : suspend (CoroutineScope) -> Long {
    override suspend fun invoke(scope: CoroutineScope): Long = invoke()

    suspend operator fun invoke(): Long {
        return readLongPref(key, defaultValue)
    }
}
