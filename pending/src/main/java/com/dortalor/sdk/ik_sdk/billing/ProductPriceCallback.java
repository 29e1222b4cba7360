/*
 * Receives a product-details lookup result as a BillingCallback. Success values are cast to
 * SdkProductDetails, and errors are passed through BillingController.source as a ListenerErrorCall
 * bound to the stored listener. notifyError is the step that hands an IKBillingError to that
 * listener and tolerates a null one. It matches ProductPriceListener except for the tag passed
 * with the error call, which is 1 here.
 */
package com.dortalor.sdk.ik_sdk.billing;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.lambdas.ListenerErrorCall;
import com.dortalor.android.datasourceadapter.callback.BillingCallback;
import com.dortalor.android.datasourceadapter.result.Done;
import com.dortalor.android.sdk.billing.dto.SdkProductDetails;
import com.dortalor.android.sdk.billing.listener.IKBillingValueListenerBase;
import com.dortalor.android.sdk.data.dto.pub.IKBillingError;

public final class ProductPriceCallback implements BillingCallback {

    public final IKBillingValueListenerBase base;
    public final int productType;

    public ProductPriceCallback(IKBillingValueListenerBase iKBillingValueListenerBase, int i) {
        this.base = iKBillingValueListenerBase;
        this.productType = i;
    }

    /**
     * A null response is ignored, and this method reports nothing to base on success.
     */
    public final void onSuccess(SdkProductDetails response) {
        if (response != null) {
            response.getPriceValue();
        }
    }

    /**
     * Bridge from the untyped interface method. A value that is not an SdkProductDetails throws
     * ClassCastException here, before anything else runs.
     */
    @Override // com.dortalor.android.datasourceadapter.callback.BillingCallback
    public final void onSuccess(Object value) {
        onSuccess((SdkProductDetails) value);
    }

    public static final Done resolvePriceDetails(IKBillingValueListenerBase base, SdkProductDetails response, double localizedPrice, double fallbackPrice) {
        if (base != null) {
            throw new ClassCastException();
        }
        if (response == null || response.getPriceText() == null) {
            BillingController.handlePrice(BillingController.source, localizedPrice);
            if (response != null) {
                response.getCurrency();
            }
        }
        BillingController.handlePrice(BillingController.source, fallbackPrice);
        throw null;
    }

    @Override // com.dortalor.android.datasourceadapter.callback.BillingCallback
    public final void onError(IKBillingError error) {
        // A null error is rejected before anything is posted, so the queued call never carries
        // null. Delivery goes through BillingController.source instead of calling base directly.
        Intrinsics.checkNotNullParameter(error, "error");
        BillingController.source.post(new ListenerErrorCall(base, error, 1));
    }

    /**
     * A null base is skipped without error, and Done.INSTANCE is returned in both cases.
     */
    public static final Done notifyError(IKBillingValueListenerBase base, IKBillingError error) {
        if (base != null) {
            base.onError(error);
        }
        return Done.INSTANCE;
    }
}
