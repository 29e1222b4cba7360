/*
 * Handles show events for an ad shown again through an AdHolder. The screen is read from
 * holder.currentScreen at each event instead of being stored. A click hands a ReCallClickJob to
 * kotlinx.coroutines.a.i with the background context. A show failure or a successful show hands
 * its job with the main dispatcher, passed through ContextChecks.requireDispatcher. Clicks and
 * failures are logged under "reCallLoadAd". Tracked events carry an extra recall_ad pair set to
 * "yes", which the other listeners in this package do not add.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import android.util.Log;

import com.dortalor.android.datasourceadapter.callback.AdShowCallback;
import com.dortalor.android.datasourceadapter.contexts.ContextChecks;
import com.dortalor.android.datasourceadapter.coroutines.ContextProvider;
import com.dortalor.android.datasourceadapter.coroutines.DispatcherRegistry;
import com.dortalor.android.datasourceadapter.dispatch.MainDispatcherHolder;
import com.dortalor.android.datasourceadapter.errorlambdas.ErrorMessageLambda;
import com.dortalor.android.datasourceadapter.lambdas.NoArgMessageLambda;
import com.dortalor.android.datasourceadapter.scheduling.SchedulerDispatcher;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.ad_load.DelegatingLambda;
import com.dortalor.sdk.ik_sdk.ad_load.WrapperLambda;

import kotlin.Pair;

public final class ReCallAdListener implements AdShowCallback {

    public final AdHolder holder;

    public ReCallAdListener(AdHolder adHolder) {
        this.holder = adHolder;
    }

    // Log message builders used by the message lambdas.
    public static final String clickMessage() {
        return "onAdClick";
    }

    public static final String showFailMessage(IKAdError error) {
        return ("onAdShowFail error: " + error);
    }

    @Override
    public final void onAdClick() {
        this.holder.showLog("reCallLoadAd", new NoArgMessageLambda(4));

        AdHolder adHolder = this.holder;
        kotlinx.coroutines.a.i(adHolder.scope, ContextProvider.backgroundContext(),
                new DelegatingLambda(new ReCallClickJob(this.holder, null), null), 2);
    }

    @Override
    public final void onAdShowFail(IKAdError error) {
        // The log entry is written before any state changes, so it goes out even if a later step
        // throws.
        this.holder.showLog("reCallLoadAd", new ErrorMessageLambda(error, 24));

        // Only showPending is cleared here; adShown is left as it was, unlike in the other
        // listeners' failure handlers.
        this.holder.showPending = false;

        AdHolder adHolder = this.holder;
        SchedulerDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
        kotlinx.coroutines.android.a mainDispatcher = MainDispatcherHolder.mainDispatcher;
        kotlinx.coroutines.a.i(adHolder.scope, ContextChecks.requireDispatcher(mainDispatcher, "dispatcher", mainDispatcher),
                new WrapperLambda(new ReCallShowFailJob(this.holder, error, null), null), 2);

        // The screen is read at the moment of failure, so it reflects the latest change to
        // holder.currentScreen. For example, error code 3 is sent as error_code "3".
        AdHolder.trackAdEvent("show_failed", this.holder.currentScreen, new Pair("recall_ad", "yes"), new Pair("error_code", String.valueOf(error.getCode())), new Pair("message", error.getMessage()));
    }

    @Override
    public final void onAdShowed() {
        // This goes straight to android.util.Log under its own tag, not through holder.showLog.
        Log.d("IkmWidgetAdView", "onAdReady");

        // Both flags are set before the job is handed on, so code reading the holder afterwards
        // sees the ad as shown and no show pending.
        this.holder.adShown = true;
        this.holder.showPending = false;

        AdHolder adHolder = this.holder;
        SchedulerDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
        kotlinx.coroutines.android.a mainDispatcher = MainDispatcherHolder.mainDispatcher;
        kotlinx.coroutines.a.i(adHolder.scope, ContextChecks.requireDispatcher(mainDispatcher, "dispatcher", mainDispatcher),
                new WrapperLambda(new ReCallShowedJob(this.holder, null), null), 2);

        AdHolder.trackAdEvent("showed", this.holder.currentScreen, new Pair("recall_ad", "yes"));
    }
}
