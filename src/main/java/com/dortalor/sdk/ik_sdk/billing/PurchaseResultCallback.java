/*
 * Fans out the result of one purchase of one product to every party that asked for it. On success
 * it notifies the manager's billing listener, the listener given at construction, and any callback
 * registered in the manager's map under the same product id. On error it notifies only the last
 * two. A registered map callback is removed after it runs, so each registration is served once.
 */
package com.dortalor.sdk.ik_sdk.billing;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;
import com.dortalor.sdk.ik_sdk.callback.BillingDataListener;
import com.dortalor.sdk.ik_sdk.callback.PurchaseCallback;

public final class PurchaseResultCallback implements BillingErrorHandler {
    public final BillingManager manager;
    public final String productId;
    /**
     * Captured when the purchase is made and passed to the billing listener, which does not
     * receive the purchaseInfo argument of onPurchasesSuccess.
     */
    public final PurchaseInfo purchaseInfo;
    public final PurchaseCallback listener;

    public PurchaseResultCallback(BillingManager billingManager, String str, PurchaseInfo purchaseInfo, PurchaseCallback purchaseCallback) {
        this.manager = billingManager;
        this.productId = str;
        this.purchaseInfo = purchaseInfo;
        this.listener = purchaseCallback;
    }

    @Override // com.dortalor.sdk.ik_sdk.billing.BillingErrorHandler
    public final void onPurchasesSuccess(PurchaseInfo purchaseInfo) {
        BillingDataListener billingListener = this.manager.getBillingListener();
        if (billingListener != null) {
            // Only the success path tells the billing listener; onPurchasesError skips it.
            billingListener.onProductPurchased(this.productId, this.purchaseInfo);
        }
        PurchaseCallback purchaseCallback = this.listener;
        if (purchaseCallback != null) {
            purchaseCallback.onPurchaseSuccess(purchaseInfo, this.productId);
        }
        BillingManager billingManager = this.manager;
        String str = this.productId;
        try {
            // Example: with "p1" mapped to cb, a success for "p1" calls cb and then removes "p1",
            // so a later result finds no entry there.
            PurchaseCallback purchaseCallback2 = (PurchaseCallback) billingManager.getPurchaseCallbacks().get(str);
            if (purchaseCallback2 != null) {
                purchaseCallback2.onPurchaseSuccess(purchaseInfo, str);
            }
            // The removal sits inside the same try as the callback, after it.
            PurchaseCallback purchaseCallback3 = (PurchaseCallback) billingManager.getPurchaseCallbacks().remove(str);
        } catch (Throwable th) {
            // A Throwable from the lookup, the callback or the removal is caught here and not
            // rethrown to the caller.
            kotlin.ResultKt.createFailure(th);
        }
    }

    @Override // com.dortalor.sdk.ik_sdk.billing.BillingErrorHandler
    public final void onPurchasesError(IKSdkBillingErrorCode error) {
        Intrinsics.checkNotNullParameter(error, "error");
        PurchaseCallback purchaseCallback = this.listener;
        if (purchaseCallback != null) {
            purchaseCallback.onPurchaseFailed(this.productId, error);
        }
        BillingManager billingManager = this.manager;
        String str = this.productId;
        try {
            PurchaseCallback purchaseCallback2 = (PurchaseCallback) billingManager.getPurchaseCallbacks().get(str);
            if (purchaseCallback2 != null) {
                // Same lookup-then-remove sequence as on success, so a registration receives
                // either a success or a failure, never both.
                purchaseCallback2.onPurchaseFailed(str, error);
            }
            PurchaseCallback purchaseCallback3 = (PurchaseCallback) billingManager.getPurchaseCallbacks().remove(str);
        } catch (Throwable th) {
            kotlin.ResultKt.createFailure(th);
        }
    }
}
