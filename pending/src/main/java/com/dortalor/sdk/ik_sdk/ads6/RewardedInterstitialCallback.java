package com.dortalor.sdk.ik_sdk.ads6;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.dortalor.android.sdk.data.dto.AdScriptName;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.callback.AdEventReporter;

/**
 * Relays the full-screen callbacks for one loaded rewarded interstitial to the controller's
 * showing flag and to the event reporter. Each report carries the show script value taken from the
 * ad's priority, plus the ad's uuid.
 */
public final class RewardedInterstitialCallback extends FullScreenContentCallback {
    public final AdShowController controller;
    public final AdEventReporter eventReporter;
    public final String adUnitId;
    public final IKSdkBaseLoadedAd loadedAd;

    public RewardedInterstitialCallback(AdShowController controller, AdEventReporter eventReporter, String adUnitId, IKSdkBaseLoadedAd loadedAd) {
        this.controller = controller;
        this.eventReporter = eventReporter;
        this.adUnitId = adUnitId;
        this.loadedAd = loadedAd;
    }


    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        this.controller.debugLog("showAdOnAdClicked");
        eventReporter.logClick(controller.placement, adUnitId, AdScriptName.INSTANCE.getShowValue(loadedAd.getAdPriority()), loadedAd.getUuid());
    }


    @Override
    public final void onAdDismissedFullScreenContent() {
        // The showing flag is cleared on dismissal. The show is also reported here, not when the
        // content first appears.
        this.controller.setShowing(false);
        this.controller.debugLog("showAdOnAdDismissedFullScreenContent");
        eventReporter.logShow(this.controller.placement, adUnitId, AdScriptName.INSTANCE.getShowValue(loadedAd.getAdPriority()), loadedAd.getUuid());
        // Both callbacks are removed from the ad so it stops referencing this object after
        // dismissal. Each step skips a null ad. The cast assumes the loaded ad is a
        // RewardedInterstitialAd; any other type throws ClassCastException.
        RewardedInterstitialAd rewardedInterstitialAd = (RewardedInterstitialAd) loadedAd.getLoadedAd();
        if (rewardedInterstitialAd != null) {
            rewardedInterstitialAd.setFullScreenContentCallback(null);
        }
        RewardedInterstitialAd rewardedInterstitialAd2 = (RewardedInterstitialAd) loadedAd.getLoadedAd();
        if (rewardedInterstitialAd2 != null) {
            rewardedInterstitialAd2.setOnPaidEventListener(null);
        }
    }


    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Only the loading state is reset here. The showing flag is not touched, because the
        // content never appeared.
        AdShowController.clearLoading(controller);
        eventReporter.logError(AdShowController.getAdId(controller), adUnitId, AdScriptName.INSTANCE.getShowValue(loadedAd.getAdPriority()),new IKAdError(adError));
        AdShowController.logMessage(controller, "showAd onAdFailedToShowFullScreenContent error:" + adError + " ");
    }

    @Override
    public final void onAdImpression() {
        this.controller.debugLog("showAdOnAdImpression");
        eventReporter.logImpression(controller.placement, adUnitId, AdScriptName.INSTANCE.getShowValue(loadedAd.getAdPriority()), loadedAd.getUuid());
    }


    @Override
    public final void onAdShowedFullScreenContent() {
        this.controller.setShowing(true);
        this.controller.debugLog("showAdOnAdShowedFullScreenContent");
        // The priority is passed twice: once mapped to a script value and once unchanged.
        eventReporter.logEvent(this.controller.placement, adUnitId, AdScriptName.INSTANCE.getShowValue(loadedAd.getAdPriority()), loadedAd.getAdPriority(), loadedAd.getUuid());
    }
}
