/*
 * A Room type converter that turns a list of IKSdkProdHp5Dto into a string for storage and back,
 * using SDKDataHolder. Any failure yields an empty string when writing or null when reading.
 */
package com.dortalor.android.sdk.data.converter

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdHp5Dto

class IKSdkProdHp5Converter {
    @TypeConverter
    fun fromList(value: List<IKSdkProdHp5Dto>?): String {
        return runCatching {
            SDKDataHolder.encryptObjectDb(value, object : TypeToken<List<IKSdkProdHp5Dto>>() {}.type)
        }.getOrNull() ?: ""
    }

    @TypeConverter
    fun toList(value: String): List<IKSdkProdHp5Dto>? {
        return runCatching {
            val type = object : TypeToken<List<IKSdkProdHp5Dto>>() {}.type
            // The cast is to a non-null List, so a null result throws and runCatching returns
            // null.
            SDKDataHolder.getObjectDb(value, type) as List<IKSdkProdHp5Dto>
        }.getOrNull()
    }
}
