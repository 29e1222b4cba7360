/*
 * Gives Room a string column for a mutable list of IKSdkProdRewardDetailDto, written and read
 * through SDKDataHolder.dataHolder.
 */
package com.dortalor.android.sdk.data.converter

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDetailDto

import java.lang.reflect.Type

class IKSdkProdRewardDetailDtoConverter {
    @TypeConverter
    fun fromList(value: MutableList<IKSdkProdRewardDetailDto>?): String {
        // Any exception from encryptObjectDb is caught here, and the column gets an empty string
        // instead.
        return runCatching {
            SDKDataHolder.dataHolder.encryptObjectDb(
                value, object : TypeToken<MutableList<IKSdkProdRewardDetailDto>>() {}.type
            )
        }.getOrNull() ?: ""
    }

    @TypeConverter
    fun toList(value: String): MutableList<IKSdkProdRewardDetailDto>? {
        return runCatching {
            // This uses the same type as the writer's token, so a value written by fromList is
            // read back as the same list type.
            val type: Type = object : TypeToken<MutableList<IKSdkProdRewardDetailDto>>() {}.type
            SDKDataHolder.dataHolder.getObjectDb(
                value, type
            ) as MutableList<IKSdkProdRewardDetailDto>
        }.getOrNull()
    }
}
