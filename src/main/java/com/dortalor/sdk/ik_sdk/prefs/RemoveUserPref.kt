/*
 * Passes the key to BillingPrefs.setFlag and returns whatever that call returns.
 */
package com.dortalor.sdk.ik_sdk.prefs

suspend fun removeUserPref(key: String) =
    BillingPrefs.setFlag(key)
