package com.dortalor.sdk.ik_sdk.ads4;

import com.dortalor.android.datasourceadapter.cam.StringUtils;
import com.dortalor.android.datasourceadapter.coroutines.ConsentContext;
import com.dortalor.android.datasourceadapter.coroutines.Dispatchers;
import com.dortalor.android.datasourceadapter.deferred.StringTask;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.callback.FullScreenAdCallback;
import com.dortalor.android.datasourceadapter.screenlog.ScreenLogMessage;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.ad_load.DelegatingLambda;

// Forwards show events to the delegate from a coroutine and logs them for the screen.
public final class ScreenAdShowListener implements FullScreenAdCallback {
    /**
     * The delegate is only ever called from coroutines launched in AdLoader2's scope, never
     * directly from these methods.
     */
    public final FullScreenAdCallback delegate;
    public final String screen;

    public ScreenAdShowListener(FullScreenAdCallback fullScreenAdCallback, String screen) {
        this.delegate = fullScreenAdCallback;
        this.screen = screen;
    }

    /**
     * Builders for the per-screen log text of each show event: dismiss, show fail, timeout and
     * shown.
     */
    public static final String screenDismissMessage(String screen) {
        return StringUtils.wrap("screen=", screen, " onAdsDismiss");
    }

    public static final String screenShowFailMessage(String screen) {
        return StringUtils.wrap("screen=", screen, " onAdsShowFail");
    }

    public static final String screenShowTimeoutMessage(String screen) {
        return StringUtils.wrap("screen=", screen, " onAdsShowTimeout");
    }

    public static final String screenShownMessage(String screen) {
        return StringUtils.wrap("screen=", screen, " onAdsShowed");
    }

    @Override
    public final void onAdsDismiss() {
        ConsentContext scope = AdLoader2.INSTANCE.scope;
        NotifyDismissLambda notifyDismissLambda = new NotifyDismissLambda(this.delegate, null);
        Intrinsics.checkNotNullParameter(scope, "<this>");
        // The delegate call is handed to a coroutine, while the log line below is written without
        // waiting for it.
        kotlinx.coroutines.a.i(scope, Dispatchers.dispatcher(), new DelegatingLambda(notifyDismissLambda, null), 2);
        String str = this.screen;
        AdLoader2.logMessage("showAdCustom", new ScreenLogMessage(str, 0));
    }

    @Override
    public final void onAdsShowFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        ConsentContext scope = AdLoader2.INSTANCE.scope;
        AdShowFailCoroutine adShowFailCoroutine = new AdShowFailCoroutine(this.delegate, error, null);
        Intrinsics.checkNotNullParameter(scope, "<this>");
        // Every event follows the same pattern: hand the delegate call to the shared scope, then
        // log under "showAdCustom".
        kotlinx.coroutines.a.i(scope, Dispatchers.dispatcher(), new DelegatingLambda(adShowFailCoroutine, null), 2);
        String str = this.screen;
        AdLoader2.logMessage("showAdCustom", new StringTask(str, 28));
    }

    @Override
    public final void onAdsShowTimeout() {
        ConsentContext scope = AdLoader2.INSTANCE.scope;
        AdShowTimeoutAction adShowTimeoutAction = new AdShowTimeoutAction(this.delegate, null);
        Intrinsics.checkNotNullParameter(scope, "<this>");
        kotlinx.coroutines.a.i(scope, Dispatchers.dispatcher(), new DelegatingLambda(adShowTimeoutAction, null), 2);
        String str = this.screen;
        AdLoader2.logMessage("showAdCustom", new StringTask(str, 27));
    }

    @Override
    public final void onAdsShowed() {
        ConsentContext scope = AdLoader2.INSTANCE.scope;
        AdShowedAction adShowedAction = new AdShowedAction(this.delegate, null);
        Intrinsics.checkNotNullParameter(scope, "<this>");
        kotlinx.coroutines.a.i(scope, Dispatchers.dispatcher(), new DelegatingLambda(adShowedAction, null), 2);
        String str = this.screen;
        AdLoader2.logMessage("showAdCustom", new StringTask(str, 29));
    }
}
