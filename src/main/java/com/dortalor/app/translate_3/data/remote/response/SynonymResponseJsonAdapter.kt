/*
 * Converts SynonymResponse to and from a JSON object holding sourceText and translated. fromJson
 * reads the keys in any order, skips unknown ones and leaves missing ones null. toJson writes both
 * keys in a fixed order through the same nullable string adapter.
 */
package com.dortalor.app.translate_3.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SynonymResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SynonymResponse>() {
  /**
   * The position of each name is the index selectName returns: 0 for sourceText and 1 for
   * translated.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sourceText", "translated")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "sourceText")

  override fun fromJson(reader: JsonReader): SynonymResponse {
    var sourceText: String? = null
    var translated: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        0 -> sourceText = nullableStringAdapter.fromJson(reader)
        1 -> translated = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SynonymResponse(
      sourceText = sourceText,
      translated = translated
    )
  }

  override fun toJson(writer: JsonWriter, value_: SynonymResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sourceText")
    nullableStringAdapter.toJson(writer, value_.sourceText)
    writer.name("translated")
    nullableStringAdapter.toJson(writer, value_.translated)
    writer.endObject()
  }

  /**
   * Capacity 37 is 21 prefix characters, 15 for the class name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SynonymResponse").append(')') }
}
