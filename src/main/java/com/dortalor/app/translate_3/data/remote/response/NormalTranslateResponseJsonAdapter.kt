/*
 * Reads and writes NormalTranslateResponse JSON objects with the keys "result" and "arrayText",
 * handing each value to a Moshi adapter obtained once at construction. fromJson records in a bit
 * mask whether the defaulted "result" parameter was seen. It then builds the object either through
 * the plain constructor or through a cached reflective constructor that fills unseen parameters
 * from their defaults.
 */
package com.dortalor.app.translate_3.data.remote.response

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NormalTranslateResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NormalTranslateResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result", "arrayText")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "result")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "arrayText")

  @Volatile
  private var constructorRef: Constructor<NormalTranslateResponse>? = null

  override fun fromJson(reader: JsonReader): NormalTranslateResponse {
    var result: String? = null
    var arrayText: List<String>? = null
    // Every bit starts set; reading "result" clears bit 0, so -1 becomes -2.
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
          // A repeated key overwrites the earlier value, and its bit stays cleared.
          result = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          // "arrayText" has no mask bit, so it is required: an explicit JSON null fails here,
          // while a missing key fails after the loop.
          arrayText = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("arrayText",
              "arrayText", reader)
        }
      }
    }
    reader.endObject()
    // -2 means "result" was present, even as null, so no default is needed; otherwise bit 0 stays
    // set and the default-filling constructor supplies "result".
    return if (mask0 == -2) {
      NormalTranslateResponse(
        result = result,
        arrayText = arrayText ?: throw Util.missingProperty("arrayText", "arrayText", reader)
      )
    } else {
      // The constructor is looked up on first use and cached in constructorRef; the trailing null
      // passed for it fills the marker parameter.
      val localConstructor: Constructor<NormalTranslateResponse> = this.constructorRef ?:
          NormalTranslateResponse::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          result,
          arrayText ?: throw Util.missingProperty("arrayText", "arrayText", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: NormalTranslateResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    nullableStringAdapter.toJson(writer, value_.result)
    writer.name("arrayText")
    listOfStringAdapter.toJson(writer, value_.arrayText)
    writer.endObject()
  }

  /**
   * 45 is the exact length: 21 for "GeneratedJsonAdapter(", 23 for the type name, 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("NormalTranslateResponse").append(')') }
}
