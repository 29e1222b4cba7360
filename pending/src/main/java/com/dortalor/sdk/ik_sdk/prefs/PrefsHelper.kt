package com.dortalor.sdk.ik_sdk.prefs

import com.dortalor.android.datasourceadapter.o00.h0
import kotlinx.coroutines.withContext

internal object PrefsHelper {

    @JvmStatic
    fun getFloat(key: String): Float {
        // A missing key and a null prefs are both reported as 0f.
        return DataPrefs.prefs?.getFloat(key, 0f) ?: 0f
    }

    @JvmStatic
    fun setFloat(key: String, value: Float) {
        DataPrefs.putFloat(key, value)
    }

    @JvmStatic
    suspend fun setString(key: String, value: String) {
        // The write runs in context h0.b rather than the caller's.
        withContext(h0.b) {
            DataPrefs.putString(key,value)
        }
    }

    @JvmStatic
    suspend fun getUserPropertyType(): String {
        return withContext(h0.b) {
            readStringPref("iksdk_user_property_type")
        }
    }

    /**
     * This flag is only ever set to true here.
     */
    @JvmStatic
    fun markAdRevenueSent() {
        DataPrefs.putBoolean("ad_revenue_sent_once", true)
    }
}
