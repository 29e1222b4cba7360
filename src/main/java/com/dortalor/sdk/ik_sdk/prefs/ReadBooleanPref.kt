package com.dortalor.sdk.ik_sdk.prefs

/**
 * When DataPrefs.prefs is null this returns false, not defaultValue; a stored true is the only way
 * to get true.
 */
suspend fun readBooleanPref(key: String, defaultValue: Boolean): Boolean =
    DataPrefs.prefs?.getBoolean(key, defaultValue) == true
