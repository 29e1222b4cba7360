package com.dortalor.android.sdk.billing.dto

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import org.json.JSONObject

/**
 * Purchase information for in-app billing.
 *
 * @property responseData - the json format data of In-app purchase information
 * class. @see PurchaseData
 * @property signature - the signature of <code>responseData</code>
 * @property purchaseData - the In-app purchase information class. @see PurchaseData
 * @property productType - the type of the purchased product
 */
data class PurchaseInfo(
    val responseData: String? = null,
    val signature: String? = null,
    val purchaseData: PurchaseData? = null,
    val productType: String? = null
) : Parcelable {

    /**
     * Creation of In-app billing purchase information with responseData, signature, productType
     *
     * @param responseData the json format data of In-app purchase information
     * @param signature the signature string of responseData
     * @param productType the type of product
     */
    constructor(responseData: String?, signature: String?, productType: String?) : this(
        responseData,
        signature,
        parseResponseDataImpl { responseData },
        productType
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(responseData)
        dest.writeString(signature)
        // An int flag records whether purchaseData exists: 0 means null and 1 means data follows.
        if (purchaseData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            purchaseData.writeToParcel(dest, flags)
        }
        dest.writeString(productType)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PurchaseInfo> {
        override fun createFromParcel(parcel: Parcel): PurchaseInfo {
            return PurchaseInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let {
                    // The flag written by writeToParcel comes first, so PurchaseData is only read
                    // when it was written. Reads must keep the same order as the writes.
                    if (it == 0) null else PurchaseData.CREATOR.createFromParcel(parcel)
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PurchaseInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseInfo> = Creator()
    }
}

// Parses the JSON purchase payload; returns null when it is missing or malformed.
private fun parseResponseDataImpl(block: () -> String?): PurchaseData? {
    // A missing purchaseToken, or a purchaseState outside PurchaseState.values(), throws here.
    // Either case makes the whole result null.
    return try {
        // A null payload becomes an empty string, which JSONObject rejects. That also ends in
        // null.
        val rootObject = JSONObject(block() ?: "")
        PurchaseData(orderId = rootObject.optString("orderId"),
            packageName = rootObject.optString("packageName"),
            productId = rootObject.optString("productId"),
            purchaseTime = rootObject.optLong("purchaseTime", 0L).let {
                // A missing or zero purchaseTime gives a null date, never the epoch.
                if (it != 0L) Date(it)
                else null
            },
            purchaseState = PurchaseState.values()[rootObject.optInt("purchaseState", 1)],
            purchaseToken = rootObject.getString("purchaseToken"),
            autoRenewing = rootObject.optBoolean("autoRenewing"),
            obfuscatedExternalAccountId = rootObject.optString("obfuscatedExternalAccountId"),
            obfuscatedExternalProfileId = rootObject.optString("obfuscatedExternalProfileId"))
    } catch (e: Exception) {
        null
    }
}
