package com.dortalor.sdk.ik_sdk.prefs

/** Ad revenue totals kept in the SDK's data prefs, and whether the revenue event was sent once. */
object RevenuePrefs {
    @JvmStatic
    fun getFloat(key: String): Float = DataPrefs.prefs?.getFloat(key, 0f) ?: 0f

    @JvmStatic
    fun setFloat(key: String, value: Float) {
        DataPrefs.prefs?.edit()?.putFloat(key, value)?.apply()
    }

    @JvmStatic
    fun markAdRevenueSent() {
        DataPrefs.putBoolean("ad_revenue_sent_once", true)
    }
}
