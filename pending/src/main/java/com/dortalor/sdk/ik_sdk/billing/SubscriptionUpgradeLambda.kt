/*
 * Starts a subscription purchase or upgrade. It records the target id on the billing manager and,
 * when an old product is given, checks that subscription updates are supported. It then runs the
 * flow on the IO dispatcher, and an unsupported upgrade is reported through the callback instead.
 */
package com.dortalor.sdk.ik_sdk.billing

import android.app.Activity
import com.dortalor.android.datasourceadapter.billing.BillingPurchaseListener
import com.dortalor.android.datasourceadapter.coroutines.CoroutineDispatchers
import com.dortalor.android.datasourceadapter.text.hasValue
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import kotlinx.coroutines.withContext

internal suspend fun upgradeSubscription(
    activity: Activity,
    oldProductId: String,
    productId: String,
    purchaseListener: BillingPurchaseListener,
) {
    val manager = BillingController.instance.manager ?: return
    // This is set before the support check, so it stays set even when the upgrade is rejected.
    manager.pendingUpgradeId = productId

    val upgradeCallback = UpgradeCallback(purchaseListener)

    // Upgrading from an existing subscription needs the subscriptionsUpdate feature
    if (oldProductId.hasValue()) {
        var supported = true
        // Support is cached only once billing is ready; if billing isn't ready nothing is cached,
        // so the query repeats on the next call.
        if (!manager.subscriptionsUpdateSupported) {
            if (!manager.isBillingReady()) {
                supported = false
            } else {
                val featureSupported = manager.billingClient?.isFeatureSupported("subscriptionsUpdate")
                if (featureSupported == null || featureSupported.responseCode != 0) supported = false
                manager.subscriptionsUpdateSupported = supported
            }
        }
        if (!supported) {
            upgradeCallback.onError(productId, IKSdkBillingErrorCode.BILLING_UPGRADE_NOT_VALID)
            return
        }
    }

    withContext(CoroutineDispatchers.io) {
        upgradeFlow(manager, productId, upgradeCallback, activity, oldProductId)
    }
}
