package com.dortalor.sdk.ik_sdk.billing;

import com.dortalor.android.datasourceadapter.async.TaskDispatchers;
import com.dortalor.android.datasourceadapter.deferred2.NoArgCall;
import com.dortalor.android.datasourceadapter.callback.BillingResultCallback;
import com.dortalor.sdk.ik_sdk.coroutine.BlockWrapper;

/**
 * Turns billing results into blocks handed to owner.scope, so this callback returns without
 * waiting for the blocks.
 */
public final class BillingEventListener implements BillingResultCallback {

    public final BillingController owner;

    public BillingEventListener(BillingController owner) {
        this.owner = owner;
    }

    @Override // com.dortalor.android.datasourceadapter.callback.BillingResultCallback
    public final void onBillingFail() {
        owner.getClass();
        BillingSource.log("whenProductPurchased", new NoArgCall(7));
        // Failure hands over PurchaseSaveLambda and success hands over PurchaseSuccessLambda. Keep
        // this pairing when editing either callback.
        kotlinx.coroutines.a.i(this.owner.scope, TaskDispatchers.launchContext(),
                new BlockWrapper(new PurchaseSaveLambda(this.owner, null), null), 2);
    }

    public static final String getSuccessEventName() {
        return "onBillingSuccess";
    }

    @Override // com.dortalor.android.datasourceadapter.callback.BillingResultCallback
    public final void onBillingSuccess() {
        owner.getClass();
        BillingSource.log("whenProductPurchased", new NoArgCall(6));
        kotlinx.coroutines.a.i(this.owner.scope, TaskDispatchers.launchContext(),
                new BlockWrapper(new PurchaseSuccessLambda(this.owner, null), null), 2);
    }

    public static final String getFailEventName() {
        return "onBillingFail";
    }
}
