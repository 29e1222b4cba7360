package com.dortalor.android.datasourceadapter.deferred2;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;
import com.dortalor.sdk.ik_sdk.billing.PurchaseCallback;
import com.dortalor.sdk.ik_sdk.billing.SubscribeListener;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

/**
 * Deferred call that passes the listener, product id and error code to the target chosen by {@code selector}.
 */
public final class ProductErrorCodeCall implements Function0 {
    /**
     * Arguments are stored unchanged and passed in the same order to whichever target runs.
     * Selectors 0 and 1 have their own targets; every other value reaches the default.
     */
    public ProductErrorCodeCall(com.dortalor.android.datasourceadapter.listener.PurchaseCallback context, String productId, IKSdkBillingErrorCode code, int i) {
        this.selector = i;
        this.context = context;
        this.productId = productId;
        this.code = code;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                // Nothing is cached, so each invoke calls the target again.
                return PurchaseCallback.deliverPurchaseError(this.context, this.productId, this.code);
            case 1:
                return SubscribeListener.notifySubscribeError(this.context, this.productId, this.code);
            // Selectors whose role is held (see the .2.java piece beside this file) have no case here.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final int selector;
    public final com.dortalor.android.datasourceadapter.listener.PurchaseCallback context;
    public final String productId;
    public final IKSdkBillingErrorCode code;
}
