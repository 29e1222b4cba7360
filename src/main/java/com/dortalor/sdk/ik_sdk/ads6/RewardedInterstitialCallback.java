/*
 * Reports the full-screen lifecycle of one loaded rewarded interstitial to an AdEventReporter.
 * Each report carries the ad unit id, a show script name derived from the ad's priority and, on
 * most events, the ad's uuid. It also drives the controller's loading flag and logs each step
 * through the controller. When the ad is dismissed, it detaches itself and the paid-event listener
 * from the ad.
 */
package com.dortalor.sdk.ik_sdk.ads6;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.dortalor.android.sdk.data.dto.AdScriptName;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.callback.AdEventReporter;

public final class RewardedInterstitialCallback extends FullScreenContentCallback {
    public final RewardedInterstitialLoader controller;
    public final AdEventReporter eventReporter;
    public final String adUnitId;
    public final IKSdkBaseLoadedAd loadedAd;

    public RewardedInterstitialCallback(RewardedInterstitialLoader controller, AdEventReporter eventReporter, String adUnitId, IKSdkBaseLoadedAd loadedAd) {
        this.controller = controller;
        this.eventReporter = eventReporter;
        this.adUnitId = adUnitId;
        this.loadedAd = loadedAd;
    }


    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        this.controller.log("showAdOnAdClicked");
        eventReporter.logLoad(controller.getPlacement(), adUnitId, AdScriptName.INSTANCE.getShowValue(loadedAd.getAdPriority()), loadedAd.getUuid());
    }


    @Override
    public final void onAdDismissedFullScreenContent() {
        this.controller.setLoading(false);
        this.controller.log("showAdOnAdDismissedFullScreenContent");
        eventReporter.logShow(this.controller.getPlacement(), adUnitId, AdScriptName.INSTANCE.getShowValue(loadedAd.getAdPriority()), loadedAd.getUuid());
        // The cast assumes the wrapper holds a RewardedInterstitialAd; any other non-null type
        // throws ClassCastException. The null check covers an ad already released.
        RewardedInterstitialAd rewardedInterstitialAd = (RewardedInterstitialAd) loadedAd.getLoadedAd();
        if (rewardedInterstitialAd != null) {
            // Unhooking both listeners on dismissal stops further callbacks from this ad reaching
            // the reporter. getLoadedAd is read and null-checked again before each step.
            rewardedInterstitialAd.setFullScreenContentCallback(null);
        }
        RewardedInterstitialAd rewardedInterstitialAd2 = (RewardedInterstitialAd) loadedAd.getLoadedAd();
        if (rewardedInterstitialAd2 != null) {
            rewardedInterstitialAd2.setOnPaidEventListener(null);
        }
    }


    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Unlike the other events, a failure is keyed by getAdKey instead of the placement and has
        // no uuid. The SDK AdError is wrapped in IKAdError.
        controller.setLoading(false);
        eventReporter.logError(controller.getAdKey(), adUnitId, AdScriptName.INSTANCE.getShowValue(loadedAd.getAdPriority()),new IKAdError(adError));
        controller.log("showAd onAdFailedToShowFullScreenContent error:" + adError + " ");
    }

    @Override
    public final void onAdImpression() {
        this.controller.log("showAdOnAdImpression");
        eventReporter.logClick(controller.getPlacement(), adUnitId, AdScriptName.INSTANCE.getShowValue(loadedAd.getAdPriority()), loadedAd.getUuid());
    }


    @Override
    public final void onAdShowedFullScreenContent() {
        // Set true only while content is on screen; dismissal and show failure are the two paths
        // that reset it to false.
        this.controller.setLoading(true);
        this.controller.log("showAdOnAdShowedFullScreenContent");
        eventReporter.logEvent(this.controller.getPlacement(), adUnitId, AdScriptName.INSTANCE.getShowValue(loadedAd.getAdPriority()), loadedAd.getAdPriority(), loadedAd.getUuid());
    }
}
