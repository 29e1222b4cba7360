/*
 * Converts ConfigControlIap to and from JSON in the form of a Moshi generated adapter. fromJson
 * reads the known keys through one shared Boolean adapter and tracks in a bitmask which keys
 * appeared. If both appeared it calls the primary constructor; otherwise it calls a reflective
 * defaults constructor that fills in false. toJson writes both keys.
 */
package com.dortalor.app.translate_3.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConfigControlIapJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfigControlIap>() {
    /**
     * selectName returns indexes in this order, so 0 means first_ss and 1 means ss_later.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("first_ss", "ss_later")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet<Annotation>(), "firstSessionEnable")

    @Volatile
    private var cachedConstructor: Constructor<ConfigControlIap>? = null
    override fun fromJson(reader: JsonReader): ConfigControlIap {
        var firstSessionEnable: Boolean? = false
        var laterSessionEnable: Boolean? = false
        // A set bit marks a field that was not read: bit 0 is first_ss and bit 1 is ss_later. For
        // example, reading only first_ss turns -1 into -2.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    firstSessionEnable = booleanAdapter.fromJson(reader)
                    if (firstSessionEnable == null) {
                        // An explicit JSON null fails here instead of falling back to the default.
                        throw Util.unexpectedNull("firstSessionEnable",
                            "first_ss", reader)
                    }
                    mask = mask and 1.inv()
                }
                1 -> {
                    laterSessionEnable = booleanAdapter.fromJson(reader)
                    if (laterSessionEnable == null) {
                        throw Util.unexpectedNull("laterSessionEnable",
                            "ss_later", reader)
                    }
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        val result: ConfigControlIap
        // Both properties were read, so no defaults are needed
        if (mask == -4) {
            // -4 is -1 with both low bits cleared, so both values were assigned and the !!
            // operators hold.
            result = ConfigControlIap(firstSessionEnable!!, laterSessionEnable!!)
        } else {
            val localConstructor: Constructor<ConfigControlIap>? = cachedConstructor
            if (localConstructor == null) {
                // The constructor takes both values, the mask and a marker; each set bit makes
                // Kotlin use false for that parameter.
                val constructor = ConfigControlIap::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, kotlin.Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                cachedConstructor = constructor
                result = constructor.newInstance(firstSessionEnable, laterSessionEnable, mask, null)
            } else {
                result = localConstructor.newInstance(firstSessionEnable, laterSessionEnable, mask, null)
            }
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: ConfigControlIap?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("first_ss")
        booleanAdapter.toJson(writer, value.firstSessionEnable)
        writer.name("ss_later")
        booleanAdapter.toJson(writer, value.laterSessionEnable)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ConfigControlIap").append(')')
    }
}
