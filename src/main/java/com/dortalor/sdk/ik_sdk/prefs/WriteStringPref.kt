package com.dortalor.sdk.ik_sdk.prefs

import kotlinx.coroutines.CoroutineScope

/**
 * Same key space that readStringPref reads, so values written here read back there.
 */
suspend fun writeStringPref(key: String, value: String) =
    DataPrefs.putString(key, value)

/** The same access as a block of its own: handed to withContext, or run later by the caller. */
class WriteStringPref(private val key: String, private val value: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = invoke()

    suspend operator fun invoke(): Unit {
        writeStringPref(key, value)
    }
}
