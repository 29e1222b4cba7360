/*
 * Lets Room store a mutable list of IKAdUnitDto as one string column and rebuild it, with both
 * directions routed through SDKDataHolder.dataHolder.
 */
package com.dortalor.android.sdk.data.converter

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto

import java.lang.reflect.Type

class IKAdUnitDtoConverter {


    @TypeConverter
    fun fromList(value: MutableList<IKAdUnitDto>?): String {
        // A null result and any thrown exception both end as an empty string, so the column is
        // never null.
        return runCatching {
            SDKDataHolder.dataHolder.encryptObjectDb(
                value, object : TypeToken<MutableList<IKAdUnitDto>>() {}.type
            ) ?: ""
        }.getOrNull() ?: ""

    }

    @TypeConverter
    fun toList(value: String): MutableList<IKAdUnitDto>? {
        return runCatching {
            val type: Type = object : TypeToken<MutableList<IKAdUnitDto>>() {}.type
            SDKDataHolder.dataHolder.getObjectDb(
                value, type
            ) as MutableList<IKAdUnitDto>
        }.getOrNull()
    }


}
