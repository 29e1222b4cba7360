/*
 * Outcomes a purchase can reach: bought, canceled, refunded, or expired.
 */
package com.dortalor.android.sdk.billing.dto

enum class PurchaseState {
    PurchasedSuccessfully, Canceled, Refunded, SubscriptionExpired,
}
