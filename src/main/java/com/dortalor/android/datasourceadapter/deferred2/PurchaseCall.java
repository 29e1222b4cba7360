package com.dortalor.android.datasourceadapter.deferred2;

import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import com.dortalor.sdk.ik_sdk.billing.PurchaseCallback;
import com.dortalor.sdk.ik_sdk.billing.SubscribeListener;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

/**
 * Deferred call that passes the listener and purchase to the target chosen by {@code selector}.
 */
public final class PurchaseCall implements Function0 {
    /**
     * Selectors 0 and 1 have their own targets, and every other value, negative ones included,
     * reaches the default. The purchase is passed on as received, without being inspected.
     */
    public PurchaseCall(com.dortalor.android.datasourceadapter.listener.PurchaseCallback context, PurchaseInfo purchase, int i) {
        this.selector = i;
        this.context = context;
        this.purchase = purchase;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return PurchaseCallback.deliverPurchaseInfo(this.context, this.purchase);
            case 1:
                return SubscribeListener.ignorePurchase(this.context, this.purchase);
            // Selectors whose role is held (see the .2.java piece beside this file) have no case here.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final int selector;
    public final com.dortalor.android.datasourceadapter.listener.PurchaseCallback context;
    public final PurchaseInfo purchase;
}
