// Held case of ProductCall.invoke (its switch): ProductPurchaseNotifier, held nowhere in the tree. Selectors 0 and 1
// (PurchaseCallback, SubscribeListener) are built; this goes back into ProductCall.java when that notifier exists.
import com.dortalor.sdk.ik_sdk.billing.ProductPurchaseNotifier;
            default:
                return ProductPurchaseNotifier.notifyProductSuccess(this.context, this.productId);
