/*
 * Reads the SIM provider's country ISO code from TelephonyManager. Any exception is printed and
 * turns into null.
 */
package com.dortalor.sdk.ik_sdk.ad_load

import android.content.Context
import android.telephony.TelephonyManager

internal suspend fun loadSimCountry(context: Context): String? {
    return try {
        (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simCountryIso
    } catch (error: Exception) {
        error.printStackTrace()
        null
    }
}
