/*
 * Wraps an AdLoadResultCallback for one named screen. Each load outcome is first logged through
 * the SDK initializer's showLogSdk. Then a notifier carrying the delegate and the result is
 * wrapped in DelegatingLambda and handed to a.i with the UI scope. The static builders produce
 * "screen = <name> ..." text. For example, screen "home" gives "screen = home onAdLoaded".
 */
package com.dortalor.sdk.ik_sdk.coroutines;

import com.dortalor.android.datasourceadapter.nativead2.NativeAdWrapper;
import com.dortalor.android.datasourceadapter.consentform.CmpLogger;
import com.dortalor.android.datasourceadapter.callback.AdLoadResultCallback;
import com.dortalor.android.datasourceadapter.o00.y;
import com.dortalor.android.datasourceadapter.o00.z;
import com.dortalor.android.datasourceadapter.hr.AdErrorDelegate;
import com.dortalor.android.datasourceadapter.screenlog.ScreenLogDelegate;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.ad_load.DelegatingLambda;
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer2;

import kotlinx.coroutines.a;

public final class ScreenAdListener implements AdLoadResultCallback {
    public final AdLoadResultCallback delegate;
    public final String screenName;

    public ScreenAdListener(String screenName, AdLoadResultCallback adLoadResultCallback) {
        this.screenName = screenName;
        this.delegate = adLoadResultCallback;
    }

    /**
     * Example: screenName "home" and an error whose toString is E give "screen = home error = E".
     * A null name prints as "null".
     */
    public static final String errorLogMessage(String screenName, IKAdError error) {
        return "screen = " + screenName + " error = " + error;
    }

    public static final String loadedLogMessage(String screenName) {
        return ("screen = " + screenName + " onAdLoaded");
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        // A null error throws here, before anything is logged or scheduled.
        Intrinsics.checkNotNullParameter(error, "error");
        SdkInitializer2 sdkInitializer = CmpLogger.sdkInitializer;
        // Logging comes before the scope lookup and hand-off, so the entry is written even if a
        // null scope makes the later check throw.
        sdkInitializer.showLogSdk("onAdLoadFail", new AdErrorDelegate(this.screenName, error, 14));
        y uiScope = sdkInitializer.getMUiScope();
        LoadFailNotifier loadFailNotifier = new LoadFailNotifier(this.delegate, error, null);
        Intrinsics.checkNotNullParameter(uiScope, "<this>");
        a.i(uiScope, z.d(), new DelegatingLambda(loadFailNotifier, null), 2);
    }

    @Override
    public final void onAdLoaded(NativeAdWrapper nativeAdWrapper) {
        SdkInitializer2 sdkInitializer = CmpLogger.sdkInitializer;
        sdkInitializer.showLogSdk("onAdLoaded", new ScreenLogDelegate(this.screenName, 16));
        y uiScope = sdkInitializer.getMUiScope();
        AdLoadedNotifier adLoadedNotifier = new AdLoadedNotifier(this.delegate, nativeAdWrapper, null);
        Intrinsics.checkNotNullParameter(uiScope, "<this>");
        a.i(uiScope, z.d(), new DelegatingLambda(adLoadedNotifier, null), 2);
    }
}
