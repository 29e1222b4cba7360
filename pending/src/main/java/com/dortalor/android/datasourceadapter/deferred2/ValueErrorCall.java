/*
 * Pairs a billing value listener with a billing error and, on invoke(), passes both to one of four
 * notifyError methods chosen by the selector. Selectors 0, 1 and 2 pick ProductPriceListener,
 * ProductPriceCallback and ProductPriceNotifier. Every other value, not only 3, picks
 * ProductPriceRetry.
 */
package com.dortalor.android.datasourceadapter.deferred2;

import com.dortalor.android.sdk.billing.listener.IKBillingValueListenerBase;
import com.dortalor.android.sdk.data.dto.pub.IKBillingError;
import com.dortalor.sdk.ik_sdk.billing.ProductPriceCallback;
import com.dortalor.sdk.ik_sdk.billing.ProductPriceListener;
import com.dortalor.sdk.ik_sdk.billing.ProductPriceNotifier;
import com.dortalor.sdk.ik_sdk.billing.ProductPriceRetry;

import kotlin.jvm.functions.Function0;

/**
 * Deferred call that passes the value listener and billing error to the target chosen by {@code selector}.
 */
public final class ValueErrorCall implements Function0 {
    /**
     * Both references are kept as given and read on each invoke(), so invoking twice calls the
     * chosen notifyError twice with the same pair.
     */
    public ValueErrorCall(IKBillingValueListenerBase listener, IKBillingError error, int i) {
        this.selector = i;
        this.listener = listener;
        this.error = error;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ProductPriceListener.notifyError(this.listener, this.error);
            case 1:
                return ProductPriceCallback.notifyError(this.listener, this.error);
            case 2:
                return ProductPriceNotifier.notifyError(this.listener, this.error);
            default:
                return ProductPriceRetry.notifyError(this.listener, this.error);
        }
    }

    public final int selector;
    public final IKBillingValueListenerBase listener;
    public final IKBillingError error;
}
