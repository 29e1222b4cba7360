/*
 * Maps ConfigControlSale to and from a JSON object with the keys "enable" and "time". fromJson
 * records in a bitmask which keys were present. When both were present it calls the primary
 * constructor directly. When any key was absent it calls the reflected default constructor with
 * the mask, and the class then fills the absent fields with false or 2. The reflected constructor
 * is looked up once and stored in a volatile field. toJson always emits both keys in the same
 * order.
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

class ConfigControlSaleJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigControlSale>() {
    /**
     * Index 0 is "enable" and index 1 is "time"; these must match the when branches below.
     */
    private val options: Options = Options.of("enable", "time")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isEnabled")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "time")

    /**
     * Cached after the first lookup so later partial objects skip reflection.
     */
    @Volatile
    private var constructorRef: Constructor<ConfigControlSale>? = null

    override fun toString(): String =
        ListUtil.buildString(39, "GeneratedJsonAdapter(ConfigControlSale)")

    override fun fromJson(reader: JsonReader): ConfigControlSale {
        var isEnabled: Boolean? = false
        var time: Int? = 0
        // Starts with all bits set; each key that is read clears its own bit, bit 0 for isEnabled
        // and bit 1 for time.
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
                    // -1 and -2 leaves bit 0 cleared, giving -2.
                    mask0 = mask0 and -2
                }

                1 -> {
                    time = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "time",
                        "time",
                        reader
                    )
                    // Clears bit 1, so having both keys gives -4 and having only "time" gives -3.
                    mask0 = mask0 and -3
                }
            }
        }
        reader.endObject()
        // Every property was read, so no default values are needed
        if (mask0 == -4) {
            return ConfigControlSale(isEnabled as Boolean, time as Int)
        }
        // For example, {"enable":true} leaves the mask at -2; bit 1 is still set, so time becomes
        // 2 through the constructor taking (Boolean, Int, mask, marker).
        val localConstructor = constructorRef
            ?: ConfigControlSale::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // The initial value 0 for time is passed along, but the set mask bit makes the constructor
        // use its default instead.
        val instance = localConstructor.newInstance(isEnabled, time, mask0, null)
        return instance
    }

    /**
     * A null value throws rather than producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: ConfigControlSale?) {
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
