/*
 * Wraps a boolean and a selector so that a static helper runs later through the no-argument
 * Function0 interface. Nothing is computed until invoke() is called.
 */
package com.dortalor.android.datasourceadapter.deferred;

import com.dortalor.sdk.ik_sdk.billing.BillingCallbackAdapter;
import com.dortalor.sdk.ik_sdk.startup.CheckUpdateTask;

import kotlin.jvm.functions.Function0;

public final class BooleanTask implements Function0 {
    // Selects which message builder invoke() delegates to
    public final int kind;
    public final boolean value;

    public BooleanTask(boolean value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CheckUpdateTask.describeUpdate$lambda$1(this.value);
            // Every kind other than 0, including negative ones, reaches this branch, and the
            // helper gets null as its first argument.
            default:
                return BillingCallbackAdapter.notifyBillingDataSaved$lambda$0(null, this.value);
        }
    }
}
