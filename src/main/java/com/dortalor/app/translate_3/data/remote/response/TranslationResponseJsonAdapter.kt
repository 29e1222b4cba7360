/*
 * Converts TranslationResponse to and from a JSON object whose only known key is "translatedText".
 * fromJson ignores other keys and requires translatedText to be present and non-null, otherwise it
 * throws. toJson writes that one key.
 */
package com.dortalor.app.translate_3.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TranslationResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TranslationResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("translatedText")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "translatedText",
    )

    override fun fromJson(reader: JsonReader): TranslationResponse {
        reader.beginObject()

        var translatedText: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A repeated key overwrites the earlier value, so the last one wins. An explicit
                // null throws here, while an absent key throws at construction below.
                0 -> translatedText = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("translatedText", "translatedText", reader)
            }
        }

        reader.endObject()

        return TranslationResponse(
            translatedText = translatedText ?: throw Util.missingProperty("translatedText", "translatedText", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: TranslationResponse?) {
        // Accepts non-null values only. Wrapping the adapter with nullSafe handles null by writing
        // a JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("translatedText")
        stringAdapter.toJson(writer, value_.translatedText)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TranslationResponse)"
}
