/*
 * Relays billing listener callbacks onto the billing source's queue, where companion functions act
 * on them through the holder. The holder must be an ActivityRef whose activity is a MainActivity,
 * because those casts sit outside any try block. Errors and purchases are forwarded to the first
 * BaseFragment in the navigation host. A purchase first updates the view model's session purchase
 * state. Exceptions raised while finding or calling that fragment are logged and not rethrown.
 */
package com.dortalor.sdk.ik_sdk.billing

import androidx.navigation.fragment.NavHostFragment
import com.dortalor.android.datasourceadapter.callback.EmptyMarker
import com.dortalor.android.datasourceadapter.logging.LoggerProvider2
import com.dortalor.android.datasourceadapter.main.ActivityRef
import com.dortalor.android.datasourceadapter.common3.ProductIds
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import com.dortalor.app.translate_3.MainActivity
import com.dortalor.app.translate_3.presentation.base.BaseFragment
import com.dortalor.sdk.ik_sdk.callback.BillingDataListener
import com.translater.language.translator.voice.photo.R

/**
 * Callback handler for billing operations.
 *
 * Implements [BillingDataListener] and posts every callback to the billing source's main-thread queue.
 */
class BillingCallbackHandler(
    private val holder: EmptyMarker
) : BillingDataListener {

    override fun onBillingError(error: IKSdkBillingErrorCode, throwable: Throwable?) {
        // The throwable is not passed on, so only the error code reaches the fragment.
        BillingController.source.post { showBillingError(holder, error) }
    }

    override fun onProductPurchased(productId: String, purchaseInfo: PurchaseInfo?) {
        BillingController.source.post { notifyProductPurchased(holder, productId, purchaseInfo) }
    }

    override fun onBillingDataSave(success: Boolean) {
        BillingController.source.post { onBillingDataSaved(holder, success) }
    }

    override fun onBillingInitialized() {
        BillingController.source.post { handleBillingInitialized(holder) }
    }

    override fun onPurchaseHistoryRestored() {
        BillingController.source.post { handlePurchaseHistoryRestored(holder) }
    }

    companion object {
        /** The app takes no action once billing is initialized. */
        fun handleBillingInitialized(holder: EmptyMarker) {
        }

        /** The app takes no action once the purchase history is restored. */
        fun handlePurchaseHistoryRestored(holder: EmptyMarker) {
        }

        /** The app takes no action when billing data is saved. */
        fun onBillingDataSaved(holder: EmptyMarker, success: Boolean) {
        }

        fun showBillingError(holder: EmptyMarker, errorCode: IKSdkBillingErrorCode) {
            val billingError = IKBillingError(errorCode)
            // This cast precedes the try, so a holder or activity of another type throws instead
            // of being logged.
            val mainActivity = (holder as ActivityRef).activity as MainActivity
            try {
                // A null message becomes an empty string, and when no BaseFragment is found
                // nothing is shown.
                currentBaseFragment(mainActivity)
                    ?.onProductError(billingError.message ?: "", billingError.code)
            } catch (throwable: Throwable) {
                LoggerProvider2.AppLog.logError(throwable)
            }
        }

        fun notifyProductPurchased(holder: EmptyMarker, productId: String, purchaseInfo: PurchaseInfo?) {
            val purchase = purchaseInfo?.purchaseData
            @Suppress("UNUSED_VARIABLE")
            val orderId = purchase?.orderId

            val activityRef = holder as ActivityRef
            // Subscription ids are the first components of the pairs. For example, an id found in
            // allProductIds but in no pair gives updateSessionIAPState(true, false).
            val userSubs = ProductIds.productTypeByIdSubscriptions.map { it.first }
            val mainActivity = activityRef.activity as MainActivity
            // The session state is updated before the fragment is told, and outside the try, so it
            // changes even when fragment lookup fails.
            mainActivity.viewModel.updateSessionIAPState(
                ProductIds.allProductIds.contains(productId),
                userSubs.contains(productId)
            )

            try {
                currentBaseFragment(mainActivity)
                    ?.onProductPurchase()
            } catch (throwable: Throwable) {
                LoggerProvider2.AppLog.logError(throwable)
            }
        }

        /**
         * Returns the first [BaseFragment] hosted by the activity's navigation container, if any.
         */
        private fun currentBaseFragment(mainActivity: MainActivity): BaseFragment<*>? {
            // Both callers invoke this inside their try, so a container that is missing or is not
            // a NavHostFragment ends in a logged error.
            val host = mainActivity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
            // The result follows the fragment manager's list order, and is null when no child is a
            // BaseFragment.
            return host.childFragmentManager.fragments.filterIsInstance<BaseFragment<*>>().firstOrNull()
        }
    }
}
