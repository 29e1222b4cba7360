/*
 * A Room type converter that stores a list of IKSdkAdjustCountryRevenue as one string column
 * through SDKDataHolder. A failed write stores an empty string, and a failed read yields null.
 */
package com.dortalor.android.sdk.data.converter

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkAdjustCountryRevenue

class IKSdkAdjustThresholdConverter {
    @TypeConverter
    fun fromList(value: List<IKSdkAdjustCountryRevenue>?): String {
        return runCatching {
            SDKDataHolder.encryptObjectDb(value, object : TypeToken<List<IKSdkAdjustCountryRevenue>>() {}.type)
        }.getOrNull() ?: ""
    }

    @TypeConverter
    fun toList(value: String): List<IKSdkAdjustCountryRevenue>? {
        return runCatching {
            val type = object : TypeToken<List<IKSdkAdjustCountryRevenue>>() {}.type
            // The cast is to a nullable List, so a null result from getObjectDb passes through as
            // null without throwing.
            SDKDataHolder.getObjectDb(value, type) as List<IKSdkAdjustCountryRevenue>?
        }.getOrNull()
    }
}
