/*
 * Maps PronunciationResponse to and from a JSON object with the keys audioUrl and ipa, both read
 * through one nullable string adapter. The constructor has no defaults, so fromJson passes on
 * whatever it read and leaves absent keys null.
 */
package com.dortalor.app.translate_3.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PronunciationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PronunciationResponse>() {
  /**
   * Index 0 is audioUrl and 1 is ipa, matching the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("audioUrl", "ipa")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "audioUrl")

  override fun fromJson(reader: JsonReader): PronunciationResponse {
    var audioUrl: String? = null
    var ipa: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key returns -1, and its name and value are both skipped, so extra fields are
      // ignored.
      when (reader.selectName(options)) {
        0 -> audioUrl = nullableStringAdapter.fromJson(reader)
        1 -> ipa = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PronunciationResponse(
      audioUrl = audioUrl,
      ipa = ipa
    )
  }

  override fun toJson(writer: JsonWriter, value_: PronunciationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("audioUrl")
    nullableStringAdapter.toJson(writer, value_.audioUrl)
    writer.name("ipa")
    nullableStringAdapter.toJson(writer, value_.ipa)
    writer.endObject()
  }

  /**
   * 43 is the exact length: 21 for the prefix, 21 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("PronunciationResponse").append(')') }
}
