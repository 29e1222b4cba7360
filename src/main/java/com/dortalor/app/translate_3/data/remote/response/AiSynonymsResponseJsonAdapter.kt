/*
 * Converts AiSynonymsResponse to and from a JSON object with two list fields. fromJson walks the
 * keys through a shared options table and decodes each list with its own adapter, and unknown keys
 * are skipped. toJson writes both fields back through the same two adapters, which are built once
 * in the constructor and reused on every call.
 */
package com.dortalor.app.translate_3.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class AiSynonymsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AiSynonymsResponse?>() {
    /**
     * selectName returns 0 for "antonyms" and 1 for "synonyms", following the order given here,
     * and the when branches below rely on that order.
     */
    private val options: Options = Options.of("antonyms", "synonyms")

    /**
     * Each element type is built as a parameterized List type at runtime because JVM generics are
     * erased.
     */
    private val nullableListOfNullableAntonymResponseAdapter: JsonAdapter<List<AntonymResponse?>?> =
        moshi.adapter<List<AntonymResponse?>?>(
            Types.newParameterizedType(
                MutableList::class.java,
                AntonymResponse::class.java
            ), emptySet(), "antonyms"
        )

    private val nullableListOfNullableSynonymResponseAdapter: JsonAdapter<List<SynonymResponse?>?> =
        moshi.adapter<List<SynonymResponse?>?>(
            Types.newParameterizedType(
                MutableList::class.java,
                SynonymResponse::class.java
            ), emptySet(), "synonyms"
        )

    override fun fromJson(reader: JsonReader): AiSynonymsResponse {
        reader.beginObject()
        var antonyms: List<AntonymResponse?>? = null
        var synonyms: List<SynonymResponse?>? = null
        // Keys may arrive in any order. An absent key leaves its list null, and a repeated key
        // overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> antonyms = this.nullableListOfNullableAntonymResponseAdapter.fromJson(reader)
                1 -> synonyms = this.nullableListOfNullableSynonymResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AiSynonymsResponse(
            antonyms = antonyms,
            synonyms = synonyms
        )
    }

    override fun toJson(writer: JsonWriter, value_: AiSynonymsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both names are always written, antonyms first, and a null list is handed to its list
        // adapter unchanged.
        writer.name("antonyms")
        this.nullableListOfNullableAntonymResponseAdapter.toJson(writer, value_.antonyms)
        writer.name("synonyms")
        this.nullableListOfNullableSynonymResponseAdapter.toJson(writer, value_.synonyms)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AiSynonymsResponse)"
    }
}
