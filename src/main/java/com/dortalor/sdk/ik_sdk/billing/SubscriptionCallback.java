/*
 * Chains a second step after an earlier purchase query. Whatever that step returned, it queries
 * purchases of type "subs" against the manager's subscription cache. The earlier outcome only
 * decides which handler receives the subscription results. A success goes on to the
 * SubscriptionForwarder, and an error to the PurchaseForwarder. The purchaseInfo or error it
 * receives is not passed on.
 */
package com.dortalor.sdk.ik_sdk.billing;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

public final class SubscriptionCallback implements BillingErrorHandler {
    public final BillingManager manager;
    /**
     * Receives the subscription query results after the preceding step succeeded.
     */
    public final SubscriptionForwarder successCallback;
    /**
     * Receives the subscription query results after the preceding step failed.
     */
    public final PurchaseForwarder failureCallback;

    public SubscriptionCallback(BillingManager billingManager, SubscriptionForwarder subscriptionForwarder, PurchaseForwarder purchaseForwarder) {
        this.manager = billingManager;
        this.successCallback = subscriptionForwarder;
        this.failureCallback = purchaseForwarder;
    }

    @Override // com.dortalor.sdk.ik_sdk.billing.BillingErrorHandler
    public final void onPurchasesSuccess(PurchaseInfo purchaseInfo) {
        BillingManager billingManager = this.manager;
        billingManager.queryPurchases("subs", billingManager.getSubsCache(), successCallback);
    }

    @Override // com.dortalor.sdk.ik_sdk.billing.BillingErrorHandler
    public final void onPurchasesError(IKSdkBillingErrorCode error) {
        // The null check is the only use of error; it still rejects null before querying.
        Intrinsics.checkNotNullParameter(error, "error");
        BillingManager billingManager = this.manager;
        billingManager.queryPurchases("subs", billingManager.getSubsCache(), failureCallback);
    }
}
