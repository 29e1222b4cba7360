/*
 * Forwards banner preload outcomes to an optional AdLoadCallback, then logs them under
 * "preloadBannerAd". The screen name is included in each message, which tells preloads for
 * different screens apart in the log.
 */
package com.dortalor.sdk.ik_sdk.coroutines;

import com.dortalor.android.datasourceadapter.callback.AdLoadCallback;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;

public final class BannerPreloadListener implements AdLoadListener {
    public final AdLoadCallback listener;
    public final String screenName;

    public BannerPreloadListener(AdLoadCallback adLoadCallback, String screenName) {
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
        // A null listener is allowed; the log call still runs.
        if (listener != null) {
            listener.onAdLoadFail(error);
        }
        // The lambda captures the screen name and error, so formatting waits until AdLogger asks
        // for the text.
        AdLogger.log("preloadBannerAd", () -> errorLogMessage(this.screenName, error));
    }

    @Override
    public final void onAdLoaded() {
        if (listener != null) {
            listener.onAdLoaded();
        }
        AdLogger.log("preloadBannerAd", () -> loadedLogMessage(this.screenName));
    }
}
