package com.dortalor.android.sdk.billing.dto

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * One in-app purchase as Play reports it in the purchase JSON (see PurchaseInfo).
 */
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

    /**
     * A null date is written as -1 and a null state as -1; the creator reads them back in this order.
     */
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

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseData> = object : Parcelable.Creator<PurchaseData> {
            override fun createFromParcel(parcel: Parcel): PurchaseData = PurchaseData(
                orderId = parcel.readString(),
                packageName = parcel.readString(),
                productId = parcel.readString(),
                purchaseTime = parcel.readLong().let { if (it == -1L) null else Date(it) },
                purchaseState = parcel.readInt().let { if (it == -1) null else PurchaseState.values()[it] },
                purchaseToken = parcel.readString(),
                autoRenewing = parcel.readInt() != 0,
                obfuscatedExternalAccountId = parcel.readString(),
                obfuscatedExternalProfileId = parcel.readString(),
            )

            override fun newArray(size: Int): Array<PurchaseData?> = arrayOfNulls(size)
        }
    }
}
