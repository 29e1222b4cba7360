/*
 * Sends subscription query results to BillingManager on behalf of a wrapped handler. Success calls
 * deliverSuccess and an error calls deliverError, each with the delegate attached. It has the same
 * shape as PurchaseForwarder, and SubscriptionCallback uses it after a successful first step.
 */
package com.dortalor.sdk.ik_sdk.billing;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

public final class SubscriptionForwarder implements BillingErrorHandler {
    public final BillingManager manager;

    /**
     * Handed to the manager with each result; the manager, not this class, decides how it is told.
     */
    public final BillingErrorHandler delegate;

    public SubscriptionForwarder(BillingManager billingManager, BillingErrorHandler billingErrorHandler) {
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
        // A null error fails here, before the manager is called.
        this.manager.deliverError(error, this.delegate);
    }
}
