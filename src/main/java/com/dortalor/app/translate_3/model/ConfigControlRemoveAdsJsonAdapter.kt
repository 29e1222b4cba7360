/*
 * Reads and writes ConfigControlRemoveAds as a JSON object with the keys "enable" and "time".
 * While reading, fromJson clears one mask bit for each key it finds. If both were found it calls
 * the primary constructor. Otherwise it reflects into the constructor that takes the mask plus a
 * marker, so the class supplies its own defaults (false and 2) for the keys that were missing.
 * That reflected constructor is cached in a volatile field after the first partial object.
 */
package com.dortalor.app.translate_3.model

import com.dortalor.android.datasourceadapter.util.ListUtil
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConfigControlRemoveAdsJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConfigControlRemoveAds>() {
    private val options: Options = Options.of("enable", "time")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isEnabled")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "time")

    /**
     * Filled lazily on the first partial object; two threads may both look the constructor up, and
     * either result is kept.
     */
    @Volatile
    private var constructorRef: Constructor<ConfigControlRemoveAds>? = null

    override fun toString(): String =
        ListUtil.buildString(44, "GeneratedJsonAdapter(ConfigControlRemoveAds)")

    override fun fromJson(reader: JsonReader): ConfigControlRemoveAds {
        var isEnabled: Boolean? = false
        var time: Int? = 0
        // Bit 0 stands for isEnabled and bit 1 for time; a set bit tells the default constructor
        // to use the declared default for that parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    isEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isEnabled",
                        "enable",
                        reader
                    )
                    // Clears bit 0: -1 and -2 gives -2.
                    mask0 = mask0 and -2
                }

                1 -> {
                    time = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "time",
                        "time",
                        reader
                    )
                    // Clears bit 1; with both keys read, -1 and -2 and -3 gives -4, the value
                    // checked below.
                    mask0 = mask0 and -3
                }
            }
        }
        reader.endObject()
        // Every property was read, so no default values are needed
        if (mask0 == -4) {
            // Both casts succeed because each branch assigned a non-null value.
            return ConfigControlRemoveAds(isEnabled as Boolean, time as Int)
        }
        // Parameter list is (Boolean, Int, mask Int, marker). For example, with only "time"
        // present the mask is -3, bit 0 is still set, and isEnabled becomes false.
        val localConstructor = constructorRef
            ?: ConfigControlRemoveAds::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // The marker parameter takes null.
        val instance = localConstructor.newInstance(isEnabled, time, mask0, null)
        return instance
    }

    /**
     * Both keys are always written, even when they hold the default values.
     */
    override fun toJson(writer: JsonWriter, value: ConfigControlRemoveAds?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enable")
        booleanAdapter.toJson(writer, value.isEnabled)
        writer.name("time")
        intAdapter.toJson(writer, value.time)
        writer.endObject()
    }
}
