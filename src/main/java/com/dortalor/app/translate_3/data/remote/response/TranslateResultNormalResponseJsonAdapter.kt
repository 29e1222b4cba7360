/*
 * Converts TranslateResultNormalResponse to and from a JSON object with keys "result" and
 * "detectedSourceLang". fromJson reads the keys in any order into locals and clears a mask bit
 * when detectedSourceLang is seen. If that key was seen, the normal constructor is used. Otherwise
 * a reflectively found constructor that takes the mask, cached in constructorRef, fills in the
 * default.
 */
package com.dortalor.app.translate_3.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TranslateResultNormalResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TranslateResultNormalResponse>() {
    /**
     * Index 0 is "result" and index 1 is "detectedSourceLang". selectName returns these indexes
     * and the when branches below depend on them, so reordering the names means renumbering the
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result", "detectedSourceLang")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "result",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "detectedSourceLang",
    )

    @Volatile
    private var constructorRef: Constructor<TranslateResultNormalResponse>? = null

    override fun fromJson(reader: JsonReader): TranslateResultNormalResponse {
        reader.beginObject()

        var result: String? = null
        var detectedSourceLang: String? = null
        // Each cleared bit marks a parameter that was read instead of left at its default
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for result throws instead of being stored. A repeated key simply
                // overwrites the earlier value.
                0 -> result = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("result", "result", reader)

                1 -> {
                    detectedSourceLang = nullableStringAdapter.fromJson(reader)
                    // -3 is ~2, so only bit 1 (detectedSourceLang) is cleared, even when the value
                    // read was null.
                    mask = mask and -3
                }
            }
        }

        reader.endObject()

        // Example: with both keys present the mask becomes -1 and -3 = -3, so the plain
        // constructor runs. Without detectedSourceLang the mask stays -1, and the mask constructor
        // supplies its default.
        if (mask == -3) {
            return TranslateResultNormalResponse(
                result = result ?: throw Util.missingProperty("result", "result", reader),
                detectedSourceLang = detectedSourceLang,
            )
        }

        // Defaults are needed, so go through the synthetic constructor that takes the mask
        val constructor = constructorRef
            ?: TranslateResultNormalResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }

        return constructor.newInstance(
            result ?: throw Util.missingProperty("result", "result", reader),
            detectedSourceLang,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: TranslateResultNormalResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("result")
        stringAdapter.toJson(writer, value_.result)

        writer.name("detectedSourceLang")
        nullableStringAdapter.toJson(writer, value_.detectedSourceLang)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TranslateResultNormalResponse)"
}
