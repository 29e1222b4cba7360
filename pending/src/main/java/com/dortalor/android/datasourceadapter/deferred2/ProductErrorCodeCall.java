package com.dortalor.android.datasourceadapter.deferred2;

import com.dortalor.android.datasourceadapter.listener.PurchaseListener;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;
import com.dortalor.sdk.ik_sdk.billing.ProductPurchaseNotifier;
import com.dortalor.sdk.ik_sdk.billing.PurchaseCallback;
import com.dortalor.sdk.ik_sdk.billing.SubscribeListener;

import kotlin.jvm.functions.Function0;

/**
 * Deferred call that passes the listener, product id and error code to the target chosen by {@code selector}.
 */
public final class ProductErrorCodeCall implements Function0 {
    /**
     * Arguments are stored unchanged and passed in the same order to whichever target runs.
     * Selectors 0 and 1 have their own targets; every other value reaches the default.
     */
    public ProductErrorCodeCall(PurchaseListener context, String productId, IKSdkBillingErrorCode code, int i) {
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
                return PurchaseCallback.notifyPurchaseError(this.context, this.productId, this.code);
            case 1:
                return SubscribeListener.notifySubscribeError(this.context, this.productId, this.code);
            default:
                return ProductPurchaseNotifier.notifyProductError(this.context, this.productId, this.code);
        }
    }

    public final int selector;
    public final PurchaseListener context;
    public final String productId;
    public final IKSdkBillingErrorCode code;
}
