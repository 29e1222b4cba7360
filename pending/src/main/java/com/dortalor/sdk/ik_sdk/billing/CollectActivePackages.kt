/*
 * Builds a list of purchased packages by comparing the order ID of each user billing detail with
 * the order IDs of stored purchases, looked up product by product. collect walks the details and
 * parses each end date. For each detail that qualifies, it calls addMatching once with the in-app
 * IDs and once with the subscription IDs. Matches are appended to the packages list passed in, and
 * that same list is returned, so a product ID can appear more than once if several details match.
 */
package com.dortalor.sdk.ik_sdk.billing

import com.dortalor.android.sdk.data.dto.pub.SdkIapPackageDto
import com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail
import java.text.SimpleDateFormat
import java.util.Date

internal class CollectActivePackages(
    private val details: List<UserBillingDetail>,
    private val packages: ArrayList<SdkIapPackageDto>,
    private val dateFormatter: SimpleDateFormat,
    private val inAppProductIds: ArrayList<String>,
    private val subscriptionProductIds: ArrayList<String>,
    private val billing: BillingSource
) {
    suspend fun collect(): ArrayList<SdkIapPackageDto> {
        details.forEach { detail ->
            try {
                val expiry = dateFormatter.parse(detail.endDate)
                // A detail qualifies only if its end date is not after the current time. A null
                // parse result is skipped, and a parse exception skips the detail through the
                // catch below.
                if (expiry != null && !expiry.after(Date())) {
                    addMatching(inAppProductIds, detail.orderId, "inapp", false)
                    addMatching(subscriptionProductIds, detail.orderId, "subscription", true)
                }
            } catch (ignored: Exception) {
                // A detail that fails to be checked is skipped.
            }
        }
        return packages
    }

    private suspend fun addMatching(
        productIds: List<String>,
        orderId: String?,
        type: String,
        subscription: Boolean,
    ) {
        productIds.forEach {
            val manager = billing.billingManager
            val purchaseOrderId = if (manager != null) {
                manager.queryPurchase(
                    it,
                    if (subscription) manager.subscriptionStore else manager.inAppStore
                )?.purchaseData?.orderId
            } else {
                null
            }
            // With no billing manager, the looked-up order ID is null, so only a detail whose
            // order ID is also null matches.
            if (purchaseOrderId == orderId) {
                packages.add(SdkIapPackageDto(it, type))
            }
        }
    }
}
