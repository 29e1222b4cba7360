/*
 * Bridges the SDK's internal purchase callback to the public PurchaseCallback for subscriptions.
 * Each event is logged under the subscribe tag and then posted as one or more call objects to
 * BillingController.source, so the public callback is not invoked directly on the reporting
 * thread. The static notify methods do the final delivery and skip a null callback.
 */
package com.dortalor.sdk.ik_sdk.billing;

import com.dortalor.android.datasourceadapter.deferred2.BillingErrorCodeCall;
import com.dortalor.android.datasourceadapter.deferred2.ProductCall;
import com.dortalor.android.datasourceadapter.deferred2.ProductErrorCodeCall;
import com.dortalor.android.datasourceadapter.deferred2.PurchaseCall;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.listener.PurchaseCallback;
import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import com.dortalor.android.sdk.data.dto.pub.IKBillingError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;


public final class SubscribeListener implements com.dortalor.sdk.ik_sdk.callback.PurchaseCallback {

    public final PurchaseCallback callback;

    public SubscribeListener(PurchaseCallback callback) {
        this.callback = callback;
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.PurchaseCallback
    public final void onPurchaseSuccess(PurchaseInfo purchaseInfo, String str) {
        // Checking the product id first means a null id fails before the log line or any post
        // happens.
        Intrinsics.checkNotNullParameter(str, "productId");
        BillingSource source = BillingController.source;
        source.getClass();
        BillingSource.log("subscribe", () -> describeBillingSuccess(str));
        // Two tasks are posted in this order, first one with the product id and then one with the
        // purchase info. If source runs posted work in order, the product id call comes first.
        source.post(new ProductCall(callback, str, 1));
        source.post(new PurchaseCall(callback, purchaseInfo, 1));
    }

    /**
     * Returns Unit even when callback is null, so callers cannot tell whether delivery happened.
     */
    public static final Unit notifySubscribed(PurchaseCallback callback, String str) {
        if (callback != null) {
            callback.onPurchaseSuccess(str);
        }
        return Unit.INSTANCE;
    }

    /**
     * Accepts the callback and the purchase info but does nothing with either and returns Unit.
     */
    public static final Unit ignorePurchase(PurchaseCallback callback, PurchaseInfo purchaseInfo) {
        return Unit.INSTANCE;
    }

    /**
     * Output starts with a space, for example " onBillingFail_ E" for error code E.
     */
    public static final String describeBillingFail(IKSdkBillingErrorCode iKSdkBillingErrorCode) {
        return " onBillingFail_ " + iKSdkBillingErrorCode;
    }

    /**
     * For product gold this gives " onBillingSuccess_ productId=gold", including the leading
     * space.
     */
    public static final String describeBillingSuccess(String str) {
        return " onBillingSuccess_ productId=" + str;
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.PurchaseCallback
    public final void onPurchaseFailed(String str, IKSdkBillingErrorCode iKSdkBillingErrorCode) {
        Intrinsics.checkNotNullParameter(str, "productId");
        Intrinsics.checkNotNullParameter(iKSdkBillingErrorCode, "error");
        BillingSource source = BillingController.source;
        source.getClass();
        BillingSource.log("subscribe", new BillingErrorCodeCall(iKSdkBillingErrorCode, 4));
        // A single task is posted on failure, carrying the callback, the product id and the raw
        // error code. Wrapping the code into IKBillingError happens at delivery.
        source.post(new ProductErrorCodeCall(callback, str, iKSdkBillingErrorCode, 1));
    }

    /**
     * Builds a new IKBillingError from the code on every call. A null callback skips both the
     * wrapping and the delivery.
     */
    public static final Unit notifySubscribeError(PurchaseCallback callback, String str, IKSdkBillingErrorCode iKSdkBillingErrorCode) {
        if (callback != null) {
            callback.onPurchaseFail(str, new IKBillingError(iKSdkBillingErrorCode));
        }
        return Unit.INSTANCE;
    }
}
