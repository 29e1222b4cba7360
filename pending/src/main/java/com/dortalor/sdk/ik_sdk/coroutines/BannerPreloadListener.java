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
 * Preload listener for banners. It forwards each result to an optional callback and then logs it
 * under "preloadBannerAd" with the screen name.
 */
public final class BannerPreloadListener implements AdLoadListener {
    public final AdLoadCallback listener;
    public final String screenName;

    public BannerPreloadListener(AdLoadCallback adLoadCallback, String screenName) {
        this.listener = adLoadCallback;
        this.screenName = screenName;
    }

    /**
     * Produces "screen = <name> error = <error>". A null screen name prints as "null".
     */
    public static final String errorLogMessage(String screenName, IKAdError error) {
        return "screen = " + screenName + " error = " + error;
    }

    public static final String loadedLogMessage(String screenName) {
        return TextConcat.concat("screen = ", screenName, " onAdLoaded");
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        f.e(error, "error");
        AdLoadCallback adLoadCallback = this.listener;
        // The callback may be null; logging still happens, so a preload without a listener is
        // recorded.
        if (adLoadCallback != null) {
            adLoadCallback.onAdLoadFail(error);
        }
        // Runs after the callback, so an exception thrown by the callback skips this log entry.
        CmpLogger.sdkInitializer.showLogSdk("preloadBannerAd", new AdErrorDelegate(this.screenName, error, 11));
    }

    @Override
    public final void onAdLoaded() {
        AdLoadCallback adLoadCallback = this.listener;
        if (adLoadCallback != null) {
            adLoadCallback.onAdLoaded();
        }
        CmpLogger.sdkInitializer.showLogSdk("preloadBannerAd", new ScreenLogDelegate(this.screenName, 13));
    }
}
