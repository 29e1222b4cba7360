/*
 * Turns a mutable list of strings into one Room column string and back, using
 * SDKDataHolder.dataHolder for both steps.
 */
package com.dortalor.android.sdk.data.converter

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.dortalor.android.sdk.core.SDKDataHolder

import java.lang.reflect.Type

class IKListStringConverter {

    @TypeConverter
    fun fromList(value: MutableList<String>?): String {
        return runCatching {
            SDKDataHolder.dataHolder.encryptObjectDb(
                value, object : TypeToken<MutableList<String>>() {}.type
            ) ?: ""
        }.getOrNull() ?: ""
    }

    @TypeConverter
    fun toList(value: String): MutableList<String>? {
        return runCatching {
            val type: Type = object : TypeToken<MutableList<String>>() {}.type
            // A null or wrong-typed result makes the cast throw, which runCatching reports as a
            // null list.
            SDKDataHolder.dataHolder.getObjectDb(
                value, type
            ) as MutableList<String>
        }.getOrNull()
    }

}
