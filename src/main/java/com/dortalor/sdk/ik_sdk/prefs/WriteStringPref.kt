package com.dortalor.sdk.ik_sdk.prefs

/**
 * Same key space that readStringPref reads, so values written here read back there.
 */
suspend fun writeStringPref(key: String, value: String) =
    DataPrefs.putString(key, value)
