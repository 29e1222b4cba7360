/*
 * Holds one purchasable package's id, price, labels, selection state, package type and currency,
 * and passes it between Android components as a Parcelable. writeToParcel and CREATOR handle the
 * seven fields in the same order, with the Boolean sent as an int. The companion factories build
 * unselected models that keep the default package type and currency.
 */
package com.dortalor.app.translate_3.domain.model.iap

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PriceModel(
    val productId: String,
    val price: String,
    val type: String,
    val title: String,
    val isSelect: Boolean,
    val typePackage: String = "sub",
    val currency: String = "",
) : Parcelable {

    /**
     * This order must match createFromParcel exactly; a new field has to go in at the same
     * position in both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productId)
        dest.writeString(price)
        dest.writeString(type)
        dest.writeString(title)
        dest.writeInt(if (isSelect) 1 else 0)
        dest.writeString(typePackage)
        dest.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * create puts description in the type field, so defaultModel gives empty strings there,
     * typePackage "sub" and isSelect false.
     */
    companion object {
        /** A package as a purchase screen lists it: description in the type slot, not selected. */
        fun create(productId: String, price: String, title: String, description: String) =
            PriceModel(productId, price, description, title, false)

        /** A package known only by its id, until its price is read. */
        fun fromProductId(productId: String) = create(productId, "", "", "")

        fun defaultModel() = fromProductId("")

        @JvmField
        val CREATOR: Parcelable.Creator<PriceModel> = object : Parcelable.Creator<PriceModel> {
            // A null string reads back as "", and any positive int reads back as selected.
            override fun createFromParcel(parcel: Parcel): PriceModel = PriceModel(
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readInt() > 0,
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty()
            )

            override fun newArray(size: Int): Array<PriceModel?> = arrayOfNulls(size)
        }
    }
}
