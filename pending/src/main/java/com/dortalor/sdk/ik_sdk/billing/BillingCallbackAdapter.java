package com.dortalor.sdk.ik_sdk.billing;

import com.dortalor.android.datasourceadapter.checks.NullChecks;
import com.dortalor.android.datasourceadapter.dispatch7.DispatchLambda;
import com.dortalor.android.datasourceadapter.deferred2.BillingErrorCodeCall;
import com.dortalor.android.datasourceadapter.deferred2.NoArgCall;
import com.dortalor.android.datasourceadapter.callback.BillingConnectionListener;
import com.dortalor.android.datasourceadapter.result.Done;
import com.dortalor.android.datasourceadapter.deferred.BooleanTask;
import com.dortalor.android.sdk.billing.dto.PurchaseData;
import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import com.dortalor.android.sdk.data.dto.pub.IKBillingError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;
import com.dortalor.sdk.ik_sdk.callback.BillingDataListener;

/**
 * Turns BillingDataListener events into tasks posted on the shared source. No event reaches a
 * listener inside these calls.
 */
public final class BillingCallbackAdapter implements BillingDataListener {

    public BillingConnectionListener listener;

    public BillingCallbackAdapter(BillingConnectionListener listener) {
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.BillingDataListener
    public final void notifyInitError(IKSdkBillingErrorCode error, Throwable cause) {
        NullChecks.checkParameter(error, "error");
        // Only the error code is posted. cause does not travel with the task.
        BillingController.source.post(new BillingErrorCodeCall(error, 3));
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.BillingDataListener
    public final void onBillingInitialized() {
        BillingController.source.post(new NoArgCall(23));
    }

    /**
     * These static notifiers take the listener as an argument and call it directly, so a null
     * listener throws NullPointerException.
     */
    public static final Done notifyInitialized(BillingConnectionListener billingConnectionListener) {
        billingConnectionListener.onBillingInitialized();
        return Done.INSTANCE;
    }

    /**
     * An init error reaches the listener as onConnectionStart. The IKBillingError built here is
     * not passed to it.
     */
    public static final Done notifyBillingError(BillingConnectionListener billingConnectionListener, IKSdkBillingErrorCode error) {
        new IKBillingError(error);
        billingConnectionListener.onConnectionStart();
        return Done.INSTANCE;
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.BillingDataListener
    public final void onBillingDataSave(boolean z) {
        BillingController.source.post(new BooleanTask(z, 1));
    }

    /**
     * The saved flag z never reaches the listener, which only receives onConnectionStop.
     */
    public static final Done notifyBillingDataSaved(BillingConnectionListener billingConnectionListener, boolean z) {
        billingConnectionListener.onConnectionStop();
        return Done.INSTANCE;
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.BillingDataListener
    public final void onPurchaseHistoryRestored() {
        BillingController.source.post(new NoArgCall(22));
    }

    public static final Done notifyHistoryRestored(BillingConnectionListener billingConnectionListener) {
        billingConnectionListener.onPurchaseHistoryRestored();
        return Done.INSTANCE;
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.BillingDataListener
    public final void onProductPurchased(String productId, PurchaseInfo info) {
        // productId must be non-null. info may be null and is posted as is.
        NullChecks.checkParameter(productId, "productId");
        BillingController.source.post(new DispatchLambda(productId, info, 24));
    }

    /**
     * info and its purchase data may be null; each read is guarded. The listener gets
     * onConnectionRetry whether or not info is present.
     */
    public static final Done notifyPurchaseComplete(BillingConnectionListener billingConnectionListener, String productId, PurchaseInfo info) {
        if (info != null) {
            PurchaseData purchaseData = info.getPurchaseData();
            if (purchaseData != null) {
                purchaseData.getOrderId();
            }
        }
        if (info != null) {
            PurchaseData purchaseData = info.getPurchaseData();
            if (purchaseData != null) {
                purchaseData.getPurchaseToken();
            }
        }
        billingConnectionListener.onConnectionRetry();
        return Done.INSTANCE;
    }
}
