/*
 * A Room type converter that stores a map of IKAdapterDto by key as a single string column, using
 * SDKDataHolder for both directions. Failures become an empty string on write and null on read.
 */
package com.dortalor.android.sdk.data.converter

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto

class IKSdkAdDefaultConfigConverter {
    @TypeConverter
    fun fromList(value: Map<String, IKAdapterDto>?): String {
        return runCatching {
            SDKDataHolder.encryptObjectDb(value, object : TypeToken<Map<String, IKAdapterDto>>() {}.type)
        }.getOrNull() ?: ""
    }

    @TypeConverter
    fun toList(value: String): Map<String, IKAdapterDto>? {
        return runCatching {
            // An anonymous TypeToken subclass keeps the full generic map type, which erasure would
            // otherwise lose.
            val type = object : TypeToken<Map<String, IKAdapterDto>>() {}.type
            // If getObjectDb returns null, the cast to a non-null Map throws, and runCatching
            // turns that into null.
            SDKDataHolder.getObjectDb(value, type) as Map<String, IKAdapterDto>
        }.getOrNull()
    }
}
