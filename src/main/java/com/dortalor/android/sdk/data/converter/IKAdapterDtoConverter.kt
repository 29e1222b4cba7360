/*
 * Converts IKAdapterDto values, either a single object or an ArrayList, to and from strings for
 * Room through SDKDataHolder.dataHolder. Each writer turns any failure into an empty string and
 * each reader turns any failure into null, so a bad stored value never throws out of a query.
 */
package com.dortalor.android.sdk.data.converter

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto

import java.lang.reflect.Type
import java.util.ArrayList

class IKAdapterDtoConverter {
    /**
     * The default null argument lets the method be called with no value, and that null is still
     * passed on to encryptObjectDb.
     */
    @TypeConverter
    fun fromList(value: ArrayList<IKAdapterDto>? = null): String {
        return runCatching {
            SDKDataHolder.dataHolder.encryptObjectDb(
                value,
                object : TypeToken<ArrayList<IKAdapterDto>>() {}.type
            )
        }.getOrNull() ?: ""
    }

    @TypeConverter
    fun toList(value: String): ArrayList<IKAdapterDto>? {
        return runCatching {
            val type: Type = object : TypeToken<ArrayList<IKAdapterDto>>() {}.type
            SDKDataHolder.dataHolder.getObjectDb(
                value, type
            ) as ArrayList<IKAdapterDto>
        }.getOrNull()
    }

    @TypeConverter
    fun fromObject(value: IKAdapterDto? = null): String {
        return runCatching {
            SDKDataHolder.dataHolder.encryptObjectDb(
                value,
                IKAdapterDto::class.java
            )
        }.getOrNull() ?: ""
    }

    @TypeConverter
    fun toObject(value: String): IKAdapterDto? {
        // If getObjectDb returns null, the cast to the non-null type throws, and runCatching turns
        // that into null.
        return runCatching {
            SDKDataHolder.dataHolder.getObjectDb(
                value, IKAdapterDto::class.java
            ) as IKAdapterDto
        }.getOrNull()
    }
}
