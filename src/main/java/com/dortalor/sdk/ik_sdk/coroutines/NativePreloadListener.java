/*
 * Forwards native preload outcomes to an optional AdLoadCallback, then logs them under
 * "preloadNativeAd" with the screen name. Messages are built lazily, only when AdLogger invokes
 * the lambda.
 */
package com.dortalor.sdk.ik_sdk.coroutines;

import com.dortalor.android.datasourceadapter.callback.AdLoadCallback;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;

public final class NativePreloadListener implements AdLoadListener {
    public final AdLoadCallback listener;
    public final String screenName;

    public NativePreloadListener(AdLoadCallback adLoadCallback, String screenName) {
        this.listener = adLoadCallback;
        this.screenName = screenName;
    }

    /**
     * Example: screen "home" and an error printing as E give "screen = home error = E".
     */
    public static final String errorLogMessage(String screenName, IKAdError error) {
        return "screen = " + screenName + " error = " + error;
    }

    public static final String loadedLogMessage(String screenName) {
        return "screen = " + screenName + " onAdLoaded";
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // A null listener is allowed; the log call still runs afterwards.
        if (listener != null) {
            listener.onAdLoadFail(error);
        }
        AdLogger.log("preloadNativeAd", () -> errorLogMessage(this.screenName, error));
    }

    @Override
    public final void onAdLoaded() {
        if (listener != null) {
            listener.onAdLoaded();
        }
        // Logging follows the listener call, so an exception thrown by the listener skips this
        // entry.
        AdLogger.log("preloadNativeAd", () -> loadedLogMessage(this.screenName));
    }
}
