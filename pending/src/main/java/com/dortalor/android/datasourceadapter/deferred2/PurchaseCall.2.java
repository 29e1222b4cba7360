// Held case of PurchaseCall.invoke (its switch): ProductPurchaseNotifier, held nowhere in the tree. Selectors 0 and 1
// (PurchaseCallback, SubscribeListener) are built; this goes back into PurchaseCall.java when that notifier exists.
import com.dortalor.sdk.ik_sdk.billing.ProductPurchaseNotifier;
            default:
                return ProductPurchaseNotifier.notifyPurchaseInfo(this.context, this.purchase);
