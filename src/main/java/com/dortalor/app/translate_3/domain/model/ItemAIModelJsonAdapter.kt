/*
 * Converts ItemAIModel to and from JSON objects with Moshi. fromJson walks the object's keys once
 * and matches each one against a fixed option table. Values are read through one shared Int
 * adapter and one shared String adapter, and unknown keys are skipped. Eight fields are required,
 * and a missing or null one throws. If usedFreeChatNumber is present, the primary constructor is
 * called; if it is absent, the Kotlin default-argument constructor is looked up by reflection,
 * cached, and given a bitmask so it fills in the default. toJson always writes all nine fields.
 */
package com.dortalor.app.translate_3.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ItemAIModelJsonAdapter(moshi: Moshi) : JsonAdapter<ItemAIModel>() {
    /**
     * Option indices 0 to 8 follow this order and are the branch numbers in fromJson, so
     * reordering these names means reordering the when branches as well.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "modelId", "icon", "iconUrl", "modelType", "freeChatNumber",
        "title", "description", "usedFreeChatNumber"
    )

    /**
     * One primitive Int adapter is shared by id, freeChatNumber and usedFreeChatNumber.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    /**
     * Shared by all six String fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "modelId")

    @Volatile private var cachedConstructor: Constructor<ItemAIModel>? = null

    override fun fromJson(reader: JsonReader): ItemAIModel {
        reader.beginObject()
        var id: Int? = null
        var modelId: String? = null
        var icon: String? = null
        var iconUrl: String? = null
        var modelType: String? = null
        var freeChatNumber: Int? = null
        var title: String? = null
        var description: String? = null
        // Starts at the constructor's default of 0, so the variable holds a value even when the
        // key is absent.
        var usedFreeChatNumber: Int? = 0
        // A set bit i tells the default-argument constructor to use the default for parameter i;
        // -1 sets every bit, but only bit 8 (usedFreeChatNumber) belongs to a parameter that has a
        // default.
        var standardMask: Int? = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected here as an unexpected null. A key that is
                    // simply absent is caught separately after the loop.
                    id = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                }
                1 -> {
                    modelId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "modelId", "modelId", reader
                    )
                }
                2 -> {
                    icon = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "icon", "icon", reader
                    )
                }
                3 -> {
                    iconUrl = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "iconUrl", "iconUrl", reader
                    )
                }
                4 -> {
                    modelType = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "modelType", "modelType", reader
                    )
                }
                5 -> {
                    freeChatNumber = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "freeChatNumber", "freeChatNumber", reader
                    )
                }
                6 -> {
                    title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title", "title", reader
                    )
                }
                7 -> {
                    description = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "description", "description", reader
                    )
                }
                8 -> {
                    // Worked value: -1 with bit 8 (256) cleared gives -1 - 256 = -257, which the
                    // check after the loop tests for.
                    usedFreeChatNumber = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "usedFreeChatNumber", "usedFreeChatNumber", reader
                    )
                    // Bit 8 cleared: the defaulted parameter was read from the JSON
                    standardMask = -257
                }
            }
        }
        reader.endObject()
        // -257 means the JSON supplied the only defaulted field, so every argument is known and
        // reflection is skipped.
        if (standardMask == -257) {
            // Required fields are checked in declaration order, so when several are missing the
            // error names the first, for example id before title.
            if (id == null) throw Util.missingProperty("id", "id", reader)
            if (modelId == null) throw Util.missingProperty("modelId", "modelId", reader)
            if (icon == null) throw Util.missingProperty("icon", "icon", reader)
            if (iconUrl == null) throw Util.missingProperty("iconUrl", "iconUrl", reader)
            if (modelType == null) throw Util.missingProperty("modelType", "modelType", reader)
            if (freeChatNumber == null)
                throw Util.missingProperty("freeChatNumber", "freeChatNumber", reader)
            if (title == null) throw Util.missingProperty("title", "title", reader)
            if (description == null) throw Util.missingProperty("description", "description", reader)
            // The !! cannot fail, because usedFreeChatNumber starts as 0 and is only ever
            // reassigned a non-null value.
            return ItemAIModel(id, modelId = modelId, icon = icon, iconUrl = iconUrl, modelType = modelType, freeChatNumber = freeChatNumber, title = title, description = description, usedFreeChatNumber = usedFreeChatNumber!!)
        } else {
            val cached = this.cachedConstructor
            // The signature is the nine declared parameter types followed by an Int mask and a
            // DefaultConstructorMarker, which is the shape Kotlin gives the synthetic
            // default-argument constructor of a class with one defaulted parameter.
            val constructor: Constructor<ItemAIModel> = if (cached == null) {
                ItemAIModel::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.cachedConstructor = it }
            } else cached

            // These checks run after the constructor lookup, so the constructor is cached even
            // when a missing field then throws.
            if (id == null) throw Util.missingProperty("id", "id", reader)
            if (modelId == null) throw Util.missingProperty("modelId", "modelId", reader)
            if (icon == null) throw Util.missingProperty("icon", "icon", reader)
            if (iconUrl == null) throw Util.missingProperty("iconUrl", "iconUrl", reader)
            if (modelType == null) throw Util.missingProperty("modelType", "modelType", reader)
            if (freeChatNumber == null)
                throw Util.missingProperty("freeChatNumber", "freeChatNumber", reader)
            if (title == null) throw Util.missingProperty("title", "title", reader)
            if (description == null) throw Util.missingProperty("description", "description", reader)

            // With mask -1 the constructor ignores the passed usedFreeChatNumber of 0 and applies
            // the declared default; the trailing null fills the marker slot.
            return constructor.newInstance(
                id, modelId, icon, iconUrl, modelType, freeChatNumber, title, description,
                usedFreeChatNumber, standardMask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, itemAIModel: ItemAIModel?) {
        // A null model is refused; callers that want a null written must wrap the adapter with
        // nullSafe().
        itemAIModel ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every field is written, including usedFreeChatNumber when it is 0, so JSON produced here
        // parses back through the direct-constructor branch.
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, itemAIModel.id)
        writer.name("modelId")
        this.stringAdapter.toJson(writer, itemAIModel.modelId)
        writer.name("icon")
        this.stringAdapter.toJson(writer, itemAIModel.icon)
        writer.name("iconUrl")
        this.stringAdapter.toJson(writer, itemAIModel.iconUrl)
        writer.name("modelType")
        this.stringAdapter.toJson(writer, itemAIModel.modelType)
        writer.name("freeChatNumber")
        this.intAdapter.toJson(writer, itemAIModel.freeChatNumber)
        writer.name("title")
        this.stringAdapter.toJson(writer, itemAIModel.title)
        writer.name("description")
        this.stringAdapter.toJson(writer, itemAIModel.description)
        writer.name("usedFreeChatNumber")
        this.intAdapter.toJson(writer, itemAIModel.usedFreeChatNumber)
        writer.endObject()
    }

    /**
     * A fixed label for logs and debugging that carries no model data.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(ItemAIModel)"
    }
}
