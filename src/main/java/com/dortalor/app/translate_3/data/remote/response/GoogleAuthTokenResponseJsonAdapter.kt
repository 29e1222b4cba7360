/*
 * Converts GoogleAuthTokenResponse to and from a JSON object with the keys data and
 * expirationTime. fromJson clears one bit of a mask for each key it reads. If both keys were read,
 * it calls the primary constructor. Otherwise it calls a cached reflective defaults constructor,
 * which fills the missing fields from their declared defaults. A key that is present but null is
 * an error, not a reason to use the default. toJson writes both keys through non-null adapters.
 */
package com.dortalor.app.translate_3.data.remote.response

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GoogleAuthTokenResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GoogleAuthTokenResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "expirationTime")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "data"
    )

    /**
     * Uses the primitive long type, so the value is read as a plain number.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
        Long::class.javaPrimitiveType!!, emptySet(), "expirationTime"
    )

    @Volatile
    private var constructorRef: Constructor<GoogleAuthTokenResponse>? = null

    override fun toString(): String {
        return buildString(45) { append("GeneratedJsonAdapter(GoogleAuthTokenResponse)") }
    }

    override fun toJson(writer: JsonWriter, value: GoogleAuthTokenResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        stringAdapter.toJson(writer, value.data)
        writer.name("expirationTime")
        longAdapter.toJson(writer, value.expirationTime)
        writer.endObject()
    }


    override fun fromJson(reader: JsonReader): GoogleAuthTokenResponse {
        reader.beginObject()
        var data: String? = null
        // Starts at 0L rather than null, so the reflective call below always passes a value for
        // the primitive long slot, even when the key is missing.
        var expirationTime: Long? = 0L
        // Bit 0 tracks data and bit 1 tracks expirationTime. A cleared bit means the key was read.
        var mask0: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    data = stringAdapter.fromJson(reader)
                    if (data == null) {
                        // Throws instead of falling back to the empty-string default, because the
                        // key was present with no usable value.
                        throw Util.unexpectedNull(
                            "data_", "data", reader
                        )
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    expirationTime = longAdapter.fromJson(reader)
                    if (expirationTime == null) {
                        throw Util.unexpectedNull(
                            "expirationTime",
                            "expirationTime", reader
                        )
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // When both keys are read, -1 with bits 0 and 1 cleared gives 0xfffffffc, and the non-null
        // assertions hold because both branches rejected null.
        if (mask0 == 0xfffffffc.toInt()) {
            // Every parameter with a default value was read, so the primary constructor is enough.
            return GoogleAuthTokenResponse(
                data = data!!,
                expirationTime = expirationTime!!,
            )
        }
        // Missing values are filled in by the synthetic defaults constructor.
        val constructor: Constructor<GoogleAuthTokenResponse> = this.constructorRef ?: GoogleAuthTokenResponse::class.java.getDeclaredConstructor(
            String::class.java,
            Long::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // For example, {"data":"t"} leaves mask0 at 0xfffffffe. Bit 1 is still set, so
        // expirationTime takes its default 0, and the 0L passed here is ignored.
        return constructor.newInstance(
            data,
            expirationTime,
            mask0,
            null
        )
    }
}
