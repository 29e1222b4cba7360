/*
 * Converts Example to and from a JSON object with the keys sourceText and translated. Both fields
 * go through one nullable String adapter. No field has a default, so fromJson never needs a
 * reflective constructor. toJson rejects a null Example and always writes both names in a fixed
 * order.
 */
package com.dortalor.app.translate_3.data.remote.response

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

class ExampleJsonAdapter(moshi: Moshi) : JsonAdapter<Example>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sourceText", "translated")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "sourceText"
    )

    override fun toString(): String {
        return buildString(29) { append("GeneratedJsonAdapter(Example)") }
    }

    override fun toJson(writer: JsonWriter, value: Example?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sourceText")
        this.nullableStringAdapter.toJson(writer, value.sourceText)
        writer.name("translated")
        this.nullableStringAdapter.toJson(writer, value.translated)
        writer.endObject()
    }


    override fun fromJson(reader: JsonReader): Example {
        reader.beginObject()
        var sourceText: String? = null
        var translated: String? = null
        // selectName returns the key's index in options, or -1 for any other key. Unknown keys are
        // skipped together with their values, and a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    sourceText = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    translated = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // A key that never appeared leaves its field null. For example, {"sourceText":"hi"} gives
        // translated = null.
        return Example(
            sourceText = sourceText,
            translated = translated
        )
    }
}
