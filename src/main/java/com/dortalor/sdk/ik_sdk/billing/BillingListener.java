/*
 * Receives billing lifecycle events from the billing layer and applies them to the shared
 * BillingSource held in BillingController.instance. Each handler reads that singleton and usually
 * starts follow-up work on its coroutine scope. Most handlers also set its initialized flag to
 * true and log under the tag "initBilling". launch returns at once, so the flag update and the log
 * never wait for the launched work. The static message builders are passed to the log as functions
 * rather than as ready strings.
 */
package com.dortalor.sdk.ik_sdk.billing;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import com.dortalor.android.datasourceadapter.deferred2.BillingErrorCodeCall;
import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;
import com.dortalor.sdk.ik_sdk.ad_load.DelegatingLambda;
import com.dortalor.sdk.ik_sdk.callback.BillingDataListener;

public final class BillingListener implements BillingDataListener {

    /**
     * Stored for PurchaseTracker, which needs a Context to record a purchase; no other handler
     * reads it.
     */
    public final Context context;

    public BillingListener(Context context) {
        this.context = context;
    }

    /**
     * Referenced as BillingListener::initializedMessage so the log receives a supplier instead of
     * a built string.
     */
    public static final String initializedMessage() {
        return "onBillingInitialized";
    }

    public static final String billingErrorMessage(IKSdkBillingErrorCode code) {
        return "onBillingError " + code;
    }

    public static final String productPurchasedMessage(String productId) {
        return "onProductPurchased, productId=" + productId;
    }

    public static final String historyRestoredMessage() {
        return "onPurchaseHistoryRestored";
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.BillingDataListener
    public final void onBillingError(IKSdkBillingErrorCode error, Throwable th) {
        // checkNotNullParameter throws at once on a null error, before anything is launched or
        // marked.
        Intrinsics.checkNotNullParameter(error, "error");
        BillingSource billingSource = BillingController.instance;
        CoroutineScope consentContext = billingSource.scope;
        BillingErrorReporter billingErrorReporter = new BillingErrorReporter(error, th);
        Intrinsics.checkNotNullParameter(consentContext, "<this>");
        // The reporter runs asynchronously on Dispatchers.Default; DelegatingLambda only adapts it
        // to the suspend block that launch expects.
        BuildersKt.launch(consentContext, Dispatchers.getDefault(), CoroutineStart.DEFAULT,
                new DelegatingLambda((scope, continuation) -> billingErrorReporter.invoke(continuation), null));

        // The error path sets initialized to true as well, exactly as onBillingInitialized does.
        BillingController.setInitialized(billingSource.initialized, true);
        BillingSource.log("initBilling", new BillingErrorCodeCall(error, 1));
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.BillingDataListener
    public final void onProductPurchased(String productId, PurchaseInfo purchaseInfo) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        BillingSource billingSource = BillingController.instance;
        billingSource.getClass();
        // The message lambda captures productId, so the text is only formed when the log calls it.
        BillingSource.log("initBilling", () -> productPurchasedMessage(productId));

        CoroutineScope consentContext = billingSource.scope;
        PurchaseTracker purchaseTracker = new PurchaseTracker(this.context, productId, purchaseInfo);
        Intrinsics.checkNotNullParameter(consentContext, "<this>");
        // CoroutineContext.plus lets the right-hand element replace a left one with the same key,
        // so Default + IO resolves to the IO dispatcher for the tracker.
        BuildersKt.launch(consentContext, Dispatchers.getDefault().plus(Dispatchers.getIO()), CoroutineStart.DEFAULT,
                new DelegatingLambda((scope, continuation) -> purchaseTracker.track(continuation), null));
        // Runs right after launch returns, without waiting for the tracker to finish.
        billingSource.onProductInitialized(productId);
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.BillingDataListener
    public final void onBillingDataSave(boolean z) {
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.BillingDataListener
    public final void onBillingInitialized() {
        BillingSource billingSource = BillingController.instance;
        // The flag is set before the downstream listener is told, so that listener already sees
        // initialization as done.
        BillingController.setInitialized(billingSource.initialized, true);
        // Any Throwable from the downstream listener is caught and turned into a discarded failure
        // value, so the log below still runs.
        try {
            BillingDataListener billingDataListener = billingSource.dataListener;
            if (billingDataListener != null) {
                billingDataListener.onBillingInitialized();
            }
        } catch (Throwable th) {
            kotlin.ResultKt.createFailure(th);
        }
        BillingController billingController = BillingController.instance;
        billingController.getClass();
        BillingSource.log("initBilling", BillingListener::initializedMessage);
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.BillingDataListener
    public final void onPurchaseHistoryRestored() {
        BillingSource billingSource = BillingController.instance;
        CoroutineScope consentContext = billingSource.scope;
        PurchaseHistoryRestorer purchaseHistoryRestorer = new PurchaseHistoryRestorer();
        Intrinsics.checkNotNullParameter(consentContext, "<this>");
        // The restorer's restore() is not a suspending call; the lambda returns Unit to satisfy
        // the coroutine block type.
        BuildersKt.launch(consentContext, Dispatchers.getDefault(), CoroutineStart.DEFAULT,
                new DelegatingLambda((scope, continuation) -> { purchaseHistoryRestorer.restore(); return kotlin.Unit.INSTANCE; }, null));

        BillingController.setInitialized(billingSource.initialized, true);
        BillingSource.log("initBilling", BillingListener::historyRestoredMessage);
    }
}
