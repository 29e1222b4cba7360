// Held case of BillingErrorCodeCall.invoke (its switch): the SDK's BillingListener, held (its purchase step runs
// PurchaseTracker, over members no class holds). The other selectors are built; this goes back into
// BillingErrorCodeCall.java when BillingListener is built.
import com.dortalor.sdk.ik_sdk.billing.BillingListener;
            case 1:
                return BillingListener.billingErrorMessage(this.code);
