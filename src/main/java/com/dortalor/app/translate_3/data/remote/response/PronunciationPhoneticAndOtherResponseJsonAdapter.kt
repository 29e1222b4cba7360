/*
 * Reads and writes PronunciationPhoneticAndOtherResponse as a JSON object, using one shared
 * nullable string adapter for both fields. fromJson tracks which keys appeared in a bit mask. It
 * then calls either the plain constructor or Kotlin's default-argument constructor, which it looks
 * up by reflection once and caches. toJson always writes both keys in a fixed order.
 */
package com.dortalor.app.translate_3.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PronunciationPhoneticAndOtherResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PronunciationPhoneticAndOtherResponse>() {
  /**
   * The order of names sets the selectName indices: 0 is currentPronunciation and 1 is
   * otherPronunciation, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currentPronunciation",
      "otherPronunciation")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "currentPronunciation")

  @Volatile
  private var constructorRef: Constructor<PronunciationPhoneticAndOtherResponse>? = null

  override fun fromJson(reader: JsonReader): PronunciationPhoneticAndOtherResponse {
    var currentPronunciation: String? = null
    var otherPronunciation: String? = null
    // All bits start set; reading a key clears its bit, even when the value is JSON null.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          currentPronunciation = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          otherPronunciation = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both bits cleared gives -1 & ~1 & ~2 = 0xfffffffc, so every argument is known and the plain
    // constructor is used.
    if (mask == 0xfffffffc.toInt()) {
      return PronunciationPhoneticAndOtherResponse(
          currentPronunciation = currentPronunciation,
          otherPronunciation = otherPronunciation
      )
    } else {
      val localConstructor: Constructor<PronunciationPhoneticAndOtherResponse> = this.constructorRef
          ?: PronunciationPhoneticAndOtherResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Bits still set in mask tell the constructor which parameters take their defaults; if only
      // otherPronunciation arrived, mask is 0xfffffffd and currentPronunciation defaults to null.
      return localConstructor.newInstance(currentPronunciation, otherPronunciation, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: PronunciationPhoneticAndOtherResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currentPronunciation")
    nullableStringAdapter.toJson(writer, value_.currentPronunciation)
    writer.name("otherPronunciation")
    nullableStringAdapter.toJson(writer, value_.otherPronunciation)
    writer.endObject()
  }

  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("PronunciationPhoneticAndOtherResponse").append(')') }
}
