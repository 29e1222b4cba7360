/*
 * Wraps a caller-supplied BillingInitCallback so that the result of billing initialization reaches
 * two receivers. The first is the per-call delegate, and the second is the initCallback stored on
 * the shared BillingSource. Both outcome methods follow the same order. They clear initializing,
 * notify the delegate and then the source-wide callback, skipping either if null, and log last.
 */
package com.dortalor.sdk.ik_sdk.billing;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.deferred2.ErrorCall;
import com.dortalor.android.datasourceadapter.callback.BillingInitCallback;
import com.dortalor.android.sdk.data.dto.pub.IKBillingError;

public final class InitCallbackWrapper implements BillingInitCallback {

    /**
     * May be null; a null delegate is skipped and the source-wide callback is still notified.
     */
    public final BillingInitCallback delegate;

    public InitCallbackWrapper(BillingInitCallback billingInitCallback) {
        this.delegate = billingInitCallback;
    }

    public static final String initializedMessage() {
        return "onInitialized";
    }

    public static final String initErrorMessage(IKBillingError error) {
        return "onInitError " + error;
    }

    @Override
    public final void onInitError(IKBillingError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        BillingSource billingSource = BillingController.instance;
        // Cleared before any callback runs, so callbacks that check the source see initialization
        // as no longer in progress.
        billingSource.initializing = false;
        BillingInitCallback billingInitCallback = this.delegate;
        if (billingInitCallback != null) {
            billingInitCallback.onInitError(error);
        }
        BillingInitCallback billingInitCallback2 = billingSource.initCallback;
        if (billingInitCallback2 != null) {
            billingInitCallback2.onInitError(error);
        }
        // ErrorCall carries the error into the log under the shared "initBilling" tag.
        BillingSource.log("initBilling", new ErrorCall(error, 0));
    }

    @Override
    public final void onInitialized() {
        BillingSource billingSource = BillingController.instance;
        billingSource.initializing = false;
        BillingInitCallback billingInitCallback = this.delegate;
        if (billingInitCallback != null) {
            billingInitCallback.onInitialized();
        }
        BillingInitCallback billingInitCallback2 = billingSource.initCallback;
        if (billingInitCallback2 != null) {
            billingInitCallback2.onInitialized();
        }
        BillingSource.log("initBilling", InitCallbackWrapper::initializedMessage);
    }
}
