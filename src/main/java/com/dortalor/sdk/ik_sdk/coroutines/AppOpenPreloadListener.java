/*
 * Adapts an AdLoadCallback to AdLoadListener for app-open loading. Each outcome goes first to the
 * optional listener and is then logged under the tag "loadAppOpenAd". The message is supplied
 * lazily.
 */
package com.dortalor.sdk.ik_sdk.coroutines;

import com.dortalor.android.datasourceadapter.callback.AdLoadCallback;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;

public final class AppOpenPreloadListener implements AdLoadListener {
    public final AdLoadCallback listener;

    public AppOpenPreloadListener(AdLoadCallback adLoadCallback) {
        this.listener = adLoadCallback;
    }

    /**
     * Example: an error printing as E yields "onAdLoadFail error=E".
     */
    public static final String errorLogMessage(IKAdError error) {
        return "onAdLoadFail error=" + error;
    }

    public static final String loadedLogMessage() {
        return "onAdLoaded";
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // A null listener is allowed; the outcome is then only logged.
        if (listener != null) {
            listener.onAdLoadFail(error);
        }
        // The message is passed as a lambda, so the string is built only if AdLogger calls it.
        AdLogger.log("loadAppOpenAd", () -> errorLogMessage(error));
    }

    @Override
    public final void onAdLoaded() {
        if (listener != null) {
            listener.onAdLoaded();
        }
        AdLogger.log("loadAppOpenAd", AppOpenPreloadListener::loadedLogMessage);
    }
}
