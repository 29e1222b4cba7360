/*
 * Converts ConfigMainUi to and from a JSON object with the keys "type" and "enable". fromJson
 * reads the keys in any order through the options indexes and ignores unknown ones. Both keys must
 * appear and must not be null, or it throws. toJson writes type and then enable.
 */
package com.dortalor.app.translate_3.model

import com.dortalor.android.datasourceadapter.util.ListUtil
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ConfigMainUiJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigMainUi>() {
    /**
     * Index 0 is "type" and index 1 is "enable".
     */
    private val options: Options = Options.of("type", "enable")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "enable")

    override fun toString(): String =
        ListUtil.buildString(34, "GeneratedJsonAdapter(ConfigMainUi)")

    override fun fromJson(reader: JsonReader): ConfigMainUi {
        reader.beginObject()
        var type: String? = null
        var enable: Boolean? = null
        while (reader.hasNext()) {
            // Unmatched names return -1, and their values are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A "type": null entry throws at once, even though the key is present.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type",
                    "type",
                    reader
                )

                1 -> enable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "enable",
                    "enable",
                    reader
                )
            }
        }
        reader.endObject()
        // No defaults exist, so a missing key throws; for example {"type":"main_default"} fails on
        // enable.
        return ConfigMainUi(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            enable = enable ?: throw Util.missingProperty("enable", "enable", reader)
        )
    }

    /**
     * Null input is rejected rather than being serialized.
     */
    override fun toJson(writer: JsonWriter, value: ConfigMainUi?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("enable")
        booleanAdapter.toJson(writer, value.enable)
        writer.endObject()
    }
}
