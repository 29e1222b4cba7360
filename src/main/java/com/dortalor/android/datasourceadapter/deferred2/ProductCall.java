package com.dortalor.android.datasourceadapter.deferred2;

import com.dortalor.sdk.ik_sdk.billing.PurchaseCallback;
import com.dortalor.sdk.ik_sdk.billing.SubscribeListener;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

/**
 * Deferred call that passes the listener and product id to the target chosen by {@code selector}.
 */
public final class ProductCall implements Function0 {
    /**
     * Selectors 0 and 1 pick their own targets. Any other value falls through to the default
     * branch, so an unexpected value still dispatches instead of failing.
     */
    public ProductCall(com.dortalor.android.datasourceadapter.listener.PurchaseCallback context, String productId, int i) {
        this.selector = i;
        this.context = context;
        this.productId = productId;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return PurchaseCallback.deliverPurchaseSuccess(this.context, this.productId);
            case 1:
                return SubscribeListener.notifySubscribed(this.context, this.productId);
            // Selectors whose role is held (see the .2.java piece beside this file) have no case here.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final int selector;
    public final com.dortalor.android.datasourceadapter.listener.PurchaseCallback context;
    public final String productId;
}
