/*
 * Lets one class stand for thirty separate no-argument static calls. The int kind given to the
 * constructor fixes which call invoke makes, and invoke returns that call's result as an Object.
 * The kind is the only state, so an instance can be invoked any number of times, and each
 * invocation repeats the same static call.
 */
package com.dortalor.android.datasourceadapter.hr;

import com.dortalor.sdk.ik_sdk.ads4.PreloadInterH5Task;
import com.dortalor.sdk.ik_sdk.ads4.ShowInterAdTask;
import com.dortalor.sdk.ik_sdk.ad2.PreloadAdLambda;
import com.dortalor.sdk.ik_sdk.ad2.SingleBackupAdLoadListener;
import com.dortalor.sdk.ik_sdk.ad2.BackupAdShowListener;
import com.dortalor.sdk.ik_sdk.ad2.BackupAdShower;
import com.dortalor.sdk.ik_sdk.ad2.PreloadAdListener;
import com.dortalor.sdk.ik_sdk.ad2.NativeAdLoader;
import com.dortalor.sdk.ik_sdk.ad2.PreloadNativeAdAction;
import com.dortalor.sdk.ik_sdk.ad2.NativeShowListener;
import com.dortalor.sdk.ik_sdk.ad2.BackupAdLoadListener;
import com.dortalor.sdk.ik_sdk.ad2.OptionalAdListener;
import com.dortalor.sdk.ik_sdk.ad2.PreloadBackupAdListener;
import com.dortalor.sdk.ik_sdk.ad2.PreloadAdsLambda;
import com.dortalor.sdk.ik_sdk.ad2.DisplayAdViewCallback;
import com.dortalor.sdk.ik_sdk.ad2.PreloadAdLambda2;
import com.dortalor.sdk.ik_sdk.ad2.BackupAdLoadCallback;
import com.dortalor.sdk.ik_sdk.ad2.AdController;

import kotlin.jvm.functions.Function0;

public final class NoArgDelegate implements Function0 {

    /** Selects which of the bundled calls {@link #invoke()} makes. */
    public final int kind;

    /**
     * Any int is accepted here. Values outside 0 to 28 are not rejected at construction; they only
     * take effect at invoke time, through the default branch.
     */
    public NoArgDelegate(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each kind from 0 to 28 maps to exactly one call, and the mapping is by number alone.
        // Renumbering or reordering a case therefore changes what existing callers get without any
        // compile error. Example: new NoArgDelegate(9).invoke() returns the result of
        // BackupAdShower.logLoadSingleAdTimeout(), and kind 26 returns AdController.init().
        switch (this.kind) {
            case 0:
                return PreloadInterH5Task.logPreloadAd();
            case 1:
                return PreloadInterH5Task.logReadyAd();
            case 2:
                return ShowInterAdTask.logPreload();
            case 3:
                return ShowInterAdTask.logShowLoading();
            case 4:
                return PreloadAdLambda.errorMessage();
            case 5:
                return SingleBackupAdLoadListener.loadedLogMessage();
            case 6:
                return BackupAdShowListener.loadedLogMessage();
            case 7:
                return BackupAdShower.logOtherAdInvalid();
            case 8:
                return BackupAdShower.logNetworkInvalid();
            case 9:
                return BackupAdShower.logLoadSingleAdTimeout();
            case 10:
                return BackupAdShower.logOnAdShowFail();
            case 11:
                return PreloadAdListener.loadedLogMessage();
            case 12:
                return NativeAdLoader.failLogMessage();
            case 13:
                return PreloadNativeAdAction.premiumLogMessage();
            case 14:
                return PreloadNativeAdAction.contextInvalidLogMessage();
            case 15:
                return PreloadNativeAdAction.noDataLogMessage();
            case 16:
                return NativeShowListener.logAdReady();
            case 17:
                return BackupAdLoadListener.logLoaded();
            case 18:
                return OptionalAdListener.logBackupReady();
            case 19:
                return PreloadBackupAdListener.logBackupLoaded();
            case 20:
                return PreloadAdsLambda.noDataMessage();
            case 21:
                return DisplayAdViewCallback.logShowReady();
            case 22:
                return PreloadAdLambda2.premiumMessage();
            case 23:
                return PreloadAdLambda2.contextMessage();
            case 24:
                return PreloadAdLambda2.noDataMessage();
            case 25:
                return BackupAdLoadCallback.logBackupLoaded();
            case 26:
                return AdController.init();
            case 27:
                return AdController.reset();
            case 28:
                return AdController.refresh();
            // Kind 29 and every value not listed above, whether negative or above 28, reach
            // AdController.shutdown, so a wrong kind runs shutdown instead of throwing.
            default:
                return AdController.shutdown();
        }
    }
}
