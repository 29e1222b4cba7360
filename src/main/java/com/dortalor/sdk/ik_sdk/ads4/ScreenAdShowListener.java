/*
 * Wraps a FullScreenAdCallback for one screen. Each show event is handed to the delegate from a
 * coroutine launched in the AdLoader2 scope, and a line naming the screen and event is logged
 * under showAdCustom. Each launch passes a fresh SupervisorJob as context, which replaces the
 * scope's job, so a failure in one delegate call does not cancel the scope or other launches. The
 * log call follows the launch without waiting for it, so the log line can appear before the
 * delegate runs.
 */
package com.dortalor.sdk.ik_sdk.ads4;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.callback.FullScreenAdCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.SupervisorKt;

// Forwards show events to the delegate from a coroutine and logs them for the screen.
public final class ScreenAdShowListener implements FullScreenAdCallback {
    public final FullScreenAdCallback delegate;
    public final String screen;

    public ScreenAdShowListener(FullScreenAdCallback fullScreenAdCallback, String screen) {
        this.delegate = fullScreenAdCallback;
        this.screen = screen;
    }

    /**
     * Message builders used by the lazy log lambdas; for screen home, screenDismissMessage gives
     * screen=home onAdsDismiss.
     */
    public static final String screenDismissMessage(String screen) {
        return "screen=" + screen + " onAdsDismiss";
    }

    public static final String screenShowFailMessage(String screen) {
        return "screen=" + screen + " onAdsShowFail";
    }

    public static final String screenShowTimeoutMessage(String screen) {
        return "screen=" + screen + " onAdsShowTimeout";
    }

    public static final String screenShownMessage(String screen) {
        return "screen=" + screen + " onAdsShowed";
    }

    @Override
    public final void onAdsDismiss() {
        CoroutineScope scope = AdLoader2.INSTANCE.getScope();
        NotifyDismissLambda notifyDismissLambda = new NotifyDismissLambda(this.delegate);
        // Because the job is detached from the scope, cancelling the AdLoader2 scope does not
        // cancel this pending delegate call.
        BuildersKt.launch(scope, SupervisorKt.SupervisorJob(null), CoroutineStart.DEFAULT, notifyDismissLambda);
        AdLoader2.logMessage("showAdCustom", () -> screenDismissMessage(screen));
    }

    @Override
    public final void onAdsShowFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        CoroutineScope scope = AdLoader2.INSTANCE.getScope();
        // The lambda captures the error, so the delegate receives the same instance once the
        // coroutine starts.
        BuildersKt.launch(scope, SupervisorKt.SupervisorJob(null), CoroutineStart.DEFAULT, (launched, continuation) -> {
            AdShowFailCoroutineKt.adShowFailCoroutine(delegate, error);
            return kotlin.Unit.INSTANCE;
        });
        AdLoader2.logMessage("showAdCustom", () -> screenShowFailMessage(screen));
    }

    @Override
    public final void onAdsShowTimeout() {
        CoroutineScope scope = AdLoader2.INSTANCE.getScope();
        AdShowTimeoutAction adShowTimeoutAction = new AdShowTimeoutAction(this.delegate);
        BuildersKt.launch(scope, SupervisorKt.SupervisorJob(null), CoroutineStart.DEFAULT,
                (launched, continuation) -> adShowTimeoutAction.invoke(continuation));
        // The log text is built only when the logger invokes the lambda.
        AdLoader2.logMessage("showAdCustom", () -> screenShowTimeoutMessage(screen));
    }

    @Override
    public final void onAdsShowed() {
        CoroutineScope scope = AdLoader2.INSTANCE.getScope();
        AdShowedAction adShowedAction = new AdShowedAction(this.delegate);
        BuildersKt.launch(scope, SupervisorKt.SupervisorJob(null), CoroutineStart.DEFAULT,
                (launched, continuation) -> adShowedAction.invoke(continuation));
        AdLoader2.logMessage("showAdCustom", () -> screenShownMessage(screen));
    }
}
