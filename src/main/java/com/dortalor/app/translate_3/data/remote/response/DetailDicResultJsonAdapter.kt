/*
 * Converts a DetailDicResult to and from a JSON object with the keys word, phonetic, phonetics and
 * meanings, using Moshi adapters obtained once per adapter instance. fromJson reads keys in any
 * order and records in a bit mask which of word and phonetic appeared. If both appeared, it builds
 * the object through the plain constructor; otherwise it uses a cached reflective constructor that
 * takes the mask. phonetics and meanings are required and must not be null, and toJson writes all
 * four keys in a fixed order.
 */
package com.dortalor.app.translate_3.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DetailDicResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DetailDicResult>() {
  /**
   * selectName returns a key's position in this list, so the order here must match the branches of
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("word", "phonetic", "phonetics",
      "meanings")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "word")

  private val listOfPhoneticsAdapter: JsonAdapter<MutableList<Phonetics>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Phonetics::class.java), emptySet(),
      "phonetics")

  private val listOfMeaningsAdapter: JsonAdapter<MutableList<Meanings>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Meanings::class.java), emptySet(),
      "meanings")

  @Volatile
  private var constructorRef: Constructor<DetailDicResult>? = null

  public override fun fromJson(reader: JsonReader): DetailDicResult {
    var word: String? = null
    var phonetic: String? = null
    var phonetics: MutableList<Phonetics>? = null
    var meanings: MutableList<Meanings>? = null
    // A bit stays set for every defaulted parameter that the JSON did not contain.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          word = stringAdapter.fromJson(reader)
          // Bit 0 is cleared to mark word as present, even when its JSON value was null.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          phonetic = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        // phonetics has no mask bit: an explicit JSON null fails here, and an absent key fails
        // after the loop with missingProperty.
        2 -> phonetics = listOfPhoneticsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("phonetics", "phonetics", reader)
        3 -> meanings = listOfMeaningsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meanings",
            "meanings", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 0 and 1 cleared is -4. With only word present the mask is -2, so that case
    // takes the reflective path and phonetic gets its default.
    if (mask0 == -4) {
      // Every defaulted parameter was present, so the primary constructor is enough.
      return DetailDicResult(
          word = word,
          phonetic = phonetic,
          phonetics = phonetics ?: throw Util.missingProperty("phonetics", "phonetics", reader),
          meanings = meanings ?: throw Util.missingProperty("meanings", "meanings", reader)
      )
    }
    // Missing values fall back to the defaults of the synthetic constructor.
    val localConstructor: Constructor<DetailDicResult> = this.constructorRef ?:
        DetailDicResult::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        List::class.java, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The arguments follow the constructor lookup above: the four values, then the mask telling
    // which defaults to apply, then null for the marker parameter.
    return localConstructor.newInstance(
        word,
        phonetic,
        phonetics ?: throw Util.missingProperty("phonetics", "phonetics", reader),
        meanings ?: throw Util.missingProperty("meanings", "meanings", reader),
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: DetailDicResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("word")
    stringAdapter.toJson(writer, value.word)
    writer.name("phonetic")
    stringAdapter.toJson(writer, value.phonetic)
    writer.name("phonetics")
    listOfPhoneticsAdapter.toJson(writer, value.phonetics)
    writer.name("meanings")
    listOfMeaningsAdapter.toJson(writer, value.meanings)
    writer.endObject()
  }

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("DetailDicResult").append(')') }
}
