/*
 * Writes the string to BillingPrefs, not DataPrefs, returning put's result.
 */
package com.dortalor.sdk.ik_sdk.prefs

suspend fun writeUserStringPref(key: String, value: String) =
    BillingPrefs.put(key, value)
