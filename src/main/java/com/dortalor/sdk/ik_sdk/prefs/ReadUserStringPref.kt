/*
 * Reads a BillingPrefs string; a null store yields empty, not defaultValue.
 */
package com.dortalor.sdk.ik_sdk.prefs

suspend fun readUserStringPref(key: String, defaultValue: String): String {
    val billingValue = BillingPrefs.prefs?.getString(key, defaultValue)
    if (billingValue != null) return billingValue
    return ""
}
