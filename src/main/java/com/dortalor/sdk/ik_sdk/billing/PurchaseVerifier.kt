/*
 * Checks the signature of one billing-client purchase. If it holds, the purchase is stored in the
 * in-app or subscription cache, recorded as an owned package, and reported to the purchase
 * listener. run() reports any exception from parsing or checking as a generic billing error.
 * Storage and notification run in coroutines launched on the cache and repository scopes, so run()
 * can return before they finish.
 */
package com.dortalor.sdk.ik_sdk.billing

import android.text.TextUtils
import com.android.billingclient.api.Purchase
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class PurchaseVerifier(
    private val purchase: Purchase,
    private val repository: BillingManager
) {

    suspend fun run() {
        val originalJson = purchase.originalJson
        val signature = purchase.signature
        try {
            verify(originalJson, signature)
        } catch (e: Exception) {
            repository.reportError(
                IKSdkBillingErrorCode.BILLING_ERROR_OTHER_ERROR,
                e
            )
        }
        // Reached after success, after an invalid signature, and after a caught exception alike.
        repository.finishVerification(null)
    }

    private suspend fun verify(originalJson: String, signature: String) {
        val obj = JSONObject(originalJson)
        // getString throws when productId is absent, and run() turns that into an other-error
        // report.
        val productId = obj.getString("productId")

        if (!isSignatureValid(productId, originalJson, signature)) {
            repository.reportError(
                IKSdkBillingErrorCode.BILLING_ERROR_INVALID_SIGNATURE,
                null,
                productId
            )
            return
        }

        val productType = withContext(Dispatchers.IO) {
            repository.resolveSubscriptionType(obj)
        }

        val targetCache =
            if (productType == "subs") {
                repository.subsCache
            } else {
                repository.inAppCache
            }

        val purchaseInfo = PurchaseInfo(originalJson, signature, productType)

        // A new SupervisorJob as context detaches this job from the scope's job. The package is
        // saved only after StorePurchaseAction returns.
        targetCache.scope.launch(SupervisorJob()) {
            StorePurchaseAction(
                targetCache,
                productId,
                purchaseInfo
            ).run()
            // The owned products that the premium check reads.
            IapPackageSaver(productId, if (productType == "subs") "subscription" else productType).run()
        }

        // Notification is skipped when no purchase listener is set at this moment. Otherwise it
        // runs on IO, detached from the repository scope's job.
        if (repository.purchaseListener != null) {
            repository.scope.launch(SupervisorJob() + Dispatchers.IO) {
                NotifyPurchaseAction(
                    repository,
                    productId,
                    purchaseInfo,
                    null
                ).run()
            }
        }
    }

    /** An empty public key skips verification; a failing check counts as invalid. */
    private fun isSignatureValid(
        productId: String,
        originalJson: String,
        signature: String
    ): Boolean {
        if (TextUtils.isEmpty(repository.publicKey)) {
            return true
        }
        return try {
            IapPackageCache.verifySignature(
                productId,
                repository.publicKey,
                originalJson,
                signature
            )
        } catch (e: Exception) {
            false
        }
    }
}
