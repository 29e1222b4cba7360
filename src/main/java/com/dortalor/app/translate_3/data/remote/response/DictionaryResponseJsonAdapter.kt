/*
 * Reads and writes DictionaryResponse as a JSON object with the keys statusCode and data. fromJson
 * clears one mask bit for each key it sees. When both keys appear, it calls the constructor
 * directly; otherwise it reuses a reflectively found constructor that fills the missing values
 * from their defaults. Both defaults are null, so either path yields the same object and only the
 * cost differs. toJson writes both keys in a fixed order.
 */
package com.dortalor.app.translate_3.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DictionaryResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DictionaryResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("statusCode", "data")

  /**
   * The boxed Long type lets a JSON null through and matches the first parameter type in the
   * reflective constructor lookup.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "statusCode")

  private val nullableDictionaryResultAdapter: JsonAdapter<DictionaryResult?> =
      moshi.adapter(DictionaryResult::class.java, emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<DictionaryResponse>? = null

  public override fun fromJson(reader: JsonReader): DictionaryResponse {
    var statusCode: Long? = null
    var data: DictionaryResult? = null
    // A bit stays set for every defaulted parameter that the JSON did not contain.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          statusCode = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          data = nullableDictionaryResultAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with only data present, mask0 is -1 and ~2 = -3, not -4, so the reflective path
    // runs with bit 0 set and statusCode takes its default.
    if (mask0 == -4) {
      // Every defaulted parameter was present, so the primary constructor is enough.
      return DictionaryResponse(
          statusCode = statusCode,
          data = data
      )
    }
    // Missing values fall back to the defaults of the synthetic constructor.
    val localConstructor: Constructor<DictionaryResponse> = this.constructorRef ?:
        DictionaryResponse::class.java.getDeclaredConstructor(Long::class.javaObjectType,
        DictionaryResult::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker parameter, and mask0 tells the constructor which
    // arguments to replace with defaults.
    return localConstructor.newInstance(
        statusCode,
        data,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: DictionaryResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("statusCode")
    nullableLongAdapter.toJson(writer, value.statusCode)
    writer.name("data")
    nullableDictionaryResultAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("DictionaryResponse").append(')') }
}
