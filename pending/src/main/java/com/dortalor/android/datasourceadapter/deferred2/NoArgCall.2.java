// Held cases of NoArgCall.invoke (its switch): show and billing-state helpers held nowhere in the tree (ShowFailTask,
// ShowedTask, BillingStateProvider, BillingInfoProvider), PurchaseSaveLambda's and PurchaseFlowStarter's log messages
// and the getters of BillingSource and BillingController, which the built classes don't hold (their steps write the
// text in place). Selectors 6, 7 and 21 to 23 (BillingEventListener, ReCheckListener, BillingCallbackAdapter) are built;
// these go back into NoArgCall.java when those helpers exist.
import com.dortalor.sdk.ik_sdk.billing.BillingController;
import com.dortalor.sdk.ik_sdk.billing.BillingInfoProvider;
import com.dortalor.sdk.ik_sdk.billing.BillingSource;
import com.dortalor.sdk.ik_sdk.billing.BillingStateProvider;
import com.dortalor.sdk.ik_sdk.billing.PurchaseFlowStarter;
import com.dortalor.sdk.ik_sdk.billing.PurchaseSaveLambda;
import com.dortalor.sdk.ik_sdk.billing.ShowFailTask;
import com.dortalor.sdk.ik_sdk.billing.ShowedTask;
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
