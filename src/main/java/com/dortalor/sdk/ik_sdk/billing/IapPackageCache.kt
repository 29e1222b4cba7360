package com.dortalor.sdk.ik_sdk.billing

import com.dortalor.android.sdk.data.dto.pub.SdkIapPackageDto
import com.dortalor.android.sdk.data.dto.pub.SdkTempIapPackageDto
import com.dortalor.sdk.ik_sdk.prefs.writeUserStringPref
import com.google.gson.Gson

/**
 * The products the user owns, as last loaded from the billing preferences: the load time and the
 * list. An empty list means the user owns nothing.
 */
internal object IapPackageCache {
    val gson = Gson()

    @Volatile
    var value: Pair<Long, ArrayList<SdkIapPackageDto>> = 0L to arrayListOf()

    var pair: Pair<Long, ArrayList<SdkIapPackageDto>>
        get() = value
        set(newValue) { value = newValue }

    @Volatile
    var tempPackage: SdkTempIapPackageDto? = null

    /** Stores [packages] as the owned products and makes them the cached list. */
    suspend fun saveAll(packages: List<SdkIapPackageDto>) {
        val list = ArrayList(packages)
        writeUserStringPref("sdk_iap_package", gson.toJson(list))
        value = System.currentTimeMillis() to list
    }
}
