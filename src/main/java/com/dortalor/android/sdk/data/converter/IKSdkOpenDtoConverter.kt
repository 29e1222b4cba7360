/*
 * Converts a mutable list of IKSdkOpenDto to a Room column string and back through
 * SDKDataHolder.dataHolder, turning every failure into a default value.
 */
package com.dortalor.android.sdk.data.converter

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto

import java.lang.reflect.Type

class IKSdkOpenDtoConverter {
    @TypeConverter
    fun fromList(value: MutableList<IKSdkOpenDto>?): String {
        return runCatching {
            SDKDataHolder.dataHolder.encryptObjectDb(
                value, object : TypeToken<MutableList<IKSdkOpenDto>>() {}.type
            )
        }.getOrNull() ?: ""
    }

    @TypeConverter
    fun toList(value: String): MutableList<IKSdkOpenDto>? {
        return runCatching {
            // The anonymous TypeToken subclass keeps IKSdkOpenDto as the element type at runtime,
            // where a plain class literal would lose it.
            val type: Type = object : TypeToken<MutableList<IKSdkOpenDto>>() {}.type
            SDKDataHolder.dataHolder.getObjectDb(
                value, type
            ) as MutableList<IKSdkOpenDto>
        }.getOrNull()
    }
}
