/*
 * Reacts to the final outcome of a purchase flow by logging it and starting a coroutine in the
 * owner's scope on Dispatchers.Default. A failure starts purchaseSave and a success starts
 * purchaseSuccess, both with the owner BillingController. Each callback returns as soon as the
 * coroutine is launched, without waiting for that work to finish.
 */
package com.dortalor.sdk.ik_sdk.billing;

import com.dortalor.android.datasourceadapter.deferred2.NoArgCall;

import com.dortalor.android.datasourceadapter.callback.BillingResultCallback;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class BillingEventListener implements BillingResultCallback {

    public final BillingController owner;

    public BillingEventListener(BillingController owner) {
        this.owner = owner;
    }

    @Override // com.dortalor.android.datasourceadapter.callback.BillingResultCallback
    public final void onBillingFail() {
        // Calling getClass on a null owner throws NullPointerException here, before anything is
        // logged or launched.
        owner.getClass();
        BillingSource.log("whenProductPurchased", new NoArgCall(7));
        // Failure hands over purchaseSave and success hands over purchaseSuccess. Keep
        // this pairing when editing either callback.
        BuildersKt.launch(this.owner.scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT,
                (scope, continuation) -> PurchaseSaveLambdaKt.purchaseSave(this.owner, continuation));
    }

    public static final String getSuccessEventName() {
        return "onBillingSuccess";
    }

    @Override // com.dortalor.android.datasourceadapter.callback.BillingResultCallback
    public final void onBillingSuccess() {
        // Same null guard as onBillingFail. A missing owner fails before the log call.
        owner.getClass();
        BillingSource.log("whenProductPurchased", new NoArgCall(6));
        BuildersKt.launch(this.owner.scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT,
                (scope, continuation) -> PurchaseSaveLambdaKt.purchaseSuccess(this.owner, continuation));
    }

    public static final String getFailEventName() {
        return "onBillingFail";
    }
}
