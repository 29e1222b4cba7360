package com.dortalor.android.datasourceadapter.deferred2;

import com.dortalor.android.datasourceadapter.listener.PurchaseListener;
import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import com.dortalor.sdk.ik_sdk.billing.ProductPurchaseNotifier;
import com.dortalor.sdk.ik_sdk.billing.PurchaseCallback;
import com.dortalor.sdk.ik_sdk.billing.SubscribeListener;

import kotlin.jvm.functions.Function0;

/**
 * Deferred call that passes the listener and purchase to the target chosen by {@code selector}.
 */
public final class PurchaseCall implements Function0 {
    /**
     * Selectors 0 and 1 have their own targets, and every other value, negative ones included,
     * reaches the default. The purchase is passed on as received, without being inspected.
     */
    public PurchaseCall(PurchaseListener context, PurchaseInfo purchase, int i) {
        this.selector = i;
        this.context = context;
        this.purchase = purchase;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return PurchaseCallback.ignoreSuccess(this.context, this.purchase);
            case 1:
                return SubscribeListener.ignorePurchase(this.context, this.purchase);
            default:
                return ProductPurchaseNotifier.notifyPurchaseInfo(this.context, this.purchase);
        }
    }

    public final int selector;
    public final PurchaseListener context;
    public final PurchaseInfo purchase;
}
