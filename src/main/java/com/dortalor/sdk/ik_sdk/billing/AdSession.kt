package com.dortalor.sdk.ik_sdk.billing

/**
 * The billing ad session that the purchase tracker runs for a bought product when
 * [IapPackageCache.trackAds] is on. No file holds more of its work: it records the product in the
 * billing log.
 */
internal class AdSession(private val productId: String) {
    fun run() = BillingSource.log("trackingIAP") { "adSession productId=$productId" }
}
