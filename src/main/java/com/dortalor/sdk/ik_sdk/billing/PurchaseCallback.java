/*
 * Adapts the SDK-internal purchase callback to the datasourceadapter listener. Each outcome is
 * logged under "purchase" and then forwarded by posting call objects through the shared
 * BillingSource. The class shares its simple name with the interface it implements, so both types
 * are written fully qualified. The static helpers show how an outcome reaches the listener. A null
 * listener is ignored, and a failure code is wrapped in an IKBillingError before it is passed on.
 */
package com.dortalor.sdk.ik_sdk.billing;

import com.dortalor.android.datasourceadapter.deferred2.BillingErrorCodeCall;
import com.dortalor.android.datasourceadapter.deferred2.ProductCall;
import com.dortalor.android.datasourceadapter.deferred2.ProductErrorCodeCall;
import com.dortalor.android.datasourceadapter.deferred2.PurchaseCall;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import com.dortalor.android.sdk.data.dto.pub.IKBillingError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

public final class PurchaseCallback implements com.dortalor.sdk.ik_sdk.callback.PurchaseCallback {

    /**
     * The adapter-side listener; it may be null, and the static helpers check for that.
     */
    public final com.dortalor.android.datasourceadapter.listener.PurchaseCallback listener;

    public PurchaseCallback(com.dortalor.android.datasourceadapter.listener.PurchaseCallback listener) {
        this.listener = listener;
    }

    public static final Unit deliverPurchaseInfo(
            com.dortalor.android.datasourceadapter.listener.PurchaseCallback listener, PurchaseInfo purchaseInfo) {
        return Unit.INSTANCE;
    }

    public static final Unit deliverPurchaseSuccess(
            com.dortalor.android.datasourceadapter.listener.PurchaseCallback listener, String productId) {
        if (listener != null) {
            listener.onProductPurchased(productId);
        }
        return Unit.INSTANCE;
    }

    /**
     * Callers get an IKBillingError built from the SDK error code rather than the raw code.
     */
    public static final Unit deliverPurchaseError(
            com.dortalor.android.datasourceadapter.listener.PurchaseCallback listener, String productId,
            IKSdkBillingErrorCode code) {
        if (listener != null) {
            listener.onPurchaseError(productId, new IKBillingError(code));
        }
        return Unit.INSTANCE;
    }

    public static final String failureMessage(IKSdkBillingErrorCode code) {
        return "handlePurchase onBillingFail_ " + code;
    }

    public static final String successMessage(String productId) {
        return "handlePurchase onBillingSuccess_ productId=" + productId;
    }

    @Override
    public final void onPurchaseSuccess(PurchaseInfo purchaseInfo, String productId) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        BillingSource billingSource = BillingController.instance;
        // Built as a Function0 so the log receives a supplier that formats the product id.
        Function0<String> productIdMessage = () -> successMessage(productId);
        billingSource.getClass();
        BillingSource.log("purchase", productIdMessage);

        com.dortalor.android.datasourceadapter.listener.PurchaseCallback purchaseCallback = this.listener;
        // Two separate posts: the product-id call is posted before the purchase-info call, so a
        // post that keeps order delivers them in that sequence.
        billingSource.post(new ProductCall(purchaseCallback, productId, 0));
        billingSource.post(new PurchaseCall(purchaseCallback, purchaseInfo, 0));
    }

    @Override
    public final void onPurchaseFailed(String productId, IKSdkBillingErrorCode error) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        // Both arguments are checked before logging, so a null productId or error throws before
        // anything is posted.
        Intrinsics.checkNotNullParameter(error, "error");
        BillingSource billingSource = BillingController.instance;
        BillingErrorCodeCall billingErrorCodeCall = new BillingErrorCodeCall(error, 0);
        billingSource.getClass();
        // BillingErrorCodeCall stands in as the log message supplier for the failure code.
        BillingSource.log("purchase", billingErrorCodeCall);

        com.dortalor.android.datasourceadapter.listener.PurchaseCallback purchaseCallback = this.listener;
        // Unlike the success path, a failure posts a single call carrying both the product id and
        // the error code.
        billingSource.post(new ProductErrorCodeCall(purchaseCallback, productId, error, 0));
    }
}
