/*
 * Carries one billing error code into a message builder or notifier chosen by the selector when
 * invoke() runs. The targets cover purchase failure, billing error, re-check error,
 * callback-adapter notification and subscribe failure. Selector 4 and every unmatched value reach
 * SubscribeListener.
 */
package com.dortalor.android.datasourceadapter.deferred2;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;
import com.dortalor.sdk.ik_sdk.billing.BillingCallbackAdapter;
import com.dortalor.sdk.ik_sdk.billing.BillingListener;
import com.dortalor.sdk.ik_sdk.billing.PurchaseCallback;
import com.dortalor.sdk.ik_sdk.billing.ReCheckListener;
import com.dortalor.sdk.ik_sdk.billing.SubscribeListener;

import kotlin.jvm.functions.Function0;

/**
 * Deferred call that passes the billing error code to the target chosen by {@code selector}.
 */
public final class BillingErrorCodeCall implements Function0 {
    /**
     * The code is stored as given, so a null code is handed to the target unchanged.
     */
    public BillingErrorCodeCall(IKSdkBillingErrorCode code, int i) {
        this.selector = i;
        this.code = code;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return PurchaseCallback.failureMessage(this.code);
            case 1:
                return BillingListener.billingErrorMessage(this.code);
            case 2:
                return ReCheckListener.describePurchaseError(this.code);
            case 3:
                // Only this branch passes a second argument, putting null in the first position
                // ahead of the code.
                return BillingCallbackAdapter.notifyBillingError(null, this.code);
            default:
                return SubscribeListener.describeBillingFail(this.code);
        }
    }

    public final int selector;
    public final IKSdkBillingErrorCode code;
}
