/*
 * Describes one subscription offer: product ids, display and original prices, type, title, flags,
 * currency, numeric price, and description and call-to-action maps. Every field has a default, so
 * JSON may omit any of them. writeToParcel flattens the fields in a fixed order, and CREATOR is a
 * ModelParcelCreator cast to this type.
 */
package com.dortalor.app.translate_3.domain.model.iap

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.dortalor.android.datasourceadapter.translatemodel.ModelParcelCreator

@Keep
@JsonClass(generateAdapter = true)
data class IapSubModel(
    val productId: String = "",
    val originalProductId: String = "",
    val price: String = "\$3.99",
    val originalPrice: String = "\$6.99",
    val type: String = "sub",
    val title: String = "",
    val enable: Boolean = true,
    val isSelected: Boolean = false,
    val currency: String = "",
    val priceAmount: Double = 0.0,
    val des: Map<String, String> = emptyMap(),
    val cta: Map<String, String> = emptyMap(),
    val showDes: Boolean = false,
    val appLanguageCode: String = "",
) : Parcelable {
    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<IapSubModel> = ModelParcelCreator(5) as Parcelable.Creator<IapSubModel>
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the parcel layout, so any reader must read in exactly this order; moving
     * or adding a field breaks unparceling.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(productId)
            writeString(originalProductId)
            writeString(price)
            writeString(originalPrice)
            writeString(type)
            writeString(title)
            // Booleans are written as ints, 1 for true and 0 for false.
            writeInt(if (enable) 1 else 0)
            writeInt(if (isSelected) 1 else 0)
            writeString(currency)
            writeDouble(priceAmount)
            // Each map is written as its size followed by key and value string pairs, so an empty
            // map writes only 0.
            writeInt(des.size)
            des.entries.forEach { entry ->
                writeString(entry.key)
                writeString(entry.value)
            }
            writeInt(cta.size)
            cta.entries.forEach { entry ->
                writeString(entry.key)
                writeString(entry.value)
            }
            writeInt(if (showDes) 1 else 0)
            writeString(appLanguageCode)
        }
    }
}
