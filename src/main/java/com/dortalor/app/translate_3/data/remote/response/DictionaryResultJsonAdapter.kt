/*
 * Converts DictionaryResult to and from a JSON object with one key, result, and passes that key's
 * value to a nested adapter for a list of DetailDicResult. fromJson reads the keys, records in a
 * bitmask which ones appeared, and then chooses between the plain constructor and a reflective
 * defaults constructor. toJson always writes the result key. The cached constructor is the only
 * state kept between calls.
 */
package com.dortalor.app.translate_3.data.remote.response

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DictionaryResultJsonAdapter(moshi: Moshi) : JsonAdapter<DictionaryResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    /**
     * Built once per adapter from the Moshi instance, so each list element goes to whatever
     * adapter Moshi holds for DetailDicResult.
     */
    private val nullableListOfDetailDicResultAdapter: JsonAdapter<List<DetailDicResult>?> = moshi.adapter<List<DetailDicResult>?>(
        Types.newParameterizedType(
            MutableList::class.java,
            DetailDicResult::class.java
        ), emptySet(), "result"
    )

    @Volatile
    private var constructorRef: Constructor<DictionaryResult>? = null

    override fun toString(): String {
        return buildString(38) { append("GeneratedJsonAdapter(DictionaryResult)") }
    }

    override fun toJson(writer: JsonWriter, value: DictionaryResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        nullableListOfDetailDicResultAdapter.toJson(writer, value.result)
        writer.endObject()
    }


    override fun fromJson(reader: JsonReader): DictionaryResult {
        reader.beginObject()
        var result: List<DetailDicResult>? = null
        // Starts with every bit set. Bit 0 is cleared whenever the result key is read, even if its
        // value parsed to null.
        var mask0: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    result = nullableListOfDetailDicResultAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            // Every parameter with a default value was read, so the primary constructor is enough.
            return DictionaryResult(
                result = result,
            )
        }
        // Missing values are filled in by the synthetic defaults constructor.
        val constructor: Constructor<DictionaryResult> = this.constructorRef ?: DictionaryResult::class.java.getDeclaredConstructor(
            MutableList::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // For example, JSON {} leaves mask0 at -1, so bit 0 stays set and the defaults constructor
        // uses result's declared default instead of the null passed here. The trailing null fills
        // the marker slot.
        return constructor.newInstance(
            result,
            mask0,
            null
        )
    }
}
