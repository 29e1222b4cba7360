/*
 * Reads and writes AiExampleResponse through Moshi's streaming API. fromJson matches each key
 * against a prebuilt options table and passes the "examples" value to a list adapter obtained once
 * from the Moshi instance, and toJson writes that field back through the same adapter.
 */
package com.dortalor.app.translate_3.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class AiExampleResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AiExampleResponse?>() {
    /**
     * selectName returns index 0 of this table when the key is "examples".
     */
    private val options: Options = Options.of("examples")

    /**
     * Builds the List<Example> type at runtime because JVM generics are erased.
     */
    private val nullableListOfNullableExampleAdapter: JsonAdapter<List<Example>?> =
        moshi.adapter<List<Example>?>(
            Types.newParameterizedType(
                MutableList::class.java,
                Example::class.java
            ), emptySet(), "examples"
        )

    override fun fromJson(reader: JsonReader): AiExampleResponse {
        reader.beginObject()
        var examples: List<Example>? = null
        // A missing key leaves examples null, and a repeated key keeps the last value read.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> examples = this.nullableListOfNullableExampleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value leaves the reader at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AiExampleResponse(
            examples
        )
    }

    override fun toJson(writer: JsonWriter, value_: AiExampleResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("examples")
        this.nullableListOfNullableExampleAdapter.toJson(writer, value_.examples)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AiExampleResponse)"
    }
}
