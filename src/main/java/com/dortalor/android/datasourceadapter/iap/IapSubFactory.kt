package com.dortalor.android.datasourceadapter.iap

import com.dortalor.app.translate_3.domain.model.iap.IapSubModel

/**
 * A weekly subscription offer for this product id, at the fallback price $9.99 (9.99E6 micros);
 * the other fields keep their defaults. The Kotlin form of purchase.IapSubFactoryKt's builder.
 */
fun String.createWeeklySub(isSelected: Boolean): IapSubModel = IapSubModel(
    productId = this,
    price = "\$9.99",
    type = "sub",
    title = "Weekly",
    isSelected = isSelected,
    currency = "\$",
    priceAmount = 9.99E6,
)
