/*
 * Holds only an index and, on each invoke, returns the result of one fixed no-argument call. Index
 * 0 builds a reward ad through QuickTranslateFragment, and index 1 creates a DelayedRunner.
 * Indexes 2 to 28 call logging helpers in the ad loading classes. Any other index calls
 * PreloadInterH5Task.logRewardShow. No other state is captured, so the same instance gives the
 * same kind of result every time.
 */
package com.dortalor.android.datasourceadapter.quicktranslate;

import com.dortalor.android.datasourceadapter.widget2.DelayedRunner;
import com.dortalor.app.translate_3.presentation.quick_translate.QuickTranslateFragment;
import com.dortalor.sdk.ik_sdk.ads4.LoadingAdListener;
import com.dortalor.sdk.ik_sdk.ads4.AdLoadLog;
import com.dortalor.sdk.ik_sdk.ads4.LoadFirstAdsLambda;
import com.dortalor.sdk.ik_sdk.ads4.AdLoader2;
import com.dortalor.sdk.ik_sdk.ads4.LoadAdsCoroutine;
import com.dortalor.sdk.ik_sdk.ads4.InterstitialPreloadCoroutine;
import com.dortalor.sdk.ik_sdk.ads4.DelegatingLoadListener;
import com.dortalor.sdk.ik_sdk.ads4.PreloadInterH5Task;

import kotlin.jvm.functions.Function0;

public final class QuickTranslateSupplier implements Function0 {
    /**
     * Fixed at construction and never changed. It is the only input that decides which call invoke
     * makes.
     */
    public final int index;

    public QuickTranslateSupplier(int n) {
        this.index = n;
    }

    @Override
    public final Object invoke() {
        // Any index above 28 or below 0 lands here. A mistyped index therefore returns the
        // reward-show result instead of failing.
        switch (this.index) {
            default: {
                return PreloadInterH5Task.logRewardShow();
            }
            case 28: {
                return DelegatingLoadListener.loadedLogMessage();
            }
            case 27: {
                return InterstitialPreloadCoroutine.logReadyAd();
            }
            case 26: {
                return InterstitialPreloadCoroutine.logPreloadAd();
            }
            case 25: {
                return InterstitialPreloadCoroutine.logPreloadStart();
            }
            case 24: {
                return LoadAdsCoroutine.logLoadAdNoData();
            }
            case 23: {
                return LoadAdsCoroutine.logLoadAdRunningAgain();
            }
            case 22: {
                return LoadAdsCoroutine.logLoadAdRunning();
            }
            case 21: {
                return LoadAdsCoroutine.logLoadAdStart();
            }
            case 20: {
                return LoadAdsCoroutine.logUserConditionsLoadAd();
            }
            case 19: {
                return LoadAdsCoroutine.logUserConditionsStart();
            }
            case 18: {
                return LoadAdsCoroutine.logMetaFlowLoadAd();
            }
            case 17: {
                return LoadAdsCoroutine.logMetaFlowStart();
            }
            case 16: {
                return LoadAdsCoroutine.logHandleFxLoadAd();
            }
            // Indexes 15 to 24 come from LoadAdsCoroutine, grouped by stage: handle, meta flow,
            // user conditions, then the load run itself.
            case 15: {
                return LoadAdsCoroutine.logHandleFxStart();
            }
            // Indexes 7 to 14 follow AdLoader2's load and show sequence: load start, success,
            // fail, then show start, success, fail, click and dismiss.
            case 14: {
                return AdLoader2.logAdDismissed();
            }
            case 13: {
                return AdLoader2.logAdClicked();
            }
            case 12: {
                return AdLoader2.logShowFail();
            }
            case 11: {
                return AdLoader2.logShowSuccess();
            }
            case 10: {
                return AdLoader2.logShowStart();
            }
            case 9: {
                return AdLoader2.logLoadFail();
            }
            case 8: {
                return AdLoader2.logLoadSuccess();
            }
            case 7: {
                return AdLoader2.logLoadStart();
            }
            case 6: {
                return LoadFirstAdsLambda.logLoadFail();
            }
            case 5: {
                return LoadFirstAdsLambda.logLoaded();
            }
            case 4: {
                return AdLoadLog.logLoadEnd();
            }
            case 3: {
                return AdLoadLog.logLoadStart();
            }
            case 2: {
                return LoadingAdListener.logLoadingShow();
            }
            case 1: {
                // This is the only branch that allocates. Every call with index 1 returns a new
                // DelayedRunner.
                return new DelayedRunner();
            }
            // Index 0 leaves the switch and reaches the reward ad call below.
            case 0: 
        }
        return QuickTranslateFragment.createRewardAd();
    }
}
