/*
 * Converts AntonymResponse to and from a JSON object with two string fields. fromJson reads the
 * keys in any order through the options table and decodes both values with one shared string
 * adapter. toJson writes sourceText and then translated with that same adapter.
 */
package com.dortalor.app.translate_3.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AntonymResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AntonymResponse?>() {
    private val options: Options = Options.of("sourceText", "translated")

    /**
     * A single adapter serves both fields because both have the type String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "sourceText")

    override fun fromJson(reader: JsonReader): AntonymResponse {
        reader.beginObject()
        var sourceText: String? = null
        var translated: String? = null
        while (reader.hasNext()) {
            // Index 0 is "sourceText" and index 1 is "translated", following the options order.
            // Any other key gives -1 and is skipped along with its value.
            when (reader.selectName(this.options)) {
                0 -> sourceText = this.nullableStringAdapter.fromJson(reader)
                1 -> translated = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AntonymResponse(
            sourceText = sourceText,
            translated = translated
        )
    }

    override fun toJson(writer: JsonWriter, value_: AntonymResponse?) {
        // A null value is rejected here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sourceText")
        this.nullableStringAdapter.toJson(writer, value_.sourceText)
        writer.name("translated")
        this.nullableStringAdapter.toJson(writer, value_.translated)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AntonymResponse)"
    }
}
