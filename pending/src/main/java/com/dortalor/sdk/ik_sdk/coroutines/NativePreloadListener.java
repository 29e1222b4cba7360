package com.dortalor.sdk.ik_sdk.coroutines;

import com.dortalor.android.datasourceadapter.consentform.CmpLogger;
import com.dortalor.android.datasourceadapter.callback.AdLoadCallback;
import com.dortalor.android.datasourceadapter.hr.AdErrorDelegate;
import com.dortalor.android.datasourceadapter.screenlog.ScreenLogDelegate;
import com.dortalor.android.datasourceadapter.text.TextConcat;
import com.dortalor.android.datasourceadapter.u5df.f;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;

/**
 * Preload listener for native ads. It forwards each result to an optional callback, then logs it
 * under "preloadNativeAd" with the screen name.
 */
public final class NativePreloadListener implements AdLoadListener {
    public final AdLoadCallback listener;
    public final String screenName;

    public NativePreloadListener(AdLoadCallback adLoadCallback, String screenName) {
        this.listener = adLoadCallback;
        this.screenName = screenName;
    }

    public static final String errorLogMessage(String screenName, IKAdError error) {
        return "screen = " + screenName + " error = " + error;
    }

    /**
     * Produces "screen = <name> onAdLoaded"; a null name prints as "null".
     */
    public static final String loadedLogMessage(String screenName) {
        return TextConcat.concat("screen = ", screenName, " onAdLoaded");
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        f.e(error, "error");
        AdLoadCallback adLoadCallback = this.listener;
        if (adLoadCallback != null) {
            adLoadCallback.onAdLoadFail(error);
        }
        // Runs after the callback, so an exception from the callback prevents this log entry.
        CmpLogger.sdkInitializer.showLogSdk("preloadNativeAd", new AdErrorDelegate(this.screenName, error, 12));
    }

    @Override
    public final void onAdLoaded() {
        AdLoadCallback adLoadCallback = this.listener;
        if (adLoadCallback != null) {
            adLoadCallback.onAdLoaded();
        }
        CmpLogger.sdkInitializer.showLogSdk("preloadNativeAd", new ScreenLogDelegate(this.screenName, 14));
    }
}
