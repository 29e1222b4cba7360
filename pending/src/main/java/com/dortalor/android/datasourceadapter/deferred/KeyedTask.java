/*
 * Defers one of eighteen calls that each take a string key and another Function0, so the pair can
 * be handed around as a single no-argument Function0. The constructor stores kind, key and
 * function, and they are read-only afterwards. On invoke() the switch passes both stored values to
 * the chosen static helper and returns its result. Kind 8 does its work inline instead of calling
 * a helper.
 */
package com.dortalor.android.datasourceadapter.deferred;

import com.dortalor.sdk.ik_sdk.ad_load.FunctionRunner;
import com.dortalor.sdk.ik_sdk.analytics.AdEventLogger;
import com.dortalor.sdk.ik_sdk.ads4.AdLoader2;
import com.dortalor.sdk.ik_sdk.ads5.AdsManager;
import com.dortalor.sdk.ik_sdk.billing.BillingSource;
import com.dortalor.sdk.ik_sdk.config.RemoteConfigManager;
import com.dortalor.sdk.ik_sdk.loader.AdManager;
import com.dortalor.sdk.ik_sdk.loader3.AdDataStore;
import com.dortalor.sdk.ik_sdk.reward.RewardManager;
import com.dortalor.sdk.ik_sdk.reward.RewardedInterstitialManager;
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer2;

import kotlin.jvm.functions.Function0;

public final class KeyedTask implements Function0 {
    // Selects which message builder invoke() delegates to
    public final int kind;
    /**
     * This is the inner function the task carries. For kind 8 it is invoked on every call to
     * invoke(), so its side effects repeat each time the task runs.
     */
    public final Function0 function;
    public final String key;

    public KeyedTask(String key, int kind, Function0 function) {
        this.kind = kind;
        this.key = key;
        this.function = function;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SdkInitializer2.runUpdateCheck$lambda$4(this.key, this.function);
            case 1:
                return SdkInitializer2.runCheck$lambda$3$lambda$2$lambda$1(this.key, this.function);
            case 2:
                return RemoteConfigManager.buildLogMessage$lambda$2(this.key, this.function);
            case 3:
                return AdManager.trackLoad$lambda$2(this.key, this.function);
            case 4:
                return AdLoader2.loadAdAsync$lambda$16(this.key, this.function);
            case 5:
                return AdLoader2.loadAdWithFallback$lambda$84(this.key, this.function);
            case 6:
                return AdDataStore.storeAdData$lambda$2(this.key, this.function);
            case 7:
                return AdDataStore.restoreAdData$lambda$2(this.key, this.function);
            case 8:
                // Kind 8 evaluates the inner function now and joins the key and its result with a
                // colon. For key "ad" and a result of 3 this gives "ad:3"; a null result gives
                // "ad:null" through Java string concatenation.
                Object value = this.function.invoke();
                return this.key + ':' + value;
            case 9:
                return RewardedInterstitialManager.formatLazyMessage$lambda$3(this.key, this.function);
            case 10:
                return RewardManager.formatLabel$lambda$2(this.key, this.function);
            case 11:
                return AdsManager.runAdsTask$lambda$3(this.key, this.function);
            case 12:
                return AdsManager.scheduleAdsTask$lambda$2(this.key, this.function);
            case 13:
                return BillingSource.runBillingTask$lambda$1(this.key, this.function);
            case 14:
                return AdEventLogger.logAdEvent$lambda$0(this.key, this.function);
            case 15:
                return AdEventLogger.logAdEventDeferred$lambda$2(this.key, this.function);
            case 16:
                return FunctionRunner.buildKey$lambda$4(this.key, this.function);
            // Kinds 17 and above, and any negative kind, end here.
            default:
                return FunctionRunner.buildLabel$lambda$3(this.key, this.function);
        }
    }
}
