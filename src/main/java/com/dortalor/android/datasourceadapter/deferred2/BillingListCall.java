package com.dortalor.android.datasourceadapter.deferred2;

import com.dortalor.android.datasourceadapter.callback.BillingCallback;
import com.dortalor.sdk.ik_sdk.billing.ProductDetailsFetcher;
import com.dortalor.sdk.ik_sdk.billing.ProductDetailsLoader;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

/**
 * Deferred call that passes the callback and item list to the target chosen by {@code selector}.
 */
public final class BillingListCall implements Function0 {
    /**
     * Only the list reference is stored, so the target gets the same list object, including any
     * changes made before invoke runs. Selectors 0 to 2 route explicitly; other values reach the
     * default.
     */
    public BillingListCall(BillingCallback context, List items, int i) {
        this.selector = i;
        this.context = context;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ProductDetailsLoader.deliverProductDetails(this.context, this.items);
            case 1:
                return ProductDetailsFetcher.deliverProductDetails(this.context, this.items);
            // Selectors whose role is held (see the .2.java piece beside this file) have no case here.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final int selector;
    public final BillingCallback context;
    public final List items;
}
