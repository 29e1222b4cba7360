/*
 * Turns BillingDataListener events into calls on a wrapped BillingConnectionListener. Each event
 * handler posts a lambda to BillingController.source, and the matching static notify method runs
 * later inside that posted task. Event names do not map one to one: a billing error calls
 * onConnectionStart, a data save calls onConnectionStop, and a purchased product calls
 * onConnectionRetry. Only initialization and history restore reach listener methods of the same
 * name.
 */
package com.dortalor.sdk.ik_sdk.billing;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.callback.BillingConnectionListener;
import com.dortalor.android.sdk.billing.dto.PurchaseData;
import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import com.dortalor.android.sdk.data.dto.pub.IKBillingError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;
import com.dortalor.sdk.ik_sdk.callback.BillingDataListener;

public final class BillingCallbackAdapter implements BillingDataListener {

    /**
     * Public and not final. The posted lambdas read this field through the adapter instance when
     * they run, so reassigning it before a posted task executes changes who receives that event.
     */
    public BillingConnectionListener listener;

    public BillingCallbackAdapter(BillingConnectionListener listener) {
        this.listener = listener;
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.BillingDataListener
    public final void onBillingError(IKSdkBillingErrorCode error, Throwable cause) {
        // Only the error code is checked for null. The cause is accepted but not passed on to the
        // listener.
        Intrinsics.checkNotNullParameter(error, "error");
        BillingController.source.post(() -> notifyBillingError(listener, error));
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.BillingDataListener
    public final void onBillingInitialized() {
        BillingController.source.post(() -> notifyInitialized(listener));
    }

    /**
     * No null check on the listener, so a null listener throws NullPointerException inside the
     * posted task, not in onBillingInitialized.
     */
    public static final Unit notifyInitialized(BillingConnectionListener billingConnectionListener) {
        billingConnectionListener.onBillingInitialized();
        return Unit.INSTANCE;
    }

    /**
     * The error code does not reach the listener. Every billing error results in the same
     * onConnectionStart call.
     */
    public static final Unit notifyBillingError(BillingConnectionListener billingConnectionListener, IKSdkBillingErrorCode error) {
        new IKBillingError(error);
        billingConnectionListener.onConnectionStart();
        return Unit.INSTANCE;
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.BillingDataListener
    public final void onBillingDataSave(boolean z) {
        BillingController.source.post(() -> notifyBillingDataSaved(listener, z));
    }

    /**
     * The boolean from onBillingDataSave is not forwarded. Both true and false lead to
     * onConnectionStop.
     */
    public static final Unit notifyBillingDataSaved(BillingConnectionListener billingConnectionListener, boolean z) {
        billingConnectionListener.onConnectionStop();
        return Unit.INSTANCE;
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.BillingDataListener
    public final void onPurchaseHistoryRestored() {
        BillingController.source.post(() -> notifyHistoryRestored(listener));
    }

    public static final Unit notifyHistoryRestored(BillingConnectionListener billingConnectionListener) {
        billingConnectionListener.onPurchaseHistoryRestored();
        return Unit.INSTANCE;
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.BillingDataListener
    public final void onProductPurchased(String productId, PurchaseInfo info) {
        // The product id is checked before posting, so a null id fails on the calling thread and
        // not inside the queued task.
        Intrinsics.checkNotNullParameter(productId, "productId");
        BillingController.source.post(() -> notifyPurchaseComplete(listener, productId, info));
    }

    /**
     * The purchase info and its purchase data may each be null, and both are checked before the
     * order id and token are read. Whatever they hold, the listener gets onConnectionRetry with no
     * arguments.
     */
    public static final Unit notifyPurchaseComplete(BillingConnectionListener billingConnectionListener, String productId, PurchaseInfo info) {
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
        return Unit.INSTANCE;
    }
}
