/*
 * Converts DefinitionResponse to and from JSON with Moshi. The constructor asks the Moshi instance
 * for one adapter per distinct field type, and both fromJson and toJson hand each field's value to
 * those adapters. Reading goes key by key and skips unknown keys. Writing always emits all five
 * keys, including nulls.
 */
package com.dortalor.app.translate_3.data.remote.response

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DefinitionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DefinitionResponse>() {

    /**
     * The position of each name here is the index that selectName returns in fromJson, so
     * reordering this list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "antonyms",
        "examples",
        "meaning",
        "partOfSpeech",
        "synonyms"
    )

    override fun fromJson(reader: JsonReader): DefinitionResponse? {
        // Every field starts as null and stays null if its key never appears, which matches the
        // constructor because all its parameters are nullable and have no defaults.
        var antonyms: List<String?>? = null
        var examples: List<ExamplesResponse?>? = null
        var meaning: String? = null
        var partOfSpeech: String? = null
        var synonyms: List<String?>? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The same list adapter serves antonyms and synonyms, because both have the
                    // type List<String?>?.
                    antonyms = nullableListOfNullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    examples = nullableListOfNullableExamplesResponseAdapter.fromJson(reader)
                }

                2 -> {
                    // The meaning and partOfSpeech branches share one String adapter; a JSON null
                    // simply leaves the field null.
                    meaning = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    partOfSpeech = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    synonyms = nullableListOfNullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // Keys not in options return -1 and are skipped with their value, so extra
                    // fields from the server do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the later value wins, because each branch overwrites the local
        // variable.
        return DefinitionResponse(
            antonyms = antonyms,
            examples = examples,
            meaning = meaning,
            partOfSpeech = partOfSpeech,
            synonyms = synonyms
        )
    }

    override fun toJson(writer: JsonWriter, value_: DefinitionResponse?) {
        // A null value is rejected here; nullable top-level values must go through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("antonyms")
        nullableListOfNullableStringAdapter.toJson(writer, value_.antonyms)
        writer.name("examples")
        nullableListOfNullableExamplesResponseAdapter.toJson(writer, value_.examples)
        writer.name("meaning")
        nullableStringAdapter.toJson(writer, value_.meaning)
        writer.name("partOfSpeech")
        nullableStringAdapter.toJson(writer, value_.partOfSpeech)
        writer.name("synonyms")
        nullableListOfNullableStringAdapter.toJson(writer, value_.synonyms)
        writer.endObject()
    }

    /**
     * These three adapters are assigned in init, which runs after options is set and before any
     * call to fromJson or toJson.
     */
    private val nullableListOfNullableStringAdapter : JsonAdapter<List<String?>?>
    private val nullableListOfNullableExamplesResponseAdapter : JsonAdapter<List<ExamplesResponse?>?>
    private val nullableStringAdapter : JsonAdapter<String?>


    init {
        val setOf: Set<Annotation?> = emptySet()
        // The last argument is the field name Moshi uses in its error messages; the adapter is
        // reused for synonyms even though it is labelled antonyms.
        nullableListOfNullableStringAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.javaObjectType), setOf, "antonyms")

        val emptySet: Set<Annotation?> = emptySet()
        // MutableList and List both map to java.util.List at runtime, so this still parses a JSON
        // array into the List type of the field.
        nullableListOfNullableExamplesResponseAdapter = moshi.adapter(Types.newParameterizedType(MutableList::class.java, ExamplesResponse::class.java), emptySet, "examples")

        val emptySet2: Set<Annotation?> = emptySet()
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet2, "meaning")
    }

    override fun toString(): String {
        // The builder's initial capacity covers the length of the fixed text appended below.
        val sb: StringBuilder = StringBuilder(40)
        sb.append("GeneratedJsonAdapter(").append("DefinitionResponse").append(')')
        return sb.toString()
    }

}
