package com.dortalor.sdk.ik_sdk.billing;

import android.content.Context;

import com.dortalor.android.datasourceadapter.actions.ActionCallback;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.context.Coroutines;
import kotlinx.coroutines.CoroutineScope;
import com.dortalor.android.datasourceadapter.coroutines.CoroutineContexts;
import com.dortalor.android.datasourceadapter.coroutines.CoroutineDispatchers;
import com.dortalor.android.datasourceadapter.deferred2.BillingErrorCodeCall;
import com.dortalor.android.datasourceadapter.messages.ProductIdMessage;
import com.dortalor.android.datasourceadapter.scheduling.WorkerDispatcher;
import com.dortalor.android.datasourceadapter.text.StringBuilders;
import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;
import com.dortalor.sdk.ik_sdk.ad_load.DelegatingLambda;
import com.dortalor.sdk.ik_sdk.ad_load.WrapperLambda;
import com.dortalor.sdk.ik_sdk.callback.BillingDataListener;

/**
 * Forwards SDK billing events to the shared BillingController instance. Every outcome, including
 * an error, ends by marking billing as initialized.
 */
public final class BillingListener implements BillingDataListener {

    public final Context context;

    public BillingListener(Context context) {
        this.context = context;
    }

    public static final String initializedMessage() {
        return "onBillingInitialized";
    }

    public static final String billingErrorMessage(IKSdkBillingErrorCode code) {
        return "onBillingError " + code;
    }

    public static final String productPurchasedMessage(String productId) {
        return StringBuilders.concat("onProductPurchased, productId=", productId);
    }

    public static final String historyRestoredMessage() {
        return "onPurchaseHistoryRestored";
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.BillingDataListener
    public final void onBillingError(IKSdkBillingErrorCode error, Throwable th) {
        Intrinsics.checkNotNullParameter(error, "error");
        BillingSource billingSource = BillingController.instance;
        // The scope must be non-null. The reporter runs asynchronously and does not delay the
        // state change below.
        CoroutineScope consentContext = billingSource.scope;
        BillingErrorReporter billingErrorReporter = new BillingErrorReporter(error, th, null);
        Intrinsics.checkNotNullParameter(consentContext, "<this>");
        kotlinx.coroutines.a.i(consentContext, CoroutineContexts.getDefault(), new DelegatingLambda(billingErrorReporter, null), 2);

        // Initialized is set to true even on error. The flag therefore records that initialization
        // finished, not that it succeeded.
        BillingController.setInitialized(billingSource.initialized, true);
        BillingSource.log("initBilling", new BillingErrorCodeCall(error, 1));
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.BillingDataListener
    public final void onProductPurchased(String productId, PurchaseInfo purchaseInfo) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        BillingSource billingSource = BillingController.instance;
        ProductIdMessage productIdMessage = new ProductIdMessage(productId, 20);
        billingSource.getClass();
        BillingSource.log("initBilling", productIdMessage);

        CoroutineScope consentContext = billingSource.scope;
        WorkerDispatcher workerDispatcher = CoroutineDispatchers.io;
        // Tracking runs on the io dispatcher, so the Context kept by this listener is used off the
        // calling thread.
        PurchaseTracker purchaseTracker = new PurchaseTracker(this.context, productId, purchaseInfo, null);
        Intrinsics.checkNotNullParameter(consentContext, "<this>");
        Intrinsics.checkNotNullParameter(workerDispatcher, "dispatcher");
        kotlinx.coroutines.a.i(consentContext, Coroutines.withDispatcher(CoroutineContexts.getDefault(), workerDispatcher), new WrapperLambda(purchaseTracker, null), 2);
        // This is reached as soon as tracking has been launched, without waiting for the tracker
        // to finish.
        billingSource.onProductInitialized(productId);
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.BillingDataListener
    public final void onBillingDataSave(boolean z) {
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.BillingDataListener
    public final void onBillingInitialized() {
        BillingSource billingSource = BillingController.instance;
        // The flag is set before the outer listener is notified, so that listener already sees
        // billing as initialized.
        BillingController.setInitialized(billingSource.initialized, true);
        // A throwing listener is caught here, so the log below still runs and the exception does
        // not reach the SDK caller.
        try {
            BillingDataListener billingDataListener = billingSource.listener;
            if (billingDataListener != null) {
                billingDataListener.onBillingInitialized();
            }
        } catch (Throwable th) {
            kotlin.ResultKt.createFailure(th);
        }
        ActionCallback actionCallback = new ActionCallback(25);
        BillingController billingController = BillingController.instance;
        billingController.getClass();
        BillingSource.log("initBilling", actionCallback);
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.BillingDataListener
    public final void onPurchaseHistoryRestored() {
        BillingSource billingSource = BillingController.instance;
        CoroutineScope consentContext = billingSource.scope;
        PurchaseHistoryRestorer purchaseHistoryRestorer = new PurchaseHistoryRestorer(null);
        Intrinsics.checkNotNullParameter(consentContext, "<this>");
        kotlinx.coroutines.a.i(consentContext, CoroutineContexts.getDefault(), new DelegatingLambda(purchaseHistoryRestorer, null), 2);

        // As with errors, a restored history also counts as initialized. The restore itself runs
        // asynchronously.
        BillingController.setInitialized(billingSource.initialized, true);
        BillingSource.log("initBilling", new ActionCallback(26));
    }
}
