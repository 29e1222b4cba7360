// Held cases of FlagCall.invoke (its switch): BillingFlagHolder (held nowhere in the tree) and BillingController flag
// setters that the built controller doesn't hold. Selector 0 (PurchaseResultListener) is built; these go back into
// FlagCall.java when those helpers exist.
import com.dortalor.sdk.ik_sdk.billing.BillingController;
import com.dortalor.sdk.ik_sdk.billing.BillingFlagHolder;
            case 1:
                return BillingFlagHolder.setFlag(this.key, this.enabled);
            case 2:
                return BillingFlagHolder.clearFlag(this.key, this.enabled);
            case 3:
                return BillingController.setBillingEnabled(this.key, this.enabled);
            default:
                return BillingController.setBillingDisabled(this.key, this.enabled);
