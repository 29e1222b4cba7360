package com.dortalor.sdk.ik_sdk.prefs

import kotlinx.coroutines.CoroutineScope

/**
 * A missing key or null DataPrefs.prefs both give an empty string, never null.
 */
suspend fun readStringPref(key: String): String =
    DataPrefs.prefs?.getString(key, "") ?: ""

/** The same access as a block of its own: handed to withContext, or run later by the caller. */
class ReadStringPref(private val key: String) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String = invoke()

    suspend operator fun invoke(): String {
        return readStringPref(key)
    }

    suspend fun read(): String = invoke()
}
