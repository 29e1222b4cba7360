/*
 * Wraps a RewardedAdCallback for one screen. Each of the five show callbacks launches a coroutine
 * on RewardManager's scope with the main dispatcher, and that coroutine notifies the delegate
 * through a small task or notifier object. Each callback then logs a screen-tagged message under
 * "showRewardedAd". Show failures are also reported to AdRevenueTracker as a "reward"
 * "show_failed" event carrying the error code and message.
 */
package com.dortalor.sdk.ik_sdk.reward;

import com.dortalor.android.datasourceadapter.callback.RewardedAdCallback;
import com.dortalor.sdk.ik_sdk.ad_load.DelegatingLambda;
import com.dortalor.sdk.ik_sdk.analytics.AdRevenueTracker;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.Pair;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

// Forwards rewarded show callbacks to the delegate through the manager's scope and logs each one.
public final class RewardedAdListener implements RewardedAdCallback {

    /**
     * The delegate is reached only from launched coroutines on the main dispatcher, never inside
     * these callbacks themselves.
     */
    public final RewardedAdCallback delegate;
    /**
     * Appears only in log text and in the failure-tracking event. A null screen prints as "null".
     */
    public final String screen;

    public RewardedAdListener(RewardedAdCallback delegate, String screen) {
        this.delegate = delegate;
        this.screen = screen;
    }

    @Override
    public void onAdsDismiss() {
        // Dismiss and reward go through DelegatingLambda wrappers. The other three events use
        // inline lambdas that build a notifier, call dispatch and return Unit. Either way, the
        // delegate is notified on the main dispatcher.
        BuildersKt.launch(RewardManager.INSTANCE.getScope(), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new DelegatingLambda(new DismissNotifyAltTask(this.delegate)));

        RewardManager.logNamedAction("showRewardedAd", () -> dismissLog(screen));
    }

    @Override
    public void onAdsRewarded() {
        BuildersKt.launch(RewardManager.INSTANCE.getScope(), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new DelegatingLambda(new RewardNotifyAltTask(this.delegate)));

        RewardManager.logNamedAction("showRewardedAd", () -> rewardedLog(screen));
    }

    @Override
    public void onAdsShowFail(IKAdError error) {
        BuildersKt.launch(RewardManager.INSTANCE.getScope(), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> { new ShowFailNotifier(this.delegate, error).dispatch(); return Unit.INSTANCE; });

        // String.valueOf turns the numeric code into a string, so both pairs carry strings. For
        // example, code 3 becomes "3".
        AdRevenueTracker.trackAdShow("reward", "show_failed", screen,
                new Pair<>("error_code", String.valueOf(error.getCode())),
                new Pair<>("message", error.getMessage())
        );

        // The error is captured by the lambda, so the message is built from the same object the
        // delegate received.
        RewardManager.logNamedAction("showRewardedAd", () -> showFailLog(screen, error));
    }

    @Override
    public void onAdsShowTimeout() {
        BuildersKt.launch(RewardManager.INSTANCE.getScope(), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> { new ShowTimeoutRetryNotifier(this.delegate).dispatch(); return Unit.INSTANCE; });

        RewardManager.logNamedAction("showRewardedAd", () -> showTimeoutLog(screen));
    }

    @Override
    public void onAdsShowed() {
        BuildersKt.launch(RewardManager.INSTANCE.getScope(), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> { new ShowedAckNotifier(this.delegate).dispatch(); return Unit.INSTANCE; });

        RewardManager.logNamedAction("showRewardedAd", () -> showedLog(screen));
    }

    /**
     * Example: screen "home" gives "screen=home onAdsDismiss". The other helpers below follow the
     * same pattern with their own event name.
     */
    public static final String dismissLog(String screen) {
        return "screen=" + screen + " onAdsDismiss";
    }

    /**
     * Appends the error's string form after the event name, for example "screen=home onAdsShowFail
     * " followed by the error's toString output.
     */
    public static final String showFailLog(String screen, IKAdError error) {
        return "screen=" + screen + " onAdsShowFail " + error;
    }

    public static final String rewardedLog(String screen) {
        return "screen=" + screen + " onAdsRewarded";
    }

    public static final String showTimeoutLog(String screen) {
        return "screen=" + screen + " onAdsShowTimeout";
    }

    public static final String showedLog(String screen) {
        return "screen=" + screen + " onAdsShowed";
    }
}
