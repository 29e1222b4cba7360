/*
 * Forwards full-screen native preload outcomes to an optional AdLoadCallback, then logs them under
 * "preloadNativeAdFullScreen" with the screen name. Messages are built lazily by lambdas over the
 * static formatters.
 */
package com.dortalor.sdk.ik_sdk.coroutines;

import com.dortalor.android.datasourceadapter.callback.AdLoadCallback;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;

public final class NativeFullScreenPreloadListener implements AdLoadListener {
    public final AdLoadCallback listener;
    public final String screenName;

    public NativeFullScreenPreloadListener(AdLoadCallback adLoadCallback, String screenName) {
        this.listener = adLoadCallback;
        this.screenName = screenName;
    }

    /**
     * Example: screen "home" and an error printing as E give "screen = home error = E". A null
     * name prints as "null".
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
        AdLogger.log("preloadNativeAdFullScreen", () -> errorLogMessage(this.screenName, error));
    }

    @Override
    public final void onAdLoaded() {
        if (listener != null) {
            listener.onAdLoaded();
        }
        // Logging follows the listener call, so an exception thrown by the listener skips this
        // entry.
        AdLogger.log("preloadNativeAdFullScreen", () -> loadedLogMessage(this.screenName));
    }
}
