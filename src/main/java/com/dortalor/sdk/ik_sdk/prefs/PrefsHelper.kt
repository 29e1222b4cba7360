/*
 * Static accessors over DataPrefs, callable from Java through @JvmStatic; reads fall back to 0f or
 * an empty string when DataPrefs.prefs is null, and the suspend methods do their store access on
 * Dispatchers.IO.
 */
package com.dortalor.sdk.ik_sdk.prefs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object PrefsHelper {

    @JvmStatic
    fun getFloat(key: String): Float {
        // A null prefs and an unset key both return 0f.
        return DataPrefs.prefs?.getFloat(key, 0f) ?: 0f
    }

    @JvmStatic
    fun setFloat(key: String, value: Float) {
        DataPrefs.putFloat(key, value)
    }

    @JvmStatic
    suspend fun setString(key: String, value: String) {
        // The write runs in context Dispatchers.IO rather than the caller's.
        withContext(Dispatchers.IO) {
            DataPrefs.putString(key,value)
        }
    }

    @JvmStatic
    suspend fun getUserPropertyType(): String {
        return withContext(Dispatchers.IO) {
            readStringPref("iksdk_user_property_type")
        }
    }

    @JvmStatic
    fun markAdRevenueSent() {
        DataPrefs.putBoolean("ad_revenue_sent_once", true)
    }
}
