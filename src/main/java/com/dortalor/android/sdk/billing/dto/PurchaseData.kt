package com.dortalor.android.sdk.billing.dto

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/** The fields of a store purchase's JSON that the SDK reads. */
data class PurchaseData(
    val orderId: String? = null,
    val packageName: String? = null,
    val productId: String? = null,
    val purchaseTime: Date? = null,
    val purchaseState: PurchaseState? = null,
    val purchaseToken: String? = null,
    val autoRenewing: Boolean = false,
    val obfuscatedExternalAccountId: String? = null,
    val obfuscatedExternalProfileId: String? = null,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderId)
        dest.writeString(packageName)
        dest.writeString(productId)
        dest.writeLong(purchaseTime?.time ?: -1L)
        dest.writeInt(purchaseState?.ordinal ?: -1)
        dest.writeString(purchaseToken)
        dest.writeInt(if (autoRenewing) 1 else 0)
        dest.writeString(obfuscatedExternalAccountId)
        dest.writeString(obfuscatedExternalProfileId)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<PurchaseData> {
        override fun createFromParcel(parcel: Parcel) = PurchaseData(
            orderId = parcel.readString(),
            packageName = parcel.readString(),
            productId = parcel.readString(),
            purchaseTime = parcel.readLong().takeIf { it >= 0L }?.let(::Date),
            purchaseState = parcel.readInt().takeIf { it >= 0 }?.let { PurchaseState.values()[it] },
            purchaseToken = parcel.readString(),
            autoRenewing = parcel.readInt() == 1,
            obfuscatedExternalAccountId = parcel.readString(),
            obfuscatedExternalProfileId = parcel.readString(),
        )

        override fun newArray(size: Int): Array<PurchaseData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseData> = Creator()
    }
}
