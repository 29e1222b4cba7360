package com.dortalor.sdk.ik_sdk.billing;

import com.dortalor.android.datasourceadapter.checks.NullChecks;
import com.dortalor.android.datasourceadapter.deferred2.BillingErrorCodeCall;
import com.dortalor.android.datasourceadapter.lambdas.CallbackErrorCall;
import com.dortalor.android.datasourceadapter.lambdas.CallbackProductCall;
import com.dortalor.android.datasourceadapter.lambdas.CallbackPurchaseCall;
import com.dortalor.android.datasourceadapter.listener.PurchaseCallback;
import com.dortalor.android.datasourceadapter.result.Done;
import com.dortalor.android.datasourceadapter.strings.TextJoiner;
import com.dortalor.android.datasourceadapter.tasks.ProductTask;
import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import com.dortalor.android.sdk.data.dto.pub.IKBillingError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;
import com.dortalor.sdk.ik_sdk.callback.PurchaseFlowListener;

/**
 * Subscription flow listener. Every outcome is logged under "subscribe", and the caller's callback
 * is reached only through tasks posted on the shared source.
 */
public final class SubscribeListener implements PurchaseFlowListener {

    public final PurchaseCallback callback;

    public SubscribeListener(PurchaseCallback callback) {
        this.callback = callback;
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.PurchaseFlowListener
    public final void onPurchaseCompleted(PurchaseInfo purchaseInfo, String str) {
        // productId is required. purchaseInfo may be null and is posted unchanged.
        NullChecks.checkParameter(str, "productId");
        BillingSource source = BillingController.source;
        source.getClass();
        BillingSource.log("subscribe", new ProductTask(str, 26));
        // Two tasks are posted, the product id first and the purchase info second. Keep this order
        // if callbacks rely on it.
        source.post(new CallbackProductCall(callback, str, 1));
        source.post(new CallbackPurchaseCall(callback, purchaseInfo, 1));
    }

    /**
     * A null callback is skipped. Otherwise onPurchaseSuccess receives the product id.
     */
    public static final Done notifySubscribed(PurchaseCallback callback, String str) {
        if (callback != null) {
            callback.onPurchaseSuccess(str);
        }
        return Done.INSTANCE;
    }

    /**
     * Both arguments are ignored, so the posted purchase info produces no callback.
     */
    public static final Done ignorePurchase(PurchaseCallback callback, PurchaseInfo purchaseInfo) {
        return Done.INSTANCE;
    }

    /**
     * Error code E gives " onBillingFail_ E", with a leading space.
     */
    public static final String describeBillingFail(IKSdkBillingErrorCode iKSdkBillingErrorCode) {
        return " onBillingFail_ " + iKSdkBillingErrorCode;
    }

    public static final String describeBillingSuccess(String str) {
        return TextJoiner.join(" onBillingSuccess_ productId=", str);
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.PurchaseFlowListener
    public final void onPurchaseFailed(String str, IKSdkBillingErrorCode iKSdkBillingErrorCode) {
        // Both arguments are checked before logging, so a null argument posts nothing.
        NullChecks.checkParameter(str, "productId");
        NullChecks.checkParameter(iKSdkBillingErrorCode, "error");
        BillingSource source = BillingController.source;
        source.getClass();
        BillingSource.log("subscribe", new BillingErrorCodeCall(iKSdkBillingErrorCode, 4));
        source.post(new CallbackErrorCall(callback, str, iKSdkBillingErrorCode, 1));
    }

    /**
     * The error code is wrapped in a new IKBillingError for onPurchaseFail. A null callback is
     * skipped.
     */
    public static final Done notifySubscribeError(PurchaseCallback callback, String str, IKSdkBillingErrorCode iKSdkBillingErrorCode) {
        if (callback != null) {
            callback.onPurchaseFail(str, new IKBillingError(iKSdkBillingErrorCode));
        }
        return Done.INSTANCE;
    }
}
