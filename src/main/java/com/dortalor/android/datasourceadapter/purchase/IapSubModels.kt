package com.dortalor.android.datasourceadapter.purchase

import com.dortalor.android.datasourceadapter.iap.createWeeklySub
import com.dortalor.app.translate_3.domain.model.iap.IapSubModel

/** A subscription package shown before the remote config's list arrives (see [String.createWeeklySub]). */
fun IapSubModel.Companion.createWeeklySub(productId: String, isSelected: Boolean) = productId.createWeeklySub(isSelected)

/** A sale package with its price, shown before the remote config's promotion arrives. */
fun IapSubModel.Companion.createSub(productId: String, price: String, currency: String, priceAmount: Double) =
    IapSubModel(productId = productId, price = price, currency = currency, priceAmount = priceAmount)
