/*
 * Relays the outcome of a re-check of in-app purchases to BillingController.source. It logs under
 * the reCheckIAP tag and then calls onRecheckSuccess or onRecheckFailed, handing over the stored
 * BillingResultCallback and the reCheck flag unchanged.
 */
package com.dortalor.sdk.ik_sdk.billing;

import com.dortalor.android.datasourceadapter.deferred2.BillingErrorCodeCall;
import com.dortalor.android.datasourceadapter.deferred2.NoArgCall;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.callback.BillingResultCallback;
import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

public final class ReCheckListener implements BillingErrorHandler {

    public final BillingResultCallback listener;
    public final boolean reCheck;

    /**
     * The boolean argument is stored as reCheck and passed as is to both controller callbacks.
     */
    public ReCheckListener(BillingResultCallback listener, boolean z) {
        this.listener = listener;
        this.reCheck = z;
    }

    @Override // com.dortalor.sdk.ik_sdk.billing.BillingErrorHandler
    public final void onPurchasesSuccess(PurchaseInfo purchaseInfo) {
        BillingController source = BillingController.source;
        // A null BillingController.source fails here, before the log line and before the listener
        // is reached.
        source.getClass();
        BillingSource.log("reCheckIAP", new NoArgCall(21));
        // Only the success path passes purchaseInfo to the controller. The failure path passes
        // just the listener and the flag.
        source.onRecheckSuccess(purchaseInfo, listener, reCheck);
    }

    public static final String getSuccessName() {
        return "onPurchasesSuccess";
    }

    @Override // com.dortalor.sdk.ik_sdk.billing.BillingErrorHandler
    public final void onPurchasesError(IKSdkBillingErrorCode error) {
        Intrinsics.checkNotNullParameter(error, "error");
        BillingController source = BillingController.source;
        source.getClass();
        BillingSource.log("reCheckIAP", new BillingErrorCodeCall(error, 2));
        // The error code reaches only the log. onRecheckFailed has no way to tell which error
        // occurred.
        source.onRecheckFailed(listener, reCheck);
    }

    public static final String describePurchaseError(IKSdkBillingErrorCode error) {
        return "onPurchasesError " + error;
    }
}
