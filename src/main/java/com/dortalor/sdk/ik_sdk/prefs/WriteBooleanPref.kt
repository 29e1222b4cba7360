package com.dortalor.sdk.ik_sdk.prefs

/**
 * The expression body makes the return type whatever DataPrefs.putBoolean returns.
 */
suspend fun writeBooleanPref(key: String, value: Boolean) =
    DataPrefs.putBoolean(key, value)
