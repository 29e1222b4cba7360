/*
 * Stores a list of IKSdkBaseDto in Room as a string through SDKDataHolder.dataHolder, giving an
 * empty string when writing fails and null when reading fails.
 */
package com.dortalor.android.sdk.data.converter

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto

import java.lang.reflect.Type

class IKSdkBaseDtoConverter {
    @TypeConverter
    fun fromList(value: List<IKSdkBaseDto>?): String {
        return runCatching {
            SDKDataHolder.dataHolder.encryptObjectDb(
                value, object : TypeToken<List<IKSdkBaseDto>>() {}.type
            )
        }.getOrNull() ?: ""
    }

    @TypeConverter
    fun toList(value: String): MutableList<IKSdkBaseDto>? {
        return runCatching {
            val type: Type = object : TypeToken<MutableList<IKSdkBaseDto>>() {}.type
            // The cast fails, and null is returned, when getObjectDb gives null or an object that
            // is not a list.
            SDKDataHolder.dataHolder.getObjectDb(
                value, type
            ) as MutableList<IKSdkBaseDto>
        }.getOrNull()
    }
}
