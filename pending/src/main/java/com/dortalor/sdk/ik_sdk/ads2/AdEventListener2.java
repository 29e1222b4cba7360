/*
 * Forwards one AdSession's show events (click, failed show, successful show) to that session. Each
 * callback updates the session's isShowing and isLoading flags where needed, passes a task built
 * on the session to kotlinx.coroutines.a.i on the session scope, and records the event under
 * "loadSAWAd" through trackEvent. A failed show also logs "show_failed" with the error's code and
 * message. The static helpers build the text of the click, failure and ready messages.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import com.dortalor.android.datasourceadapter.async.ContextFactory;
import com.dortalor.android.datasourceadapter.callback.AdShowCallback;
import com.dortalor.android.datasourceadapter.dispatch.IoDispatcher;
import com.dortalor.android.datasourceadapter.errors.ErrorMessageSupplier;
import com.dortalor.android.datasourceadapter.supplier.StaticMessageSupplier;
import com.dortalor.android.datasourceadapter.text.Texts;
import com.dortalor.android.datasourceadapter.util.Helpers;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.ad_load.DelegatingLambda;
import com.dortalor.sdk.ik_sdk.ad_load.WrapperLambda;

import kotlin.Pair;

public final class AdEventListener2 implements AdShowCallback {
    /**
     * Every callback reads this session's flags, scope and unitInfo without a null check.
     */
    public final AdSession session;

    public AdEventListener2(AdSession adSession) {
        this.session = adSession;
    }

    public static final String clickMessage() {
        return "onAdClick";
    }

    public static final String showFailMessage(IKAdError error) {
        // Texts.concat joins the fixed prefix with the error.
        return Texts.concat("onAdShowFail error: ", error);
    }

    public static final String readyMessage() {
        return "onAdReady";
    }

    @Override // com.dortalor.android.datasourceadapter.callback.AdShowCallback
    public final void onAdClick() {
        AdSession adSession = this.session;
        // The task is given the same session, so it works on the state this listener updates.
        kotlinx.coroutines.a.i(adSession.scope, ContextFactory.newContext(), new DelegatingLambda(new ClickTrackingTask(adSession, null)), 2);
        this.session.trackEvent("loadSAWAd", new StaticMessageSupplier(27));
    }

    @Override // com.dortalor.android.datasourceadapter.callback.AdShowCallback
    public final void onAdShowFail(IKAdError error) {
        AdSession adSession = this.session;
        // With keepAlive set, isShowing keeps its value after a failure; otherwise a failed show
        // clears it. isLoading is cleared in both cases.
        if (!adSession.keepAlive) {
            adSession.isShowing = false;
        }
        adSession.isLoading = false;
        kotlinx.coroutines.android.a mainDispatcher = IoDispatcher.mainDispatcher;
        // Unlike the click and showed paths, this task gets a context built around
        // IoDispatcher.mainDispatcher instead of ContextFactory.newContext().
        kotlinx.coroutines.a.i(adSession.scope, Helpers.createScopeContext(mainDispatcher, "dispatcher", mainDispatcher), new WrapperLambda(new ShowFailTask(this.session, error, null)), 2);
        // String.valueOf turns the code into text, so a code of 3 is logged as "3".
        AdSession.logEvent("show_failed", this.session.unitInfo, new Pair("error_code", String.valueOf(error.getCode())), new Pair("message", error.getMessage()));
        this.session.trackEvent("loadSAWAd", new ErrorMessageSupplier(error, 22));
    }

    @Override // com.dortalor.android.datasourceadapter.callback.AdShowCallback
    public final void onAdShowed() {
        AdSession adSession = this.session;
        // A successful show marks the session as showing and no longer loading.
        adSession.isShowing = true;
        adSession.isLoading = false;
        kotlinx.coroutines.a.i(adSession.scope, ContextFactory.newContext(), new DelegatingLambda(new ShowedTask(adSession, null)), 2);
        // The empty Pair array means the "showed" log carries no extra parameters.
        AdSession.logEvent("showed", this.session.unitInfo, new Pair[0]);
        this.session.trackEvent("loadSAWAd", new StaticMessageSupplier(26));
    }
}
