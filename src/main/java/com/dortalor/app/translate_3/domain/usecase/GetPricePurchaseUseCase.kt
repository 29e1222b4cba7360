/*
 * Asks the billing manager for the price of a purchase product by id; only a
 * BillingHelperManagerImpl instance passes the cast.
 */
package com.dortalor.app.translate_3.domain.usecase

import com.dortalor.android.datasourceadapter.iap.BillingHelperManager
import com.dortalor.app.translate_3.data.iap.BillingHelperManagerImpl

class GetPricePurchaseUseCase(private val billingHelperManager: BillingHelperManager) {

    suspend operator fun invoke(productId: String) = (billingHelperManager as BillingHelperManagerImpl).getPricePurchase(productId)
}
