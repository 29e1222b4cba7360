/*
 * Converts GoogleTranslateResponse to and from a JSON object whose only key is data, with the
 * value parsed by a nullable ListTranslate adapter. fromJson tracks whether data appeared in a
 * one-bit mask. If it did, it uses the primary constructor; if not, it uses a lazily cached
 * defaults constructor. toJson throws for a null response and otherwise always writes the data
 * key.
 */
package com.dortalor.app.translate_3.data.remote.response

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GoogleTranslateResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GoogleTranslateResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Resolved through Moshi, so the inner structure of the data object depends on the adapter
     * registered for ListTranslate.
     */
    private val nullableListTranslateAdapter: JsonAdapter<ListTranslate?> = moshi.adapter<ListTranslate?>(
        ListTranslate::class.java, emptySet(), "data"
    )

    @Volatile
    private var constructorRef: Constructor<GoogleTranslateResponse>? = null

    override fun toString(): String {
        return buildString(45) { append("GeneratedJsonAdapter(GoogleTranslateResponse)") }
    }

    override fun toJson(writer: JsonWriter, value: GoogleTranslateResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListTranslateAdapter.toJson(writer, value.data)
        writer.endObject()
    }


    override fun fromJson(reader: JsonReader): GoogleTranslateResponse {
        reader.beginObject()
        var data: ListTranslate? = null
        // All bits start set. Reading data clears bit 0, even when the parsed value is null.
        var mask0: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    data = nullableListTranslateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // For {"data":null}, mask0 is 0xfffffffe, so the primary constructor runs with data =
        // null.
        if (mask0 == 0xfffffffe.toInt()) {
            // Every parameter with a default value was read, so the primary constructor is enough.
            return GoogleTranslateResponse(
                data = data,
            )
        }
        // Missing values are filled in by the synthetic defaults constructor.
        val constructor: Constructor<GoogleTranslateResponse> = this.constructorRef ?: GoogleTranslateResponse::class.java.getDeclaredConstructor(
            ListTranslate::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // For example, {} keeps mask0 at -1, and the defaults constructor applies the declared
        // default for data, which is also null. The final null fills the marker parameter.
        return constructor.newInstance(
            data,
            mask0,
            null
        )
    }
}
