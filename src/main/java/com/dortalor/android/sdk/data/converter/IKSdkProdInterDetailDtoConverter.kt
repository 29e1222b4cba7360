/*
 * Lets Room persist a mutable list of IKSdkProdInterDetailDto as a string, with
 * SDKDataHolder.dataHolder producing and reading that string.
 */
package com.dortalor.android.sdk.data.converter

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDetailDto

import java.lang.reflect.Type

class IKSdkProdInterDetailDtoConverter {
    @TypeConverter
    fun fromList(value: MutableList<IKSdkProdInterDetailDto>?): String {
        // A null list is still handed to encryptObjectDb; only an exception or a null result
        // becomes an empty string.
        return runCatching {
            SDKDataHolder.dataHolder.encryptObjectDb(
                value, object : TypeToken<MutableList<IKSdkProdInterDetailDto>>() {}.type
            )
        }.getOrNull() ?: ""
    }

    @TypeConverter
    fun toList(value: String): MutableList<IKSdkProdInterDetailDto>? {
        return runCatching {
            val type: Type = object : TypeToken<MutableList<IKSdkProdInterDetailDto>>() {}.type
            // The reader returns null instead of throwing when the stored string cannot be turned
            // back into a list.
            SDKDataHolder.dataHolder.getObjectDb(
                value, type
            ) as MutableList<IKSdkProdInterDetailDto>
        }.getOrNull()
    }
}
