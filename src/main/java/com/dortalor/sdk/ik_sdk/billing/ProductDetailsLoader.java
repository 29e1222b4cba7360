/*
 * Delivers product-details results to a BillingCallback by posting call objects through the
 * BillingSource it was given. It works like ProductDetailsFetcher except for the integer argument,
 * 0 here. The static helpers reduce a details list to its first entry, giving null for an empty or
 * null list. They also pass errors through unchanged and treat a null callback as a no-op.
 */
package com.dortalor.sdk.ik_sdk.billing;

import com.dortalor.android.datasourceadapter.deferred2.BillingErrorCall;
import com.dortalor.android.datasourceadapter.deferred2.BillingListCall;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.callback.BillingCallback;
import kotlin.Unit;
import com.dortalor.android.sdk.billing.dto.SdkProductDetails;
import com.dortalor.android.sdk.data.dto.pub.IKBillingError;

import java.util.List;

public final class ProductDetailsLoader implements ProductDetailsListener {
    /**
     * Provides post, so delivery happens on whatever path post uses rather than on the caller's
     * thread.
     */
    public final BillingSource source;
    public final BillingCallback callback;

    public ProductDetailsLoader(BillingSource billingSource, BillingCallback billingCallback) {
        this.source = billingSource;
        this.callback = billingCallback;
    }

    public static final Unit deliverError(BillingCallback billingCallback, IKBillingError error) {
        if (billingCallback != null) {
            billingCallback.onError(error);
        }
        return Unit.INSTANCE;
    }

    /**
     * Example: a list of three details delivers only the first; an empty list delivers
     * onSuccess(null).
     */
    public static final Unit deliverProductDetails(BillingCallback billingCallback, List list) {
        if (billingCallback != null) {
            billingCallback.onSuccess(list != null ? (SdkProductDetails) kotlin.collections.CollectionsKt.firstOrNull(list) : null);
        }
        return Unit.INSTANCE;
    }

    @Override // com.dortalor.sdk.ik_sdk.billing.ProductDetailsListener
    public final void onSuccess(List list) {
        BillingSource billingSource = this.source;
        BillingCallback billingCallback = this.callback;
        // Posting lets the listener return before the callback runs.
        billingSource.post(new BillingListCall(billingCallback, list, 0));
    }

    @Override // com.dortalor.sdk.ik_sdk.billing.ProductDetailsListener
    public final void onError(IKBillingError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        BillingSource billingSource = this.source;
        BillingCallback billingCallback = this.callback;
        billingSource.post(new BillingErrorCall(billingCallback, error, 0));
    }
}
