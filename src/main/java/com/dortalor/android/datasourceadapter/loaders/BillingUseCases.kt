package com.dortalor.android.datasourceadapter.loaders

import android.app.Activity
import com.dortalor.android.datasourceadapter.purchase.PurchaseError
import com.dortalor.android.datasourceadapter.purchase.PurchaseIdle
import com.dortalor.android.datasourceadapter.purchase.PurchaseResult
import com.dortalor.android.datasourceadapter.purchase.SuccessResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Subscribes to [productId]: the store's answer as a purchase result (bought, refused, or none yet). */
operator fun BillingLoader.invoke(activity: Activity, productId: String): Flow<Result<PurchaseResult>> =
    billingHelperManager.subscribe(activity, productId).map { Result.success(toPurchaseResult(productId, it)) }

/** Buys the one-time product [productId], answered like [BillingLoader.invoke]. */
operator fun BillingHolder.invoke(activity: Activity, productId: String): Flow<Result<PurchaseResult>> =
    billingHelperManager.purchase(activity, productId).map { Result.success(toPurchaseResult(productId, it)) }

private fun toPurchaseResult(productId: String, purchased: Boolean?): PurchaseResult = when (purchased) {
    null -> PurchaseIdle.INSTANCE
    true -> SuccessResult(productId)
    false -> PurchaseError(productId, -1)
}
