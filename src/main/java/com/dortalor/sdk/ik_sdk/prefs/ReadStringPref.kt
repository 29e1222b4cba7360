package com.dortalor.sdk.ik_sdk.prefs

/**
 * A missing key or null DataPrefs.prefs both give an empty string, never null.
 */
suspend fun readStringPref(key: String): String =
    DataPrefs.prefs?.getString(key, "") ?: ""
