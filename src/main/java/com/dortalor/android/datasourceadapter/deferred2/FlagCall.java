package com.dortalor.android.datasourceadapter.deferred2;

import com.dortalor.sdk.ik_sdk.billing.PurchaseResultListener;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

/**
 * Deferred call that passes a key and a flag to the target chosen by {@code selector}.
 */
public final class FlagCall implements Function0 {
    /**
     * The enabled value is passed unchanged to every target, including clearFlag and
     * setBillingDisabled, so only the chosen target decides what it means. Values above 3 or below
     * 0 reach the default.
     */
    public FlagCall(String key, boolean enabled, int i) {
        this.selector = i;
        this.key = key;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return PurchaseResultListener.describePurchaseSuccess(this.key, this.enabled);
            // Selectors whose role is held (see the .2.java piece beside this file) have no case here.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final int selector;
    public final String key;
    public final boolean enabled;
}
