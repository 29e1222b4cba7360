package com.dortalor.sdk.ik_sdk.prefs

/**
 * Falls back to defaultValue both when the key is missing and when DataPrefs.prefs is null.
 */
suspend fun readLongPref(key: String, defaultValue: Long): Long =
    DataPrefs.prefs?.getLong(key, defaultValue) ?: defaultValue
