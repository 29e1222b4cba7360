package com.dortalor.android.datasourceadapter.hr;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.coroutines.BannerPreloadListener;
import com.dortalor.sdk.ik_sdk.coroutines.InterPreloadListener;
import com.dortalor.sdk.ik_sdk.coroutines.NativeFullScreenPreloadListener;
import com.dortalor.sdk.ik_sdk.coroutines.NativePreloadListener;
import com.dortalor.sdk.ik_sdk.coroutines.PreloadBannerListener;
import com.dortalor.sdk.ik_sdk.ads2.PreloadNativeListener;
import com.dortalor.sdk.ik_sdk.ads2.ShowAdListener2;
import com.dortalor.sdk.ik_sdk.ads2.WidgetAdListener;
import com.dortalor.sdk.ik_sdk.ads2.ScreenAdListener;
import com.dortalor.sdk.ik_sdk.ads4.AnalyticsAdListener;
import com.dortalor.sdk.ik_sdk.ads4.LoadingAdListener;
import com.dortalor.sdk.ik_sdk.ads4.LoadLogListener;
import com.dortalor.sdk.ik_sdk.ads4.ShowAdListener;
import com.dortalor.sdk.ik_sdk.loader3.ShowAdCallback;
import com.dortalor.sdk.ik_sdk.reward.RewardedAdListener;
import com.dortalor.sdk.ik_sdk.reward.RewardedInterListener;
import com.dortalor.sdk.ik_sdk.reward.RewardedAdCallback;
import com.dortalor.sdk.ik_sdk.reward.RewardedShowListener;
import com.dortalor.sdk.ik_sdk.reward.ControllerAdsListener;
import com.dortalor.sdk.ik_sdk.reward.DelegatingAdsListener;

import kotlin.jvm.functions.Function0;

/**
 * Defers building a failure log message until invoke() runs. Each kind maps to one listener's
 * failedLogMessage(value, error), so this one class covers twenty call sites. The message is only
 * computed if the caller actually invokes it.
 */
public final class AdErrorDelegate implements Function0 {

    /** Selects which of the bundled calls {@link #invoke()} makes. */
    public final int kind;

    /**
     * Passed unchanged as the first argument to whichever target kind selects; this class never
     * reads or checks it.
     */
    public final String value;

    /**
     * Passed unchanged as the second argument to the selected target.
     */
    public final IKAdError error;

    /**
     * All fields are final, so an instance always calls the same target with the same arguments,
     * however often invoke() runs.
     */
    public AdErrorDelegate(String str, IKAdError iKAdError, int i) {
        this.kind = i;
        this.value = str;
        this.error = iKAdError;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AnalyticsAdListener.failedLogMessage(this.value, this.error);
            case 1:
                return LoadingAdListener.failedLogMessage(this.value, this.error);
            case 2:
                return ShowAdListener.failedLogMessage(this.value, this.error);
            case 3:
                return LoadLogListener.loadFailMessage(this.value, this.error);
            case 4:
                return ShowAdCallback.failedLogMessage(this.value, this.error);
            case 5:
                return RewardedShowListener.failedLogMessage(this.value, this.error);
            case 6:
                return RewardedAdListener.failedLogMessage(this.value, this.error);
            case 7:
                return RewardedInterListener.failedLogMessage(this.value, this.error);
            case 8:
                return RewardedAdCallback.failedLogMessage(this.value, this.error);
            case 9:
                return ControllerAdsListener.failedLogMessage(this.value, this.error);
            case 10:
                return DelegatingAdsListener.failedLogMessage(this.value, this.error);
            case 11:
                return BannerPreloadListener.failedLogMessage(this.value, this.error);
            case 12:
                return NativeFullScreenPreloadListener.failedLogMessage(this.value, this.error);
            case 13:
                return NativePreloadListener.failedLogMessage(this.value, this.error);
            case 14:
                return InterPreloadListener.failedLogMessage(this.value, this.error);
            case 15:
                return PreloadBannerListener.failedLogMessage(this.value, this.error);
            case 16:
                return PreloadNativeListener.failedLogMessage(this.value, this.error);
            case 17:
                return ShowAdListener2.failedLogMessage(this.value, this.error);
            case 18:
                return WidgetAdListener.failedLogMessage(this.value, this.error);
            // Covers kind 19 and every other unmatched value, negatives included. A new kind needs
            // its own case above this, or it quietly falls through to ScreenAdListener.
            default:
                return ScreenAdListener.showFailMessage(this.value, this.error);
        }
    }
}
