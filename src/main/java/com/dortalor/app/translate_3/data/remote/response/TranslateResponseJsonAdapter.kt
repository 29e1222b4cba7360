/*
 * Reads and writes TranslateResponse as a JSON object with a single required result key. fromJson
 * fails in two distinct ways: an explicit null value throws at once, while a missing key throws
 * only after the object is closed. Other keys are skipped.
 */
package com.dortalor.app.translate_3.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TranslateResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TranslateResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "result")

    override fun fromJson(reader: JsonReader): TranslateResponse {
        var result: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null raises unexpectedNull, naming both the property and the
                    // JSON key, which are both result.
                    result = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("result", "result", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // result is still null here only if the key never appeared, and missingProperty reports
        // that.
        return TranslateResponse(result = result
                ?: throw Util.missingProperty("result", "result", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TranslateResponse?) {
        // Null input throws; writing a null value needs the adapter wrapped with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        stringAdapter.toJson(writer, value_.result)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "TranslateResponse" + ')'
    }
}
