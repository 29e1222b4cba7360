/*
 * Wraps a RewardedAdCallback for one screen of a rewarded interstitial. Each of the five show
 * callbacks launches a coroutine on RewardedInterstitialManager's scope with the main dispatcher
 * to notify the delegate, then logs a screen-tagged message through logRewardedStep. The log tag
 * is "showRewardedAd", the same as in the rewarded listener, so only the message and the scope
 * tell the two apart. Show failures are also reported to AdRevenueTracker as a "rewarded_inter"
 * "show_failed" event.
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

// Forwards rewarded-interstitial show callbacks to the delegate through the manager's scope and logs each one.
public final class RewardedInterListener implements RewardedAdCallback {

    /**
     * The delegate is reached only from launched coroutines on the main dispatcher, never inside
     * these callbacks themselves.
     */
    public final RewardedAdCallback delegate;
    /**
     * Appears only in log text and in the failure-tracking event.
     */
    public final String screen;

    public RewardedInterListener(RewardedAdCallback delegate, String screen) {
        this.delegate = delegate;
        this.screen = screen;
    }

    @Override
    public void onAdsDismiss() {
        // Dismiss, reward and show-fail go through DelegatingLambda wrappers. Timeout and showed
        // use inline lambdas that build a notifier, call dispatch and return Unit.
        BuildersKt.launch(RewardedInterstitialManager.INSTANCE.getScope(), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new DelegatingLambda(new DismissNotifyTask(this.delegate)));

        RewardedInterstitialManager.logRewardedStep("showRewardedAd", () -> dismissLog(screen));
    }

    @Override
    public void onAdsRewarded() {
        BuildersKt.launch(RewardedInterstitialManager.INSTANCE.getScope(), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new DelegatingLambda(new RewardNotifyTask(this.delegate)));

        RewardedInterstitialManager.logRewardedStep("showRewardedAd", () -> rewardedLog(screen));
    }

    @Override
    public void onAdsShowFail(IKAdError error) {
        // The error is captured in ShowFailRetryNotifyTask before tracking and logging run below.
        BuildersKt.launch(RewardedInterstitialManager.INSTANCE.getScope(), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new DelegatingLambda(new ShowFailRetryNotifyTask(this.delegate, error)));

        // The type string "rewarded_inter" separates these events from the rewarded listener's
        // "reward" ones. The error code is converted with String.valueOf.
        AdRevenueTracker.trackAdShow("rewarded_inter", "show_failed", screen,
                new Pair<>("error_code", String.valueOf(error.getCode())),
                new Pair<>("message", error.getMessage())
        );

        // The error is captured by the lambda, so the logged text matches the object sent to the
        // delegate.
        RewardedInterstitialManager.logRewardedStep("showRewardedAd", () -> showFailLog(screen, error));
    }

    @Override
    public void onAdsShowTimeout() {
        BuildersKt.launch(RewardedInterstitialManager.INSTANCE.getScope(), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> { new ShowTimeoutNotifier(this.delegate).dispatch(); return Unit.INSTANCE; });

        RewardedInterstitialManager.logRewardedStep("showRewardedAd", () -> showTimeoutLog(screen));
    }

    @Override
    public void onAdsShowed() {
        BuildersKt.launch(RewardedInterstitialManager.INSTANCE.getScope(), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> { new ShowedNotifier(this.delegate).dispatch(); return Unit.INSTANCE; });

        RewardedInterstitialManager.logRewardedStep("showRewardedAd", () -> showedLog(screen));
    }

    /**
     * Example: screen "home" gives "screen=home onAdsDismiss".
     */
    public static final String dismissLog(String screen) {
        return "screen=" + screen + " onAdsDismiss";
    }

    /**
     * A null error prints as "null" at the end, for example "screen=home onAdsShowFail null".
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
