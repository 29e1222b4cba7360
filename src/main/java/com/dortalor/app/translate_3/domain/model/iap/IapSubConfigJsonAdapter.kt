/*
 * Converts IapSubConfig to and from JSON with Moshi, reading and writing both lists through one
 * shared list adapter. fromJson records in a bit mask which keys it saw. When both keys are
 * present it calls the constructor directly; otherwise it calls the synthetic constructor by
 * reflection so that missing lists take their defaults. That constructor is looked up once and
 * cached. toJson always writes both keys.
 */
package com.dortalor.app.translate_3.domain.model.iap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class IapSubConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IapSubConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("promotion",
      "regular")

  private val listAdapter: JsonAdapter<List<IapSubModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, IapSubModel::class.java),
      emptySet(), "promotion")

  @Volatile
  private var cachedConstructor: Constructor<IapSubConfig>? = null

  override fun fromJson(reader: JsonReader): IapSubConfig {
    var promotion: List<IapSubModel>? = null
    var regular: List<IapSubModel>? = null
    // All bits start set: bit 0 clears when promotion is read and bit 1 when regular is read, so
    // set bits mark parameters left to their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for the list throws instead of falling back to the empty default.
          promotion = listAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("promotion", "promotion", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          regular = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regular", "regular",
              reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both bits cleared gives 0xffffffff → 0xfffffffc. With only promotion present the mask stays
    // at 0xfffffffe, so the reflective path supplies an empty regular.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters are present
      IapSubConfig(
        promotion = promotion as List<IapSubModel>,
        regular = regular as List<IapSubModel>
      )
    } else {
      val localConstructor: Constructor<IapSubConfig> = this.cachedConstructor ?:
          (IapSubConfig::class.java.getDeclaredConstructor(List::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it })
      // Reflective call to the synthetic constructor so that missing values take their defaults
      localConstructor.newInstance(promotion, regular, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: IapSubConfig?) {
    // Null values are rejected here; callers needing them must use nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("promotion")
    this.listAdapter.toJson(writer, value_.promotion)
    writer.name("regular")
    this.listAdapter.toJson(writer, value_.regular)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("IapSubConfig").append(')') }
}
