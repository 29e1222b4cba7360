/*
 * Handles the result of a single purchase request. Success and error both call completePurchase
 * with the stored activity, product id and callback, and then log under the purchase tag. The
 * buyMultipleTime flag, the purchase info and the error code affect only the log text, not what
 * completePurchase receives.
 */
package com.dortalor.sdk.ik_sdk.billing;

import com.dortalor.android.datasourceadapter.deferred2.FlagCall;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.listener.PurchaseCallback;
import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

public final class PurchaseResultListener implements BillingErrorHandler {

    public final Activity activity;
    public final String productId;
    public final PurchaseCallback callback;
    /**
     * Used only when building log messages in the shown code.
     */
    public final boolean buyMultipleTime;

    public PurchaseResultListener(Activity activity, String productId, PurchaseCallback callback, boolean buyMultipleTime) {
        this.activity = activity;
        this.productId = productId;
        this.callback = callback;
        this.buyMultipleTime = buyMultipleTime;
    }

    @Override // com.dortalor.sdk.ik_sdk.billing.BillingErrorHandler
    public final void onPurchasesSuccess(PurchaseInfo purchaseInfo) {
        // Success does not pass purchaseInfo on. completePurchase receives exactly what it
        // receives on error.
        PurchaseCompletionKt.completePurchase(BillingController.source, activity, productId, callback);
        BillingSource.log("purchase", new FlagCall(productId, buyMultipleTime, 0));
    }

    /**
     * For product gold with buyMultipleTime true this gives productId=gold, BuyMultipleTime=true
     * onPurchasesSuccess.
     */
    public static final String describePurchaseSuccess(String productId, boolean buyMultipleTime) {
        return "productId=" + productId + ", BuyMultipleTime=" + buyMultipleTime + " onPurchasesSuccess";
    }

    @Override // com.dortalor.sdk.ik_sdk.billing.BillingErrorHandler
    public final void onPurchasesError(IKSdkBillingErrorCode error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The error code is checked for null above but goes only into the log message that
        // follows.
        PurchaseCompletionKt.completePurchase(BillingController.source, activity, productId, callback);
        BillingSource.log("purchase", () -> describePurchaseError(productId, buyMultipleTime, error));
    }

    /**
     * Same format as the success message, with onPurchasesError and the code's string form
     * appended. For example, productId=gold, BuyMultipleTime=false onPurchasesError E.
     */
    public static final String describePurchaseError(String productId, boolean buyMultipleTime, IKSdkBillingErrorCode error) {
        return "productId=" + productId + ", BuyMultipleTime=" + buyMultipleTime + " onPurchasesError " + error;
    }
}
