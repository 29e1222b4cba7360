package com.dortalor.android.datasourceadapter.iap

import android.app.Activity
import kotlinx.coroutines.flow.Flow

/** The app's billing: product prices, purchases, subscriptions and the owned-products check. */
interface BillingHelperManager {
    suspend fun getPricePurchase(productId: String?): Result<String>

    suspend fun getPriceSubscribe(productId: String?): Result<String>

    fun purchase(activity: Activity?, pack: String): Flow<Boolean?>

    fun subscribe(activity: Activity?, pack: String): Flow<Boolean?>

    fun reCheckIap(): Flow<Boolean?>
}
