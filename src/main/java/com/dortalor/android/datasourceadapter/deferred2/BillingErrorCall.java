package com.dortalor.android.datasourceadapter.deferred2;

import com.dortalor.android.datasourceadapter.callback.BillingCallback;
import com.dortalor.android.sdk.data.dto.pub.IKBillingError;
import com.dortalor.sdk.ik_sdk.billing.ProductDetailsFetcher;
import com.dortalor.sdk.ik_sdk.billing.ProductDetailsLoader;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

/**
 * Deferred call that passes the callback and billing error to the target chosen by {@code selector}.
 */
public final class BillingErrorCall implements Function0 {
    /**
     * Values 0 to 2 select a target, and everything else goes to the default. The selector is the
     * only routing key, so renumbering these cases changes which target existing callers reach.
     */
    public BillingErrorCall(BillingCallback context, IKBillingError error, int i) {
        this.selector = i;
        this.context = context;
        this.error = error;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ProductDetailsLoader.deliverError(this.context, this.error);
            case 1:
                return ProductDetailsFetcher.deliverError(this.context, this.error);
            // Selectors whose role is held (see the .2.java piece beside this file) have no case here.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final int selector;
    public final BillingCallback context;
    public final IKBillingError error;
}
