package com.dortalor.sdk.ik_sdk.prefs

import kotlinx.coroutines.CoroutineScope

/**
 * When DataPrefs.prefs is null this returns false, not defaultValue; a stored true is the only way
 * to get true.
 */
suspend fun readBooleanPref(key: String, defaultValue: Boolean): Boolean =
    DataPrefs.prefs?.getBoolean(key, defaultValue) == true

/** The same access as a block of its own: handed to withContext, or run later by the caller. */
class ReadBooleanPref(private val key: String, private val defaultValue: Boolean) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = invoke()

    suspend operator fun invoke(): Boolean {
        return readBooleanPref(key, defaultValue)
    }

    suspend fun run(): Boolean = invoke()
}
