package com.dortalor.android.datasourceadapter.deferred2;

import com.dortalor.sdk.ik_sdk.billing.BillingCallbackAdapter;
import com.dortalor.sdk.ik_sdk.billing.BillingEventListener;
import com.dortalor.sdk.ik_sdk.billing.ReCheckListener;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

/**
 * Deferred call without arguments; {@code selector} picks the target.
 */
public final class NoArgCall implements Function0 {
    /**
     * Cases 0 to 28 each map to one target. Any other int, including a negative one, reaches the
     * default, getPurchaseCache. Callers pass only the number, so inserting or reordering a case
     * silently redirects every existing caller of the shifted numbers.
     */
    public NoArgCall(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached here, so each invoke calls the chosen target again.
        switch (this.selector) {
            case 6:
                return BillingEventListener.getSuccessEventName();
            case 7:
                return BillingEventListener.getFailEventName();
            case 21:
                return ReCheckListener.getSuccessName();
            case 22:
                // Cases 22 and 23 always pass null as the only argument.
                return BillingCallbackAdapter.notifyHistoryRestored(null);
            case 23:
                return BillingCallbackAdapter.notifyInitialized(null);
            // Selectors whose role is held (see the .2.java piece beside this file) have no case here.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final int selector;
}
