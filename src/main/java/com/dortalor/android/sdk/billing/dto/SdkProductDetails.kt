package com.dortalor.android.sdk.billing.dto

/** A store product as the SDK hands it to the app: its id, type, price as a number and as the store shows it. */
data class SdkProductDetails(
    val productId: String,
    val productType: String,
    val priceValue: Double,
    val priceText: String?,
    val currency: String?,
)
