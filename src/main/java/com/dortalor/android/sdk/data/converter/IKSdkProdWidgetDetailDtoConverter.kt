/*
 * Turns a mutable list of IKSdkProdWidgetDetailDto into a Room column string and back, relying on
 * SDKDataHolder.dataHolder for both directions.
 */
package com.dortalor.android.sdk.data.converter

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto

import java.lang.reflect.Type

class IKSdkProdWidgetDetailDtoConverter {
    @TypeConverter
    fun fromList(value: MutableList<IKSdkProdWidgetDetailDto>?): String {
        // The writer never throws: errors and null results both become an empty string.
        return runCatching {
            SDKDataHolder.dataHolder.encryptObjectDb(
                value, object : TypeToken<MutableList<IKSdkProdWidgetDetailDto>>() {}.type
            )
        }.getOrNull() ?: ""
    }

    @TypeConverter
    fun toList(value: String): MutableList<IKSdkProdWidgetDetailDto>? {
        return runCatching {
            val type: Type = object : TypeToken<MutableList<IKSdkProdWidgetDetailDto>>() {}.type
            // Errors, and results that are null or not a list, make the reader return null, so
            // Room sets the field to null.
            SDKDataHolder.dataHolder.getObjectDb(
                value, type
            ) as MutableList<IKSdkProdWidgetDetailDto>
        }.getOrNull()
    }
}
