package com.dortalor.android.datasourceadapter.deferred2;

import com.dortalor.sdk.ik_sdk.billing.BillingCallbackAdapter;
import com.dortalor.sdk.ik_sdk.billing.BillingController;
import com.dortalor.sdk.ik_sdk.billing.BillingEventListener;
import com.dortalor.sdk.ik_sdk.billing.BillingInfoProvider;
import com.dortalor.sdk.ik_sdk.billing.BillingSource;
import com.dortalor.sdk.ik_sdk.billing.BillingStateProvider;
import com.dortalor.sdk.ik_sdk.billing.PurchaseFlowStarter;
import com.dortalor.sdk.ik_sdk.billing.PurchaseSaveLambda;
import com.dortalor.sdk.ik_sdk.billing.ReCheckListener;
import com.dortalor.sdk.ik_sdk.billing.ShowFailTask;
import com.dortalor.sdk.ik_sdk.billing.ShowedTask;

import kotlin.jvm.functions.Function0;

/**
 * Deferred call without arguments; {@code selector} picks the target.
 */
public final class NoArgCall implements Function0 {
    /**
     * Cases 0 to 28 each map to one target. Any other int, including a negative one, reaches the
     * default, getPurchaseCache. Callers pass only the number, so inserting or reordering a case
     * silently redirects every existing caller of the shifted numbers.
     */
    public NoArgCall(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached here, so each invoke calls the chosen target again.
        switch (this.selector) {
            case 0:
                return ShowFailTask.getTaskName();
            case 1:
                return ShowedTask.getEventName();
            case 2:
                return ShowedTask.getEventData();
            case 3:
                return ShowedTask.getEventLabel();
            case 4:
                return PurchaseSaveLambda.describeBillingFail();
            case 5:
                return BillingStateProvider.getBillingState();
            case 6:
                return BillingEventListener.getSuccessEventName();
            case 7:
                return BillingEventListener.getFailEventName();
            case 8:
                return BillingInfoProvider.getBillingInfo();
            case 9:
                return BillingSource.getPurchasedItems();
            case 10:
                return BillingSource.getSubscriptionItems();
            case 11:
                return BillingSource.getInAppList();
            case 12:
                return BillingSource.getPriceList();
            case 13:
                return BillingSource.getPurchaseHistory();
            case 14:
                return BillingSource.getOwnedProducts();
            case 15:
                return BillingSource.getRestoreList();
            case 16:
                return BillingSource.getPendingPurchases();
            case 17:
                return BillingSource.getBillingClient();
            case 18:
                return BillingSource.getConnectionState();
            case 19:
                return BillingSource.getProductList();
            case 20:
                return BillingSource.getSubscriptionDetails();
            case 21:
                return ReCheckListener.getSuccessName();
            case 22:
                // Cases 22 and 23 always pass null as the only argument.
                return BillingCallbackAdapter.notifyHistoryRestored(null);
            case 23:
                return BillingCallbackAdapter.notifyInitialized(null);
            case 24:
                return PurchaseFlowStarter.alreadyPurchasedMessage();
            case 25:
                return PurchaseFlowStarter.startProcessMessage();
            case 26:
                return BillingController.getConnectionStatus();
            case 27:
                return BillingController.getProductCache();
            case 28:
                return BillingController.getSubscriptionCache();
            default:
                return BillingController.getPurchaseCache();
        }
    }

    public final int selector;
}
