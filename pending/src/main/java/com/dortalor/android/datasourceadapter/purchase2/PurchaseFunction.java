/*
 * Wraps a purchase record and its callback in a no-argument Kotlin function that reports the
 * purchase through PurchaseDataSender when invoked. The action code chooses between logging a
 * success and logging an HTTP error.
 */
package com.dortalor.android.datasourceadapter.purchase2;

import com.dortalor.android.datasourceadapter.coroutinecall.PurchaseCallback;
import com.dortalor.android.sdk.billing.data.remote.PurchaseData;
import com.dortalor.sdk.ik_sdk.api.PurchaseDataSender;

import kotlin.jvm.functions.Function0;

public final class PurchaseFunction implements Function0 {
    /**
     * Code 0 logs success; any other value logs an HTTP error.
     */
    public final int action;
    public final PurchaseData purchaseData;
    public final PurchaseCallback callback;

    public PurchaseFunction(PurchaseData purchaseData, PurchaseCallback purchaseCallback, int action) {
        this.action = action;
        this.purchaseData = purchaseData;
        this.callback = purchaseCallback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                return PurchaseDataSender.logSuccess(this.purchaseData, this.callback);
            default:
                return PurchaseDataSender.logHttpError(this.purchaseData, this.callback);
        }
    }
}
