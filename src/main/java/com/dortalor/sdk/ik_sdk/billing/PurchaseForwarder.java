/*
 * Routes a purchase result back into BillingManager, paired with the handler it wraps. Success
 * goes to deliverSuccess and an error to deliverError, each together with the delegate, so the
 * manager decides how the delegate is told.
 */
package com.dortalor.sdk.ik_sdk.billing;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

public final class PurchaseForwarder implements BillingErrorHandler {
    public final BillingManager manager;

    /**
     * Passed unchanged to the manager on every call; this class never invokes it itself.
     */
    public final BillingErrorHandler delegate;

    public PurchaseForwarder(BillingManager billingManager, BillingErrorHandler billingErrorHandler) {
        this.manager = billingManager;
        this.delegate = billingErrorHandler;
    }

    @Override // com.dortalor.sdk.ik_sdk.billing.BillingErrorHandler
    public final void onPurchasesSuccess(PurchaseInfo purchaseInfo) {
        this.manager.deliverSuccess(purchaseInfo, this.delegate);
    }

    @Override // com.dortalor.sdk.ik_sdk.billing.BillingErrorHandler
    public final void onPurchasesError(IKSdkBillingErrorCode error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // A null error throws here, before the manager is reached.
        this.manager.deliverError(error, this.delegate);
    }
}
