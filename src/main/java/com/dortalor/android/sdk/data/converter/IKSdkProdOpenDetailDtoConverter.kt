/*
 * Maps a mutable list of IKSdkProdOpenDetailDto to and from one Room string column through
 * SDKDataHolder.dataHolder.
 */
package com.dortalor.android.sdk.data.converter

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDetailDto

import java.lang.reflect.Type

class IKSdkProdOpenDetailDtoConverter {
    @TypeConverter
    fun fromList(value: MutableList<IKSdkProdOpenDetailDto>?): String {
        return runCatching {
            SDKDataHolder.dataHolder.encryptObjectDb(
                value, object : TypeToken<MutableList<IKSdkProdOpenDetailDto>>() {}.type
            )
        }.getOrNull() ?: ""
    }

    @TypeConverter
    fun toList(value: String): MutableList<IKSdkProdOpenDetailDto>? {
        return runCatching {
            val type: Type = object : TypeToken<MutableList<IKSdkProdOpenDetailDto>>() {}.type
            // The cast checks only that the result is a list, not its element types, and any
            // failure, including a null result, returns null.
            SDKDataHolder.dataHolder.getObjectDb(
                value, type
            ) as MutableList<IKSdkProdOpenDetailDto>
        }.getOrNull()
    }
}
