/*
 * Reads and writes DictionaryAiResponse as a JSON object with the keys definitions, pronunciation
 * and word. Every property is nullable and has no default, so fromJson needs no presence mask or
 * reflection. Keys are matched in any order, unknown keys are skipped, and anything absent stays
 * null when the constructor is called. toJson rejects a null value and writes the three keys in a
 * fixed order.
 */
package com.dortalor.app.translate_3.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class DictionaryAiResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DictionaryAiResponse>() {
  /**
   * The positions in this list are the values that the when branches in fromJson match on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("definitions", "pronunciation",
      "word")

  private val definitionsAdapter: JsonAdapter<List<DefinitionResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DefinitionResponse::class.java),
      emptySet(), "definitions")

  private val pronunciationAdapter: JsonAdapter<PronunciationResponse?> =
      moshi.adapter(PronunciationResponse::class.java, emptySet(), "pronunciation")

  private val wordAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "word")

  public override fun fromJson(reader: JsonReader): DictionaryAiResponse {
    var definitions: List<DefinitionResponse>? = null
    var pronunciation: PronunciationResponse? = null
    var word: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unlike the required lists in DetailDicResult, a JSON null here is accepted and stored as
        // null.
        0 -> definitions = definitionsAdapter.fromJson(reader)
        1 -> pronunciation = pronunciationAdapter.fromJson(reader)
        2 -> word = wordAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DictionaryAiResponse(
        definitions = definitions,
        pronunciation = pronunciation,
        word = word
    )
  }

  public override fun toJson(writer: JsonWriter, value: DictionaryAiResponse?) {
    // A null top-level value throws; callers that need null output must use the nullSafe wrapper
    // named in the message.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("definitions")
    definitionsAdapter.toJson(writer, value.definitions)
    writer.name("pronunciation")
    pronunciationAdapter.toJson(writer, value.pronunciation)
    writer.name("word")
    wordAdapter.toJson(writer, value.word)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("DictionaryAiResponse").append(')') }
}
