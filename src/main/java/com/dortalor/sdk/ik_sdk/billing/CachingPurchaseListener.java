/*
 * Wraps a ProductDetailsListener so that a successful product list is first recorded in
 * PurchaseCache under a fixed key and then forwarded to the wrapped listener. Errors are forwarded
 * unchanged and are not cached.
 */
package com.dortalor.sdk.ik_sdk.billing;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.sdk.data.dto.pub.IKBillingError;

import java.util.List;

import kotlin.Pair;

public final class CachingPurchaseListener implements ProductDetailsListener {

    public final ProductDetailsListener delegate;
    public final PurchaseCache cache;
    public final String key;
    /**
     * Read only through getClass in the shown code, which makes a null BillingManager fail each
     * callback before the delegate is reached.
     */
    public final BillingManager callback;

    public CachingPurchaseListener(ProductDetailsListener delegate, PurchaseCache cache, String key, BillingManager callback) {
        this.delegate = delegate;
        this.cache = cache;
        this.key = key;
        this.callback = callback;
    }

    @Override // com.dortalor.sdk.ik_sdk.billing.ProductDetailsListener
    public final void onSuccess(List list) {
        // A null list is dropped entirely. Nothing is cached and the delegate is not told.
        if (list != null) {
            PurchaseCache cache = this.cache;
            String key = this.key;
            try {
                // Stores a Pair of the current time in milliseconds and the list. For example, a
                // result at 1000 ms produces Pair(1000L, list) under key. Any Throwable from put
                // is caught, so the delegate still receives the list.
                cache.pendingPurchases.put(key, new Pair(Long.valueOf(System.currentTimeMillis()), list));
            } catch (Throwable th) {
                kotlin.ResultKt.createFailure(th);
            }
            ProductDetailsListener delegate = this.delegate;
            callback.getClass();
            delegate.onSuccess(list);
        }
    }

    @Override // com.dortalor.sdk.ik_sdk.billing.ProductDetailsListener
    public final void onError(IKBillingError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        ProductDetailsListener delegate = this.delegate;
        callback.getClass();
        delegate.onError(error);
    }
}
