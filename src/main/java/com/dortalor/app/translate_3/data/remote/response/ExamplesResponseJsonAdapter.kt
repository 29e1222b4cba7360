/*
 * Converts ExamplesResponse to and from a JSON object with the keys context and example. Both
 * properties share one nullable String adapter. fromJson keeps the last value seen for each key
 * and builds the object directly, because the type declares no defaults. toJson throws on a null
 * value and otherwise always writes both keys.
 */
package com.dortalor.app.translate_3.data.remote.response

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

class ExamplesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ExamplesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("context", "example")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "context"
    )

    override fun toString(): String {
        return buildString(38) { append("GeneratedJsonAdapter(ExamplesResponse)") }
    }

    override fun toJson(writer: JsonWriter, value: ExamplesResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("context")
        this.nullableStringAdapter.toJson(writer, value.context)
        writer.name("example")
        this.nullableStringAdapter.toJson(writer, value.example)
        writer.endObject()
    }


    override fun fromJson(reader: JsonReader): ExamplesResponse {
        reader.beginObject()
        var context: String? = null
        var example: String? = null
        while (reader.hasNext()) {
            // Indices 0 and 1 follow the order of names in options. Any other name returns -1 and
            // is skipped with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    context = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    example = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // Missing keys come through as null. For example, {"example":"x","extra":1} yields context
        // = null and example = "x".
        return ExamplesResponse(
            context = context,
            example = example
        )
    }
}
