package com.dortalor.sdk.ik_sdk.prefs

import kotlinx.coroutines.CoroutineScope

/**
 * The expression body makes the return type whatever DataPrefs.putBoolean returns.
 */
suspend fun writeBooleanPref(key: String, value: Boolean) =
    DataPrefs.putBoolean(key, value)

/** The same access as a block of its own: handed to withContext, or run later by the caller. */
class WriteBooleanPref(private val key: String, private val value: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = invoke()

    suspend operator fun invoke(): Unit {
        writeBooleanPref(key, value)
    }

    suspend fun run(): Unit = invoke()
}
