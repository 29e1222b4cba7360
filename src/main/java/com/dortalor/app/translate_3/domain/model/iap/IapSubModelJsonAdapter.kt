/*
 * Uses Moshi to convert IapSubModel to and from a JSON object with fourteen named fields. Reading
 * walks the object key by key. It matches each key against a fixed name list and decodes the value
 * with one of four shared adapters. A bit mask records which fields were present. The mask then
 * chooses between calling the full constructor directly and calling, through cached reflection, a
 * constructor that also takes the mask. Writing emits every field in the same order as the name
 * list.
 */
package com.dortalor.app.translate_3.domain.model.iap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IapSubModelJsonAdapter(moshi: Moshi) : JsonAdapter<IapSubModel>() {
    /**
     * Each name's position is the index selectName returns, so the branches in fromJson and the
     * mask bit a field clears both follow this order; for example "priceAmount" is index 9 and
     * clears bit 9 (0x200).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productId",
            "originalProductId", "price", "originalPrice", "type", "title", "enable", "isSelected",
            "currency", "priceAmount", "des", "cta", "showDes", "appLanguageCode")

    /**
     * Shared by all eight text fields, including currency and appLanguageCode, not only productId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "productId")

    /**
     * Shared by the three flags enable, isSelected and showDes.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "enable")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java, emptySet(),
            "priceAmount")

    /**
     * Used for both des and cta, each a JSON object read as a map from string keys to string
     * values.
     */
    private val mapAdapter: JsonAdapter<Map<String, String>> =
            moshi.adapter<Map<String, String>>(Types.newParameterizedType(MutableMap::class.java, String::class.java,
            String::class.java), emptySet(), "des")

    /**
     * Holds the reflective constructor after its first lookup. Volatile makes a value stored by
     * one thread visible to the others. Two racing threads may each look it up, and either stores
     * an equivalent result.
     */
    @Volatile
    private var cachedConstructor: Constructor<IapSubModel>? = null

    override fun fromJson(reader: JsonReader): IapSubModel {
        // Fields start as null, or as false and 0.0 for the flags and priceAmount; these starting
        // values reach the model only on the reflective path, where mask0 marks them as absent.
        var productId: String? = null
        var originalProductId: String? = null
        var price: String? = null
        var originalPrice: String? = null
        var type: String? = null
        var title: String? = null
        var enable: Boolean? = false
        var isSelected: Boolean? = false
        var currency: String? = null
        var priceAmount: Double? = 0.0
        var des: Map<String, String>? = null
        var cta: Map<String, String>? = null
        var showDes: Boolean? = false
        var appLanguageCode: String? = null
        // Starts with all 32 bits set, and bit i is cleared when field i of options is read, so a
        // set bit among the low 14 means that field was absent; reading only productId and enable
        // leaves 0xffffffbe.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped together with their value, so the next loop
                    // turn starts at the following key.
                    reader.skipName();
                    reader.skipValue()
                }
                0 -> {
                    productId = stringAdapter.fromJson(reader)
                    // A JSON null is rejected instead of stored, so every cleared bit means a
                    // non-null value was read.
                    if (productId == null) {
                        throw Util.unexpectedNull("productId", "productId",
                                reader)
                    }
                    // If a key appears twice, the later value overwrites the earlier one; its bit
                    // is already clear, so the mask does not change.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    originalProductId = stringAdapter.fromJson(reader)
                    if (originalProductId == null) {
                        throw Util.unexpectedNull("originalProductId", "originalProductId",
                                reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    price = stringAdapter.fromJson(reader)
                    if (price == null) {
                        throw Util.unexpectedNull("price", "price", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    originalPrice = stringAdapter.fromJson(reader)
                    if (originalPrice == null) {
                        throw Util.unexpectedNull("originalPrice", "originalPrice", reader)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    enable = booleanAdapter.fromJson(reader)
                    if (enable == null) {
                        throw Util.unexpectedNull("enable", "enable", reader)
                    }
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    isSelected = booleanAdapter.fromJson(reader)
                    if (isSelected == null) {
                        throw Util.unexpectedNull("isSelected", "isSelected", reader)
                    }
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    currency = stringAdapter.fromJson(reader)
                    if (currency == null) {
                        throw Util.unexpectedNull("currency", "currency", reader)
                    }
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    priceAmount = doubleAdapter.fromJson(reader)
                    if (priceAmount == null) {
                        throw Util.unexpectedNull("priceAmount", "priceAmount", reader)
                    }
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    des = mapAdapter.fromJson(reader)
                    if (des == null) {
                        throw Util.unexpectedNull("des", "des", reader)
                    }
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    cta = mapAdapter.fromJson(reader)
                    if (cta == null) {
                        throw Util.unexpectedNull("cta", "cta", reader)
                    }
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    showDes = booleanAdapter.fromJson(reader)
                    if (showDes == null) {
                        throw Util.unexpectedNull("showDes", "showDes", reader)
                    }
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    appLanguageCode = stringAdapter.fromJson(reader)
                    if (appLanguageCode == null) {
                        throw Util.unexpectedNull("appLanguageCode",
                                "appLanguageCode", reader)
                    }
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffc000 is -1 with bits 0 to 13 cleared, so all fourteen fields were read; since each
        // read rejects null, the casts below cannot fail on this path.
        if (mask0 == 0xffffc000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return IapSubModel(productId as String, originalProductId as String, price as String,
                    originalPrice as String, type as String, title as String, enable as Boolean,
                    isSelected as Boolean, currency as String, priceAmount as Double,
                    des as Map<String, String>, cta as Map<String, String>, showDes as Boolean,
                    appLanguageCode as String)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val constructor: Constructor<IapSubModel> = this.cachedConstructor ?:
            IapSubModel::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    String::class.java, Double::class.javaPrimitiveType, Map::class.java, Map::class.java,
                    Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
            // getDeclaredConstructor runs only while cachedConstructor is null. mask0 fills the
            // extra Int slot and null fills the marker slot. For example, JSON lacking only
            // appLanguageCode leaves bit 13 set, giving mask0 0xffffe000, and the constructor then
            // receives a null appLanguageCode together with a mask that flags it.
            return constructor.newInstance(productId, originalProductId, price, originalPrice, type,
                    title, enable, isSelected, currency, priceAmount, des, cta, showDes,
                    appLanguageCode, mask0, null)
        }
    }

    /**
     * A null value throws here, so nullable use needs the nullSafe wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value: IapSubModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All fourteen keys are always written, so JSON from toJson read back by fromJson clears
        // every bit and takes the direct constructor path.
        writer.beginObject()
        writer.name("productId")
        stringAdapter.toJson(writer, value.productId)
        writer.name("originalProductId")
        stringAdapter.toJson(writer, value.originalProductId)
        writer.name("price")
        stringAdapter.toJson(writer, value.price)
        writer.name("originalPrice")
        stringAdapter.toJson(writer, value.originalPrice)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("enable")
        booleanAdapter.toJson(writer, value.enable)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value.isSelected)
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.name("priceAmount")
        doubleAdapter.toJson(writer, value.priceAmount)
        writer.name("des")
        mapAdapter.toJson(writer, value.des)
        writer.name("cta")
        mapAdapter.toJson(writer, value.cta)
        writer.name("showDes")
        booleanAdapter.toJson(writer, value.showDes)
        writer.name("appLanguageCode")
        stringAdapter.toJson(writer, value.appLanguageCode)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the model type, shown when the adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(IapSubModel)"
    }
}
