package com.dortalor.android.datasourceadapter.hr;

import com.dortalor.sdk.ik_sdk.ads4.AdLoadCoroutine;
import com.dortalor.sdk.ik_sdk.ads4.LoadLogListener;
import com.dortalor.sdk.ik_sdk.ads4.ScreenAdCallback;
import com.dortalor.sdk.ik_sdk.ads4.ScreenAdShowListener;
import com.dortalor.sdk.ik_sdk.ads4.ShowInterAdTask;
import com.dortalor.sdk.ik_sdk.ads4.ShowInterstitialCoroutine;
import com.dortalor.sdk.ik_sdk.ads4.ShowAdsCoroutine;
import com.dortalor.sdk.ik_sdk.ad2.BackupAdCacheLambda;
import com.dortalor.sdk.ik_sdk.ad2.AdController;
import com.dortalor.sdk.ik_sdk.loader3.LoggingAdCallback;
import com.dortalor.sdk.ik_sdk.loader3.AnalyticsAdCallback;
import com.dortalor.sdk.ik_sdk.loader3.AdReadyTracker;
import com.dortalor.sdk.ik_sdk.loader3.ShowAdCallback;
import com.dortalor.sdk.ik_sdk.loader3.AdDataStore;

import kotlin.jvm.functions.Function0;

/**
 * Lazy call on a single String, used for thirty targets across several classes. Kind picks the
 * target, and the target's return value is passed through as Object.
 */
public final class StringDelegate implements Function0 {

    /** Selects which of the bundled calls {@link #invoke()} makes. */
    public final int kind;

    public final String value;

    /**
     * The string is not checked here. Whether null is acceptable depends on the selected target.
     */
    public StringDelegate(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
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
            case 8:
                return LoadLogListener.loadedMessage(this.value);
            // ScreenAdCallback's tags: 9 is dismiss, 10 showed, 11 show fail, 12 timeout.
            case 9:
                return ScreenAdCallback.dismissMessage(this.value);
            case 10:
                return ScreenAdCallback.showedMessage(this.value);
            case 11:
                return ScreenAdCallback.showFailMessage(this.value);
            case 12:
                return ScreenAdCallback.showTimeoutMessage(this.value);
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
            case 17:
                return BackupAdCacheLambda.cacheMessage(this.value);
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
        }
    }
}
