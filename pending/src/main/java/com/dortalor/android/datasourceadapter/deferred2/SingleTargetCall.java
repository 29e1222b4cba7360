/*
 * Holds an EmptyMarker and, on invoke(), hands it to BillingCallbackHandler: selector 0
 * acknowledges the event and any other value dismisses it.
 */
package com.dortalor.android.datasourceadapter.deferred2;

import com.dortalor.android.datasourceadapter.callback.EmptyMarker;
import com.dortalor.sdk.ik_sdk.billing.BillingCallbackHandler;

import kotlin.jvm.functions.Function0;

/**
 * Deferred call that passes the target object to the handler chosen by {@code selector}.
 */
public final class SingleTargetCall implements Function0 {
    public SingleTargetCall(EmptyMarker target, int i) {
        this.selector = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The target is passed exactly as stored, so a null target reaches the handler unchanged.
        switch (this.selector) {
            case 0:
                return BillingCallbackHandler.acknowledgeEvent(this.target);
            default:
                return BillingCallbackHandler.dismissEvent(this.target);
        }
    }

    public final int selector;
    public final EmptyMarker target;
}
