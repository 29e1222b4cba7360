package com.dortalor.android.sdk.billing.data.remote

/**
 * One purchase as the SDK reports it to its server-to-server backend (PurchaseApi), in the order
 * sendPurchaseData fills it; the two fields it leaves empty are named by position, nothing names them.
 */
data class PurchaseData(
    val packageName: String,
    val appId: String,
    val advertisingId: String,
    val productId: String,
    val extraInfo: String,
    val userId: String,
    val productType: String,
    val orderId: String,
    val note: String,
)
