package com.dortalor.sdk.ik_sdk.prefs

// Use BillingPrefs
suspend fun clearUserPref(key: String) =
    BillingPrefs.remove(key)
