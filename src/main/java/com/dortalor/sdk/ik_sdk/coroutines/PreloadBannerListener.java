/*
 * Wraps an optional load callback for banner preloading on one screen. Success and failure are
 * forwarded to it when it is present, and both outcomes are logged under the preloadBannerAd tag
 * either way.
 */
package com.dortalor.sdk.ik_sdk.coroutines;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.callback.AdLoadCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;

public final class PreloadBannerListener implements AdLoadListener {

    public final AdLoadCallback callback;
    public final String screen;

    public PreloadBannerListener(AdLoadCallback callback, String screen) {
        this.callback = callback;
        this.screen = screen;
    }

    @Override
    public void onAdLoaded() {
        if (callback != null) {
            callback.onAdLoaded();
        }

        // Logged even with no callback; for screen home the message is "screen = home onAdLoaded".
        AdLogger.log("preloadBannerAd", () -> loadedMessage(screen));
    }

    public static final String loadedMessage(String screen) {
        return "screen = " + screen + " onAdLoaded";
    }

    public static final String errorMessage(String screen, IKAdError error) {
        return "screen = " + screen + " error = " + error;
    }

    @Override
    public void onAdLoadFail(IKAdError error) {
        // A null error throws here, before the callback or the log see it.
        Intrinsics.checkNotNullParameter(error, "error");
        if (callback != null) {
            callback.onAdLoadFail(error);
        }
        AdLogger.log("preloadBannerAd", () -> errorMessage(screen, error));
    }
}
