/*
 * Adapts a product-details lookup to BillingCallback. A successful value is cast to
 * SdkProductDetails, and an error is forwarded through BillingController.source as a
 * ListenerErrorCall wrapping the stored listener. notifyError delivers the error to that listener
 * when one is present. The only difference from ProductPriceCallback is the tag passed with the
 * error call, which is 0 here.
 */
package com.dortalor.sdk.ik_sdk.billing;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.lambdas.ListenerErrorCall;
import com.dortalor.android.datasourceadapter.callback.BillingCallback;
import com.dortalor.android.datasourceadapter.result.Done;
import com.dortalor.android.sdk.billing.dto.SdkProductDetails;
import com.dortalor.android.sdk.billing.listener.IKBillingValueListenerBase;
import com.dortalor.android.sdk.data.dto.pub.IKBillingError;

public final class ProductPriceListener implements BillingCallback {

    public final IKBillingValueListenerBase base;
    public final int productType;

    public ProductPriceListener(IKBillingValueListenerBase iKBillingValueListenerBase, int i) {
        this.base = iKBillingValueListenerBase;
        this.productType = i;
    }

    /**
     * Null details are ignored, and nothing is passed to base from this path.
     */
    public final void onSuccess(SdkProductDetails sdkProductDetails) {
        if (sdkProductDetails != null) {
            sdkProductDetails.getPriceValue();
        }
    }

    /**
     * Casts the untyped result from the interface. Any other type fails with ClassCastException
     * before reaching the typed overload.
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
        // The null check runs first, so a null error fails at the call site and never reaches the
        // posted call. The listener is reached only through BillingController.source.
        Intrinsics.checkNotNullParameter(error, "error");
        BillingController.source.post(new ListenerErrorCall(base, error, 0));
    }

    /**
     * Safe to call with a null base: the error is then dropped, and Done.INSTANCE is still
     * returned.
     */
    public static final Done notifyError(IKBillingValueListenerBase base, IKBillingError error) {
        if (base != null) {
            base.onError(error);
        }
        return Done.INSTANCE;
    }
}
