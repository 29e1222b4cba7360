/*
 * Handles show events for an ad tied to a fixed screen name, kept from construction, for use with
 * an AdHolder. Each callback logs under "loadAd" with a message that includes that screen. Each
 * also hands a job built around the holder to kotlinx.coroutines.a.i. Clicks and successful shows
 * use the background context; show failures use the main dispatcher, passed through
 * ContextChecks.requireDispatcher. Failures and shows are tracked with AdHolder.trackAdEvent under
 * the same screen name.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import com.dortalor.android.datasourceadapter.callback.AdShowCallback;
import com.dortalor.android.datasourceadapter.contexts.ContextChecks;
import com.dortalor.android.datasourceadapter.coroutines.ContextProvider;
import com.dortalor.android.datasourceadapter.coroutines.DispatcherRegistry;
import com.dortalor.android.datasourceadapter.dispatch.MainDispatcherHolder;
import com.dortalor.android.datasourceadapter.scheduling.SchedulerDispatcher;
import com.dortalor.android.datasourceadapter.screenerrorlambdas.ScreenErrorMessageLambda;
import com.dortalor.android.datasourceadapter.screenlambdas.ScreenMessageLambda;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.ad_load.DelegatingLambda;
import com.dortalor.sdk.ik_sdk.ad_load.WrapperLambda;

import kotlin.Pair;

public final class ScreenAdListener implements AdShowCallback {

    public final AdHolder holder;
    public final String screenName;

    public ScreenAdListener(AdHolder adHolder, String screen) {
        this.holder = adHolder;
        this.screenName = screen;
    }

    // Log message builders used by the message lambdas.
    public static final String clickMessage(String screen) {
        // For example, screen "home" gives "screen = home, onAdClick".
        return ("screen = " + screen + ", onAdClick");
    }

    public static final String showFailMessage(String screen, IKAdError error) {
        // With screen "home", this gives "screen = home, show fail: " followed by the error's
        // string form.
        return "screen = " + screen + ", show fail: " + error;
    }

    public static final String showedMessage(String screen) {
        return ("screen = " + screen + ", showed");
    }

    @Override
    public final void onAdClick() {
        AdHolder adHolder = this.holder;
        kotlinx.coroutines.a.i(adHolder.scope, ContextProvider.backgroundContext(),
                new DelegatingLambda(new ScreenClickJob(this.holder, null), null), 2);

        this.holder.showLog("loadAd", new ScreenMessageLambda(this.screenName, 19));
    }

    @Override
    public final void onAdShowFail(IKAdError error) {
        // With keepShownOnFail set, adShown keeps its value after a failed show; otherwise it
        // drops to false. showPending is cleared either way.
        if (!this.holder.keepShownOnFail) {
            this.holder.adShown = false;
        }

        this.holder.showPending = false;

        AdHolder adHolder = this.holder;
        SchedulerDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
        kotlinx.coroutines.android.a mainDispatcher = MainDispatcherHolder.mainDispatcher;
        // Unlike onAdClick and onAdShowed, the failure job goes to the main dispatcher instead of
        // the background context.
        kotlinx.coroutines.a.i(adHolder.scope, ContextChecks.requireDispatcher(mainDispatcher, "dispatcher", mainDispatcher),
                new WrapperLambda(new ScreenShowFailJob(this.holder, error, null), null), 2);

        String str = this.screenName;
        String valueOf = String.valueOf(error.getCode());
        // error_code carries the numeric code as text (3 becomes "3"), and message carries the
        // error's message.
        AdHolder.trackAdEvent("show_failed", str, new Pair("error_code", valueOf), new Pair("message", error.getMessage()));

        this.holder.showLog("loadAd", new ScreenErrorMessageLambda(this.screenName, error, 19));
    }

    @Override
    public final void onAdShowed() {
        // The flags are set first, so the holder already shows the ad as shown and no show pending
        // when the job and the tracking call run.
        this.holder.adShown = true;
        this.holder.showPending = false;

        AdHolder adHolder = this.holder;
        kotlinx.coroutines.a.i(adHolder.scope, ContextProvider.backgroundContext(),
                new DelegatingLambda(new ScreenShowedJob(this.holder, null), null), 2);

        AdHolder.trackAdEvent("showed", this.screenName, new Pair[0]);
        this.holder.showLog("loadAd", new ScreenMessageLambda(this.screenName, 20));
    }
}
