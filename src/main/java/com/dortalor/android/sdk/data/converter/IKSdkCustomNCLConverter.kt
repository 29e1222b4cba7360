/*
 * Gives Room a string form of a mutable list of IKSdkCustomNCLDetailDto and parses it back,
 * handing the conversion itself to SDKDataHolder.dataHolder.
 */
package com.dortalor.android.sdk.data.converter

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDetailDto

import java.lang.reflect.Type

class IKSdkCustomNCLConverter {
    @TypeConverter
    fun fromList(value: MutableList<IKSdkCustomNCLDetailDto>?): String {
        return runCatching {
            // Unlike the reader, this method maps any exception to an empty string rather than
            // null, because its return type is a non-null String.
            SDKDataHolder.dataHolder.encryptObjectDb(
                value, object : TypeToken<MutableList<IKSdkCustomNCLDetailDto>>() {}.type
            )
        }.getOrNull() ?: ""
    }

    @TypeConverter
    fun toList(value: String): MutableList<IKSdkCustomNCLDetailDto>? {
        return runCatching {
            val type: Type = object : TypeToken<MutableList<IKSdkCustomNCLDetailDto>>() {}.type
            SDKDataHolder.dataHolder.getObjectDb(
                value, type
            ) as MutableList<IKSdkCustomNCLDetailDto>
        }.getOrNull()
    }
}
