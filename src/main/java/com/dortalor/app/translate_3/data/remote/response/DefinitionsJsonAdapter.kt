/*
 * Converts Definitions to and from JSON with Moshi. fromJson records which keys were present in a
 * bit mask. When all four keys were present it calls the normal constructor. When any key was
 * missing it calls the Kotlin default-argument constructor through reflection, so those fields get
 * their declared defaults. toJson always writes all four keys.
 */
package com.dortalor.app.translate_3.data.remote.response

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DefinitionsJsonAdapter(moshi: Moshi) : JsonAdapter<Definitions>() {

    @Volatile
    private var constructorRef: Constructor<Definitions>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "definition",
        "synonyms",
        "antonyms",
        "example"
    )

    override fun fromJson(reader: JsonReader): Definitions? {
        var definition: String? = null
        var synonyms: List<String>? = null
        var antonyms: List<String>? = null
        var example: String? = null
        // A bit stays set for each field missing from the JSON, so its default value is used
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    definition = nullableStringAdapter.fromJson(reader)
                    // Bit 0 stands for definition, and bits 1 to 3 stand for synonyms, antonyms
                    // and example; an explicit JSON null still clears its bit.
                    mask = mask and 1.inv()
                }

                1 -> {
                    synonyms = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    antonyms = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    example = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                -1 -> {
                    // Unknown keys are skipped and leave the mask unchanged.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, with all four keys present the mask is -1 with its low four bits cleared,
        // which is -16; with only definition and example present it is -10, so bits 1 and 2 stay
        // set.
        if (mask == -16) {
            return Definitions(
                definition = definition,
                synonyms = synonyms,
                antonyms = antonyms,
                example = example
            )
        }
        // Some fields were missing: use the synthetic constructor that fills in the defaults
        val localConstructor: Constructor<Definitions> = this.constructorRef
            ?: Definitions::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                List::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing mask and null marker select the synthetic constructor, which uses the
        // default for each parameter whose bit is still set.
        return localConstructor.newInstance(definition, synonyms, antonyms, example, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: Definitions?) {
        if (value_ == null) {
            // A null value is rejected here; nullable top-level values must go through nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("definition")
        nullableStringAdapter.toJson(writer, value_.definition)
        writer.name("synonyms")
        nullableListOfStringAdapter.toJson(writer, value_.synonyms)
        writer.name("antonyms")
        nullableListOfStringAdapter.toJson(writer, value_.antonyms)
        writer.name("example")
        nullableStringAdapter.toJson(writer, value_.example)
        writer.endObject()
    }

    private val nullableStringAdapter : JsonAdapter<String?>
    private val nullableListOfStringAdapter : JsonAdapter<List<String>?>


    init {
        val emptySet: Set<Annotation?> = emptySet()
        // This adapter also reads and writes example, and the list adapter below serves both
        // synonyms and antonyms.
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet, "definition")

        val emptySet2: Set<Annotation?> = emptySet()
        nullableListOfStringAdapter = moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet2, "synonyms")
    }

    override fun toString(): String {
        val sb: StringBuilder = StringBuilder(33)
        sb.append("GeneratedJsonAdapter(").append("Definitions").append(')')
        return sb.toString()
    }

}
