/*
 * Converts Meanings to and from JSON with Moshi, matching four names by index and skipping unknown
 * ones. Nested values go through adapters fetched from Moshi in init, with synonyms and antonyms
 * sharing one nullable list adapter. fromJson records in a bit mask which optional keys were seen,
 * then calls either the full constructor or the Kotlin default-argument constructor, found by
 * reflection once and cached in constructorRef, so missing keys take the class defaults.
 */
package com.dortalor.app.translate_3.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class MeaningsJsonAdapter(moshi: Moshi) : JsonAdapter<Meanings>() {
  private val options: JsonReader.Options

  private val nullableStringAdapter: JsonAdapter<String?>

  private val listOfDefinitionsAdapter: JsonAdapter<List<Definitions>>

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?>

  /**
   * Volatile so a constructor found on one thread is visible to others; concurrent callers at
   * worst repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Meanings>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Meanings").append(')')
  }

  override fun fromJson(reader: JsonReader): Meanings {
    var partOfSpeech: String? = null
    var definitions: List<Definitions>? = null
    var synonyms: List<String>? = null
    var antonyms: List<String>? = null
    // Every bit starts set, meaning use the default; reading partOfSpeech, synonyms or antonyms
    // clears bits 0, 2 and 3, while bit 1 for the required definitions is never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          partOfSpeech = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // A JSON null for definitions throws, as the property is required and has no default.
        1 -> definitions = this.listOfDefinitionsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("definitions", "definitions", reader)
        2 -> {
          synonyms = this.nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          antonyms = this.nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All optional properties present: call the primary constructor directly
    if (mask0 == 0xfffffff2.toInt()) {
      return Meanings(
          partOfSpeech = partOfSpeech,
          definitions = definitions ?: throw Util.missingProperty("definitions", "definitions", reader),
          synonyms = synonyms,
          antonyms = antonyms
      )
    } else {
      // Example: with only partOfSpeech and definitions in the JSON, mask0 is 0xfffffffe, so bits
      // 2 and 3 tell this constructor to use the declared defaults for synonyms and antonyms. Its
      // parameter types must equal the primary constructor's plus the int mask and the marker, or
      // getDeclaredConstructor throws.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          Meanings::class.java.getDeclaredConstructor(String::class.java, List::class.java,
          List::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          partOfSpeech,
          definitions ?: throw Util.missingProperty("definitions", "definitions", reader),
          synonyms,
          antonyms,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Meanings?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("partOfSpeech")
    this.nullableStringAdapter.toJson(writer, value.partOfSpeech)
    writer.name("definitions")
    this.listOfDefinitionsAdapter.toJson(writer, value.definitions)
    writer.name("synonyms")
    this.nullableListOfStringAdapter.toJson(writer, value.synonyms)
    writer.name("antonyms")
    this.nullableListOfStringAdapter.toJson(writer, value.antonyms)
    writer.endObject()
  }

  init {
    // Index order here must match the when branches and mask bits in fromJson.
    this.options = JsonReader.Options.of("partOfSpeech", "definitions", "synonyms", "antonyms")

    this.nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "partOfSpeech")

    this.listOfDefinitionsAdapter =
        moshi.adapter(Types.newParameterizedType(List::class.java, Definitions::class.java),
        emptySet(), "definitions")

    // One adapter serves both synonyms and antonyms, as they share the type.
    this.nullableListOfStringAdapter =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "synonyms")
  }
}
