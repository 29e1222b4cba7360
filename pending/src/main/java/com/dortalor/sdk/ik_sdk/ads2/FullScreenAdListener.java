/*
 * Handles show events for a full-screen ad kept in an AdHolder. The failure and shown callbacks
 * update the holder's adShown and showPending flags. Every callback hands a job built around the
 * holder to kotlinx.coroutines.a.i, together with the holder's scope and ContextProvider's
 * background context, and writes a "loadAdFS" log entry. Failures and successful shows are also
 * reported through AdHolder.trackAdEvent under the screen name given at construction. The holder
 * is shared with those jobs, so the flag changes are made before the jobs are passed on.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import com.dortalor.android.datasourceadapter.callback.AdShowCallback;
import com.dortalor.android.datasourceadapter.coroutines.ContextProvider;
import com.dortalor.android.datasourceadapter.errorlambdas.ErrorMessageLambda;
import com.dortalor.android.datasourceadapter.lambdas.NoArgMessageLambda;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.ad_load.DelegatingLambda;

import kotlin.Pair;

public final class FullScreenAdListener implements AdShowCallback {

    public final AdHolder holder;
    public final String screenName;

    public FullScreenAdListener(AdHolder adHolder, String screen) {
        this.holder = adHolder;
        this.screenName = screen;
    }

    // Log message builders used by the message lambdas.
    public static final String clickMessage() {
        return "onAdClick";
    }

    public static final String showFailMessage(IKAdError error) {
        return ("showFail: " + error);
    }

    public static final String showedMessage() {
        return "showed";
    }

    @Override
    public final void onAdClick() {
        AdHolder adHolder = this.holder;
        kotlinx.coroutines.a.i(adHolder.scope, ContextProvider.backgroundContext(),
                new DelegatingLambda(new FullScreenClickJob(this.holder, null), null), 2);

        this.holder.showLog("loadAdFS", new NoArgMessageLambda(7));
    }

    @Override
    public final void onAdShowFail(IKAdError error) {
        // When keepShownOnFail is set, a failed show leaves adShown as it was; otherwise it is
        // cleared. showPending is cleared in either case.
        if (!this.holder.keepShownOnFail) {
            this.holder.adShown = false;
        }

        this.holder.showPending = false;

        AdHolder adHolder = this.holder;
        kotlinx.coroutines.a.i(adHolder.scope, ContextProvider.backgroundContext(),
                new DelegatingLambda(new FullScreenShowFailJob(this.holder, error, null), null), 2);

        // The error code is sent as text next to the error message, e.g. a code of 3 becomes "3".
        Pair[] params = new Pair[2];
        params[0] = new Pair("error_code", String.valueOf(error.getCode()));
        params[1] = new Pair("message", error.getMessage());

        AdHolder.trackAdEvent("show_failed", this.screenName, params);

        this.holder.showLog("loadAdFS", new ErrorMessageLambda(error, 25));
    }

    @Override
    public final void onAdShowed() {
        // Both flags are set before the job and the tracking call, so anything reading the holder
        // afterwards already sees the ad as shown and no show pending.
        this.holder.adShown = true;
        this.holder.showPending = false;

        AdHolder adHolder = this.holder;
        kotlinx.coroutines.a.i(adHolder.scope, ContextProvider.backgroundContext(),
                new DelegatingLambda(new FullScreenShowedJob(this.holder, null), null), 2);

        AdHolder.trackAdEvent("showed", this.screenName, new Pair[0]);

        this.holder.showLog("loadAdFS", new NoArgMessageLambda(6));
    }
}
