/*
 * Converts PhoneticAndOtherResponse to and from JSON with five keys. Nested pronunciation and
 * usage-meaning objects go to the Moshi adapters for those types, and all three strings go to one
 * shared String adapter. fromJson clears one mask bit per key it meets. When all five keys
 * appeared it uses the data class constructor, and otherwise a reflectively found constructor that
 * substitutes defaults for the missing ones. toJson writes the keys in a fixed order.
 */
package com.dortalor.app.translate_3.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PhoneticAndOtherResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PhoneticAndOtherResponse>() {
  /**
   * The indices returned by selectName follow this order, and index n maps to bit 1 shl n in
   * mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "pronunciation", "usageMeaning",
      "currentTranslateText", "otherTranslateText")

  /**
   * This one adapter serves text, currentTranslateText and otherTranslateText because they share a
   * type and carry no qualifiers.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  private val nullablePronunciationPhoneticAndOtherResponseAdapter:
      JsonAdapter<PronunciationPhoneticAndOtherResponse?> =
      moshi.adapter(PronunciationPhoneticAndOtherResponse::class.java, emptySet(), "pronunciation")

  private val nullableUsageMeaningPhoneticAndOtherResponseAdapter:
      JsonAdapter<UsageMeaningPhoneticAndOtherResponse?> =
      moshi.adapter(UsageMeaningPhoneticAndOtherResponse::class.java, emptySet(), "usageMeaning")

  /**
   * Volatile so a constructor cached by one thread is seen by the others; two first calls may both
   * do the lookup, and the later write wins.
   */
  @Volatile
  private var constructorRef: Constructor<PhoneticAndOtherResponse>? = null

  override fun fromJson(reader: JsonReader): PhoneticAndOtherResponse {
    var text: String? = null
    var pronunciation: PronunciationPhoneticAndOtherResponse? = null
    var usageMeaning: UsageMeaningPhoneticAndOtherResponse? = null
    var currentTranslateText: String? = null
    var otherTranslateText: String? = null
    // Example: a body with only "text" and "usageMeaning" gives -1 and not 1 and not 4, which is
    // 0xFFFFFFFA, so bits 1, 3 and 4 ask for defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          pronunciation = nullablePronunciationPhoneticAndOtherResponseAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          usageMeaning = nullableUsageMeaningPhoneticAndOtherResponseAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          currentTranslateText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          otherTranslateText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFE0 is -1 with bits 0 to 4 cleared, meaning every key was present, even if some held
    // null.
    if (mask0 == 0xffffffe0.toInt()) {
      return PhoneticAndOtherResponse(
          text = text,
          pronunciation = pronunciation,
          usageMeaning = usageMeaning,
          currentTranslateText = currentTranslateText,
          otherTranslateText = otherTranslateText
      )
    } else {
      val localConstructor: Constructor<PhoneticAndOtherResponse> = this.constructorRef ?:
          PhoneticAndOtherResponse::class.java.getDeclaredConstructor(String::class.java,
          PronunciationPhoneticAndOtherResponse::class.java,
          UsageMeaningPhoneticAndOtherResponse::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // For each set bit in the mask, the constructor uses that parameter's default expression in
      // place of the null passed here.
      return localConstructor.newInstance(
          text,
          pronunciation,
          usageMeaning,
          currentTranslateText,
          otherTranslateText,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PhoneticAndOtherResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("pronunciation")
    // A null value reaches the output as JSON null only if the writer serializes nulls; otherwise
    // the writer drops the name as well.
    nullablePronunciationPhoneticAndOtherResponseAdapter.toJson(writer, value_.pronunciation)
    writer.name("usageMeaning")
    nullableUsageMeaningPhoneticAndOtherResponseAdapter.toJson(writer, value_.usageMeaning)
    writer.name("currentTranslateText")
    nullableStringAdapter.toJson(writer, value_.currentTranslateText)
    writer.name("otherTranslateText")
    nullableStringAdapter.toJson(writer, value_.otherTranslateText)
    writer.endObject()
  }

  /**
   * 46 is the exact length: 21 for the prefix, 24 for the type name, 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PhoneticAndOtherResponse").append(')') }
}
