/*
 * Asks the billing manager for the price of a subscription product by id, mirroring the purchase
 * price use case and likewise needing BillingHelperManagerImpl.
 */
package com.dortalor.app.translate_3.domain.usecase

import com.dortalor.android.datasourceadapter.iap.BillingHelperManager
import com.dortalor.app.translate_3.data.iap.BillingHelperManagerImpl

class GetPriceSubscribeUseCase(private val billingHelperManager: BillingHelperManager) {

    suspend operator fun invoke(productId: String) = (billingHelperManager as BillingHelperManagerImpl).getPriceSubscribe(productId)
}
