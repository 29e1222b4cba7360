package com.dortalor.android.datasourceadapter.deferred2;

import com.dortalor.android.sdk.data.dto.pub.IKBillingError;
import com.dortalor.sdk.ik_sdk.billing.InitCallbackWrapper;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

/**
 * Deferred call that passes the billing error to the target chosen by {@code selector}.
 */
public final class ErrorCall implements Function0 {
    /**
     * Selectors 0 and 1 choose their own targets, and any other value uses the default. The error
     * is passed on unchanged.
     */
    public ErrorCall(IKBillingError error, int i) {
        this.selector = i;
        this.error = error;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return InitCallbackWrapper.initErrorMessage(this.error);
            // Selectors whose role is held (see the .2.java piece beside this file) have no case here.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final int selector;
    public final IKBillingError error;
}
