/*
 * Handles the result of a purchase made with the repeat-purchase option. Success and error both
 * call completePurchase with the same source, activity, product id and callback. The outcome,
 * together with the purchase info or error code, only changes what is logged under the
 * purchaseMultipleTime tag.
 */
package com.dortalor.sdk.ik_sdk.billing;

import android.app.Activity;

import com.dortalor.android.datasourceadapter.dispatch7.DispatchLambda;
import com.dortalor.android.datasourceadapter.listener.PurchaseCallback;
import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

import kotlin.jvm.internal.Intrinsics;

public final class MultiPurchaseListener implements BillingErrorHandler {

    public final Activity activity;
    public final String productId;
    public final PurchaseCallback callback;

    public MultiPurchaseListener(Activity activity, String productId, PurchaseCallback callback) {
        this.activity = activity;
        this.productId = productId;
        this.callback = callback;
    }

    @Override // com.dortalor.sdk.ik_sdk.billing.BillingErrorHandler
    public final void onPurchasesSuccess(PurchaseInfo purchaseInfo) {
        // completePurchase runs before logging, so the callback path is not delayed by building
        // the log message. The message is supplied as a lambda rather than a ready string.
        PurchaseCompletionKt.completePurchase(BillingController.source, activity, productId, callback);
        BillingSource.log("purchaseMultipleTime", () -> describePurchaseSuccess(productId));
    }

    /**
     * For product gold this gives productId=gold, purchaseMultipleTime onPurchasesSuccess.
     */
    public static final String describePurchaseSuccess(String productId) {
        return "productId=" + productId + ", purchaseMultipleTime onPurchasesSuccess";
    }

    @Override // com.dortalor.sdk.ik_sdk.billing.BillingErrorHandler
    public final void onPurchasesError(IKSdkBillingErrorCode error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The error code is not passed to completePurchase. It only travels into the log through
        // DispatchLambda.
        PurchaseCompletionKt.completePurchase(BillingController.source, activity, productId, callback);
        BillingSource.log("purchaseMultipleTime", new DispatchLambda(productId, error, 22));
    }

    /**
     * For product gold and an error code E this gives productId=gold, purchaseMultipleTime
     * onPurchasesError E, where E is the code's string form.
     */
    public static final String describePurchaseError(String productId, IKSdkBillingErrorCode error) {
        return "productId=" + productId + ", purchaseMultipleTime onPurchasesError " + error;
    }
}
