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
 * Preload listener for full-screen native ads. It forwards to an optional callback, then logs
 * under "preloadNativeAdFullScreen" with the screen name.
 */
public final class NativeFullScreenPreloadListener implements AdLoadListener {
    public final AdLoadCallback listener;
    public final String screenName;

    public NativeFullScreenPreloadListener(AdLoadCallback adLoadCallback, String screenName) {
        this.listener = adLoadCallback;
        this.screenName = screenName;
    }

    public static final String errorLogMessage(String screenName, IKAdError error) {
        return "screen = " + screenName + " error = " + error;
    }

    public static final String loadedLogMessage(String screenName) {
        return TextConcat.concat("screen = ", screenName, " onAdLoaded");
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        f.e(error, "error");
        // A null callback is allowed; the result is then only logged.
        AdLoadCallback adLoadCallback = this.listener;
        if (adLoadCallback != null) {
            adLoadCallback.onAdLoadFail(error);
        }
        // Logged after the callback, so an exception from the callback skips this entry.
        CmpLogger.sdkInitializer.showLogSdk("preloadNativeAdFullScreen", new AdErrorDelegate(this.screenName, error, 13));
    }

    @Override
    public final void onAdLoaded() {
        AdLoadCallback adLoadCallback = this.listener;
        if (adLoadCallback != null) {
            adLoadCallback.onAdLoaded();
        }
        CmpLogger.sdkInitializer.showLogSdk("preloadNativeAdFullScreen", new ScreenLogDelegate(this.screenName, 15));
    }
}
