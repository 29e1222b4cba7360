/*
 * Converts UsageMeaningPhoneticAndOtherResponse to and from a JSON object with two optional string
 * keys, using one nullable String adapter for both. fromJson clears one mask bit for each key it
 * sees. The plain constructor is used only when both keys were seen. Otherwise a reflectively
 * found constructor that takes the mask, cached in constructorRef, gives each absent field its
 * null default.
 */
package com.dortalor.app.translate_3.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UsageMeaningPhoneticAndOtherResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UsageMeaningPhoneticAndOtherResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("currentMeaning", "otherMeaning")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "currentMeaning",
    )

    @Volatile
    private var constructorRef: Constructor<UsageMeaningPhoneticAndOtherResponse>? = null

    override fun fromJson(reader: JsonReader): UsageMeaningPhoneticAndOtherResponse {
        reader.beginObject()

        var currentMeaning: String? = null
        var otherMeaning: String? = null
        // Each cleared bit marks a parameter that was read instead of left at its default
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are discarded, so extra response fields don't
                    // make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    currentMeaning = nullableStringAdapter.fromJson(reader)
                    // -2 is ~1, clearing bit 0 for currentMeaning. A JSON null still counts as
                    // present.
                    mask = mask and -2
                }

                1 -> {
                    otherMeaning = nullableStringAdapter.fromJson(reader)
                    mask = mask and -3
                }
            }
        }

        reader.endObject()

        // Example: with only currentMeaning present the mask becomes -1 and -2 = -2, not -4, so
        // the mask constructor runs and otherMeaning takes its default.
        if (mask == -4) {
            return UsageMeaningPhoneticAndOtherResponse(
                currentMeaning = currentMeaning,
                otherMeaning = otherMeaning,
            )
        }

        // Defaults are needed, so go through the synthetic constructor that takes the mask
        val constructor = constructorRef
            ?: UsageMeaningPhoneticAndOtherResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }

        return constructor.newInstance(currentMeaning, otherMeaning, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: UsageMeaningPhoneticAndOtherResponse?) {
        // Nulls are rejected here. A nullSafe wrapper is needed to write them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("currentMeaning")
        nullableStringAdapter.toJson(writer, value_.currentMeaning)

        writer.name("otherMeaning")
        nullableStringAdapter.toJson(writer, value_.otherMeaning)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UsageMeaningPhoneticAndOtherResponse)"
}
