/*
 * Converts ListTranslate to and from JSON with Moshi, reading only the translations key and
 * skipping every other name. The TranslationResponse list is handled by an adapter fetched from
 * the Moshi instance in init, so per-element rules live in whatever adapter Moshi supplies for
 * that type.
 */
package com.dortalor.app.translate_3.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ListTranslateJsonAdapter(moshi: Moshi) : JsonAdapter<ListTranslate>() {
  private val options: JsonReader.Options

  private val listOfTranslationResponseAdapter: JsonAdapter<List<TranslationResponse>>

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ListTranslate").append(')')
  }

  override fun fromJson(reader: JsonReader): ListTranslate {
    var translations: List<TranslationResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the name's index in options, 0 for translations, or -1 for any other
      // name.
      when (reader.selectName(this.options)) {
        // An explicit JSON null throws here instead of being stored; if the key repeats, the last
        // value wins.
        0 -> translations = this.listOfTranslationResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("translations", "translations", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, translations is still null and missingProperty throws.
    return ListTranslate(
        translations = translations ?: throw Util.missingProperty("translations", "translations",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ListTranslate?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("translations")
    this.listOfTranslationResponseAdapter.toJson(writer, value.translations)
    writer.endObject()
  }

  init {
    // The order of names here fixes the indexes matched in fromJson.
    this.options = JsonReader.Options.of("translations")

    this.listOfTranslationResponseAdapter =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        TranslationResponse::class.java), emptySet(), "translations")
  }
}
