/*
 * Converts Phonetics to and from JSON with the keys "text", "audio" and "sourceUrl", all through
 * one nullable String adapter. fromJson records each key it sees by clearing a mask bit. When a
 * key is absent, it builds the object through a cached reflective constructor that fills the
 * absent fields from their defaults.
 */
package com.dortalor.app.translate_3.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PhoneticsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Phonetics>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "audio", "sourceUrl")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  @Volatile
  private var constructorRef: Constructor<Phonetics>? = null

  override fun fromJson(reader: JsonReader): Phonetics {
    var text: String? = null
    var audio: String? = null
    var sourceUrl: String? = null
    // Bits 0, 1 and 2 stand for text, audio and sourceUrl; a repeated key keeps its last value,
    // and its bit stays cleared.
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
          audio = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          sourceUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFF8 is -1 with the three low bits cleared; an object holding only "audio" yields
    // 0xFFFFFFFD instead and takes this method's other path.
    if (mask0 == 0xfffffff8.toInt()) {
      return Phonetics(
          text = text,
          audio = audio,
          sourceUrl = sourceUrl
      )
    } else {
      val localConstructor: Constructor<Phonetics> = this.constructorRef ?:
          Phonetics::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The argument order matches the looked-up signature: three strings, the mask, then null for
      // the marker.
      return localConstructor.newInstance(
          text,
          audio,
          sourceUrl,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Phonetics?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("audio")
    nullableStringAdapter.toJson(writer, value_.audio)
    writer.name("sourceUrl")
    nullableStringAdapter.toJson(writer, value_.sourceUrl)
    writer.endObject()
  }

  /**
   * 31 is the exact length: 21 for the prefix, 9 for "Phonetics", 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Phonetics").append(')') }
}
