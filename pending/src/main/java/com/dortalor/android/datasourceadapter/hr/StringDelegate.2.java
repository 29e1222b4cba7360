// Held cases of StringDelegate.invoke (its switch): SDK log messages whose helpers the named SDK classes don't hold
// (their steps now write the text in place, and AdController and AdReadyTracker are found nowhere in the tree). Only
// kinds 8 to 12 are built (LoadLogListener, ScreenAdCallback); these go back into StringDelegate.java when their
// helpers exist.
import com.dortalor.sdk.ik_sdk.ads4.AdLoadCoroutine;
import com.dortalor.sdk.ik_sdk.ads4.ScreenAdShowListener;
import com.dortalor.sdk.ik_sdk.ads4.ShowInterAdTask;
import com.dortalor.sdk.ik_sdk.ads4.ShowInterstitialCoroutine;
import com.dortalor.sdk.ik_sdk.ads4.ShowAdsCoroutine;
import com.dortalor.sdk.ik_sdk.ad2.AdController;
import com.dortalor.sdk.ik_sdk.loader3.LoggingAdCallback;
import com.dortalor.sdk.ik_sdk.loader3.AnalyticsAdCallback;
import com.dortalor.sdk.ik_sdk.loader3.AdReadyTracker;
import com.dortalor.sdk.ik_sdk.loader3.ShowAdCallback;
import com.dortalor.sdk.ik_sdk.loader3.AdDataStore;
            case 0:
                return ScreenAdShowListener.showLogMessage(this.value);
            case 1:
                return ShowInterAdTask.screenIdOf(this.value);
            case 2:
                return ShowInterAdTask.logPremiumBlocked(this.value);
            case 3:
                return ShowInterAdTask.logStartShow(this.value);
            case 4:
                return ShowInterAdTask.logNoScreenIdError(this.value);
            case 5:
                return ShowInterAdTask.logNotValidAdsError(this.value);
            case 6:
                return AdLoadCoroutine.loadedMessage(this.value);
            case 7:
                return AdLoadCoroutine.loadFailMessage(this.value);
            // Case 13 still goes through a call instead of returning value directly, so the result
            // is whatever ShowInterstitialCoroutine.identity returns.
            case 13:
                return ShowInterstitialCoroutine.identity(this.value);
            case 14:
                return ShowInterstitialCoroutine.premiumErrorMessage(this.value);
            case 15:
                return ShowInterstitialCoroutine.startShowMessage(this.value);
            case 16:
                return ShowAdsCoroutine.startMessage(this.value);
            case 18:
                return AdController.statusMessage(this.value);
            case 19:
                return LoggingAdCallback.logMessage(this.value);
            case 20:
                return AnalyticsAdCallback.loadStartMessage(this.value);
            case 21:
                return AnalyticsAdCallback.loadLoadedMessage(this.value);
            case 22:
                return AnalyticsAdCallback.loadFailMessage(this.value);
            case 23:
                return AnalyticsAdCallback.showMessage(this.value);
            case 24:
                return AdReadyTracker.readyMessage(this.value);
            case 25:
                return ShowAdCallback.showStartMessage(this.value);
            case 26:
                return ShowAdCallback.showedMessage(this.value);
            case 27:
                return ShowAdCallback.dismissMessage(this.value);
            case 28:
                return ShowAdCallback.clickMessage(this.value);
            // Handles kind 29 and any value without a case, so adding a new target means adding a
            // case above this one. Otherwise that kind silently calls AdDataStore.storeMessage.
            default:
                return AdDataStore.storeMessage(this.value);
