/*
 * Converts LanguageModel to and from a JSON object by matching keys against a fixed list. fromJson
 * collects each field into a local and records in a bit mask which of the defaulted booleans
 * appeared. When all three appeared it calls the primary constructor. Otherwise it reflectively
 * calls Kotlin's synthetic default-arguments constructor with that mask, so the declared defaults
 * apply to the missing ones. toJson always writes all seven keys, so its own output read back by
 * fromJson takes the primary-constructor path.
 */
package com.dortalor.app.translate_3.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LanguageModelJsonAdapter(moshi: Moshi) : JsonAdapter<LanguageModel>() {

    /**
     * The index of each name here is what selectName returns, and the when branches below depend
     * on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "language_code", "name", "flag", "isDownloaded", "isOfflineAvailable", "isDownloading")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "code")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isDownloaded")

    @Volatile
    private var constructorCache: Constructor<LanguageModel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(LanguageModel)"

    override fun fromJson(reader: JsonReader): LanguageModel {
        var code: String? = null
        var languageCode: String? = null
        var name: String? = null
        var flag: String? = null
        var isDownloaded = false
        var isOfflineAvailable = false
        var isDownloading = false
        
        // All bits start set. Reading isDownloaded, isOfflineAvailable or isDownloading clears bit
        // 0x10, 0x20 or 0x40, matching parameter positions 4, 5 and 6. A cleared bit tells the
        // synthetic constructor to keep the value that was read, and a set bit asks it for the
        // declared default.
        var intMask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options come back as -1 and are skipped together with their
                    // value instead of failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a string fails at once, while an absent key is only
                // reported after the whole object has been read.
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> languageCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("languageCode", "language_code", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                3 -> flag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flag", "flag", reader)
                4 -> {
                    isDownloaded = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDownloaded", "isDownloaded", reader)
                    intMask = intMask and 0x10.inv()
                }
                5 -> {
                    isOfflineAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOfflineAvailable", "isOfflineAvailable", reader)
                    intMask = intMask and 0x20.inv()
                }
                6 -> {
                    isDownloading = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDownloading", "isDownloading", reader)
                    intMask = intMask and 0x40.inv()
                }
            }
        }
        reader.endObject()

        // All defaulted properties were read, so the primary constructor can be used
        if (intMask == -113) {
            // With all three bits cleared, -1 minus 0x70 leaves -113, so this branch means every
            // boolean was present. The strings may still be absent and are checked here.
            if (code == null) throw Util.missingProperty("code", "code", reader)
            if (languageCode == null) throw Util.missingProperty("languageCode", "language_code", reader)
            if (name == null) throw Util.missingProperty("name", "name", reader)
            if (flag == null) throw Util.missingProperty("flag", "flag", reader)

            return LanguageModel(
                code = code,
                languageCode = languageCode,
                name = name,
                flag = flag,
                isDownloaded = isDownloaded,
                isOfflineAvailable = isOfflineAvailable,
                isDownloading = isDownloading
            )
        }

        // Otherwise the synthetic default-arguments constructor fills in the missing ones
        val localConstructor: Constructor<LanguageModel> = constructorCache ?: LanguageModel::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorCache = it }

        // Example: an object with the four strings and only isDownloaded ends with intMask -17.
        // This path then runs, and the constructor substitutes false for the other two flags.
        if (code == null) throw Util.missingProperty("code", "code", reader)
        if (languageCode == null) throw Util.missingProperty("languageCode", "language_code", reader)
        if (name == null) throw Util.missingProperty("name", "name", reader)
        if (flag == null) throw Util.missingProperty("flag", "flag", reader)

        // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER slot of the synthetic signature.
        return localConstructor.newInstance(
            code, languageCode, name, flag, isDownloaded, isOfflineAvailable, isDownloading, intMask, null
        )
    }

    override fun toJson(writer: JsonWriter, value: LanguageModel?) {
        // A null value is rejected here; writing JSON null needs this adapter wrapped with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("language_code")
        stringAdapter.toJson(writer, value.languageCode)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("flag")
        stringAdapter.toJson(writer, value.flag)
        writer.name("isDownloaded")
        booleanAdapter.toJson(writer, value.isDownloaded)
        writer.name("isOfflineAvailable")
        booleanAdapter.toJson(writer, value.isOfflineAvailable)
        writer.name("isDownloading")
        booleanAdapter.toJson(writer, value.isDownloading)
        writer.endObject()
    }
}
