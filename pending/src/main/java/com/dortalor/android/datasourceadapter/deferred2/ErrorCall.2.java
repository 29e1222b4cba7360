// Held cases of ErrorCall.invoke (its switch): ClickTrackingTask and ShowFailTask, held nowhere in the tree. Selector 0
// (InitCallbackWrapper) is built; these go back into ErrorCall.java when those tasks exist.
import com.dortalor.sdk.ik_sdk.billing.ClickTrackingTask;
import com.dortalor.sdk.ik_sdk.billing.ShowFailTask;
            case 1:
                return ClickTrackingTask.describeError(this.error);
            default:
                return ShowFailTask.describeShowError(this.error);
