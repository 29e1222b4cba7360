package com.dortalor.app.translate_3.data.remote.response

import com.dortalor.android.datasourceadapter.yr.b0
import com.dortalor.android.datasourceadapter.yr.j
import com.dortalor.android.datasourceadapter.yr.m
import com.dortalor.android.datasourceadapter.yr.n
import com.dortalor.android.datasourceadapter.yr.s
import com.dortalor.android.datasourceadapter.yr.x

class DefinitionResponseJsonAdapter(moshi: x) : j<DefinitionResponse>() {

    /**
     * Each name's position here is the index matched by the cases in fromJson, so reorder both
     * together.
     */
    private val options: m = m.a(
        "antonyms",
        "examples",
        "meaning",
        "partOfSpeech",
        "synonyms"
    )

    /**
     * Every field starts null and none has a default, so absent keys simply stay null. If a key
     * repeats, its last value wins.
     */
    override fun fromJson(reader: n): DefinitionResponse? {
        var antonyms: List<String?>? = null
        var examples: List<ExamplesResponse?>? = null
        var meaning: String? = null
        var partOfSpeech: String? = null
        var synonyms: List<String?>? = null
        reader.f()

        while (reader.q()) {
            when (reader.k0(options)) {
                0 -> {
                    antonyms = nullableListOfNullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    examples = nullableListOfNullableExamplesResponseAdapter.fromJson(reader)
                }

                2 -> {
                    meaning = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    partOfSpeech = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    synonyms = nullableListOfNullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    reader.o0()
                    reader.u0()
                }
            }
        }
        reader.j()
        return DefinitionResponse(
            antonyms = antonyms,
            examples = examples,
            meaning = meaning,
            partOfSpeech = partOfSpeech,
            synonyms = synonyms
        )
    }

    /**
     * A null value throws instead of being written. All five keys are always written, even for
     * null fields.
     */
    override fun toJson(writer: s, value_: DefinitionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.f()
        writer.t("antonyms")
        nullableListOfNullableStringAdapter.toJson(writer, value_.antonyms)
        writer.t("examples")
        nullableListOfNullableExamplesResponseAdapter.toJson(writer, value_.examples)
        writer.t("meaning")
        nullableStringAdapter.toJson(writer, value_.meaning)
        writer.t("partOfSpeech")
        nullableStringAdapter.toJson(writer, value_.partOfSpeech)
        writer.t("synonyms")
        nullableListOfNullableStringAdapter.toJson(writer, value_.synonyms)
        writer.m()
    }

    private val nullableListOfNullableStringAdapter : j<List<String?>?>
    private val nullableListOfNullableExamplesResponseAdapter : j<List<ExamplesResponse?>?>
    private val nullableStringAdapter : j<String?>


    init {
        // meaning and partOfSpeech share one String adapter, and antonyms and synonyms share one
        // list adapter.
        val setOf: Set<Annotation?> = emptySet()
        nullableListOfNullableStringAdapter = moshi.c(b0.g(List::class.java, String::class.javaObjectType), setOf, "antonyms")

        val emptySet: Set<Annotation?> = emptySet()
        nullableListOfNullableExamplesResponseAdapter = moshi.c(b0.g(MutableList::class.java, ExamplesResponse::class.java), emptySet, "examples")

        val emptySet2: Set<Annotation?> = emptySet()
        nullableStringAdapter = moshi.c(String::class.java, emptySet2, "meaning")
    }

    override fun toString(): String {
        // Capacity 40 is the exact length: 21 for the prefix, 18 for the class name and 1 for the
        // closing parenthesis.
        val sb: StringBuilder = StringBuilder(40)
        sb.append("GeneratedJsonAdapter(").append("DefinitionResponse").append(')')
        return sb.toString()
    }

}
