/*
 * Converts AppLanguage to and from JSON objects for Moshi. fromJson matches each key against a
 * fixed options table, records which fields appeared in a bit mask, and then builds the object
 * either through the primary constructor or through the Kotlin defaults constructor found by
 * reflection. toJson writes all four keys in a fixed order. The defaults constructor is looked up
 * once and then kept in a volatile field that later fromJson calls reuse.
 */
package com.dortalor.app.translate_3.data.local.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class AppLanguageJsonAdapter(moshi: Moshi) : JsonAdapter<AppLanguage>() {
    /**
     * The order of these names sets the indices that selectName returns, so it must match the 0–3
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("flag", "languageCode", "languageName", "country")

    /**
     * The boxed Integer type is used so that a JSON null can be stored in the nullable flag.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "flag")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "languageCode")

    /**
     * Starts empty and is filled by the first fromJson call that needs the defaults constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AppLanguage>? = null

    public override fun toString(): String = "GeneratedJsonAdapter(AppLanguage)"

    public override fun fromJson(reader: JsonReader): AppLanguage {
        var flag: Int? = null
        var languageCode: String? = null
        var languageName: String? = null
        var country: String? = null
        // All bits start set, and each field that is read clears its own bit; a bit still set
        // marks a field that was absent from the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    flag = nullableIntAdapter.fromJson(reader)
                    mask = mask and  0x1 .inv()
                }
                1 -> {
                    languageCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and  0x2 .inv()
                }
                2 -> {
                    languageName = nullableStringAdapter.fromJson(reader)
                    mask = mask and  0x4 .inv()
                }
                3 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask = mask and  0x8 .inv()
                }
                -1 -> {
                    // Keys that are not in the options table are skipped together with their
                    // values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The value 0xfffffff0 means all four low bits are cleared. If only "flag" and "country"
        // appear, the mask ends as 0xfffffff6, with bits 0x2 and 0x4 still set, so the defaults
        // path runs.
        return if (mask == 0xfffffff0.toInt()) {
            // All parameters were read from the JSON
            AppLanguage(
                flag = flag,
                languageCode = languageCode,
                languageName = languageName,
                country = country
            )
        } else {
            // Some parameters are missing: use the synthetic constructor that fills in their defaults
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AppLanguage> = this.constructorRef ?:
                    AppLanguage::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // Keeps the constructor found by reflection so that later calls skip
                        // getDeclaredConstructor.
                        this@AppLanguageJsonAdapter.constructorRef = it
                    }
            // The mask tells the defaults constructor which arguments to replace with defaults.
            // The trailing null fills the marker parameter.
            localConstructor.newInstance(
                flag,
                languageCode,
            languageName,
            country,
            mask,
                null,
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: AppLanguage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("flag")
        nullableIntAdapter.toJson(writer, value_.flag)
        writer.name("languageCode")
        nullableStringAdapter.toJson(writer, value_.languageCode)
        writer.name("languageName")
        nullableStringAdapter.toJson(writer, value_.languageName)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.endObject()
    }
}
