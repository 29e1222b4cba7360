/*
 * Reads a BillingPrefs boolean with default false; a null BillingPrefs.prefs also gives false.
 */
package com.dortalor.sdk.ik_sdk.prefs

suspend fun readUserBooleanPref(key: String): Boolean {
    val value = BillingPrefs.prefs?.getBoolean(key, false)
    if (value == true) return true
    return value == true
}
