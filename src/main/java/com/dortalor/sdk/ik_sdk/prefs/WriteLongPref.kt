package com.dortalor.sdk.ik_sdk.prefs

/**
 * The expression body makes the return type whatever DataPrefs.putLong returns.
 */
suspend fun writeLongPref(key: String, value: Long) =
    DataPrefs.putLong(key, value)
