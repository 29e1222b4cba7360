/*
 * Reacts to full-screen lifecycle events of a RewardedInterstitialAd held in an IKSdkBaseLoadedAd.
 * Each event writes a log line through the AdManagerAdapter and reports to the AdEventReporter
 * with the ad unit, a show script value computed by AdScriptName from the ad's priority, and,
 * except on failure, the ad's UUID. The adapter's loading flag is set true while the ad is on
 * screen and false once it is dismissed or fails to show. Dismissal also detaches the content
 * callback and paid listener from the ad.
 */
package com.dortalor.sdk.ik_sdk.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.sdk.data.dto.AdScriptName;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.callback.AdEventReporter;

/**
 * Thực thi FullScreenContentCallback cho Rewarded Interstitial Ad
 */
public final class RewardedAdCallback extends FullScreenContentCallback {
    public final AdEventReporter listener;
    public final IKSdkBaseLoadedAd loadedAd;
    public final AdManagerAdapter adHolder;
    public final String adUnit;

    public RewardedAdCallback(AdManagerAdapter adHolder, AdEventReporter adEventReporterImp, String str, IKSdkBaseLoadedAd ikSdkBaseLoadedAd) {
        this.adHolder = adHolder;
this.listener = adEventReporterImp;
        this.adUnit = str;
        this.loadedAd = ikSdkBaseLoadedAd;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdClicked() {
        // The superclass hook runs first; the click is then reported through listener.logLoad.
        super.onAdClicked();
        adHolder.log("showAdOnAdClicked");
        listener.logLoad(adHolder.getAdNetworkName(), adUnit, AdScriptName.INSTANCE.getShowValue(loadedAd.getAdPriority()), loadedAd.getUuid());
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        adHolder.setLoading(false);
        adHolder.log("showAdOnAdDismissedFullScreenContent");
        listener.logShow(adHolder.getAdNetworkName(), adUnit, AdScriptName.INSTANCE.getShowValue(loadedAd.getAdPriority()), loadedAd.getUuid());
        
        // Clear callbacks
        RewardedInterstitialAd rewardedAd = (RewardedInterstitialAd) loadedAd.getLoadedAd();
        if (rewardedAd != null) {
            rewardedAd.setFullScreenContentCallback(null);
        }
        
        // Both casts of getLoadedAd() are unchecked at compile time, so a stored object of another
        // type throws ClassCastException, while null skips the clearing.
        RewardedInterstitialAd rewardedAd2 = (RewardedInterstitialAd) loadedAd.getLoadedAd();
        if (rewardedAd2 != null) {
            rewardedAd2.setOnPaidEventListener(null);
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "p0");
        adHolder.setLoading(false);
        // Failures are keyed by getAdKey() rather than the network name and carry the AdError
        // wrapped in IKAdError; no UUID is sent.
        listener.logError(adHolder.getAdKey(), adUnit, AdScriptName.INSTANCE.getShowValue(loadedAd.getAdPriority()), new IKAdError(adError));
        adHolder.log("showAd onAdFailedToShowFullScreenContent error:" + adError + " ");
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdImpression() {
        adHolder.log("showAdOnAdImpression");
        listener.logClick(adHolder.getAdNetworkName(), adUnit, AdScriptName.INSTANCE.getShowValue(loadedAd.getAdPriority()), loadedAd.getUuid());
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        adHolder.setLoading(true);
        adHolder.log("showAdOnAdShowedFullScreenContent");
        // Unlike the other events, the shown report also passes the raw priority next to the
        // script value derived from it.
        listener.logEvent(adHolder.getAdNetworkName(), adUnit, AdScriptName.INSTANCE.getShowValue(loadedAd.getAdPriority()), loadedAd.getAdPriority(), loadedAd.getUuid());
    }
}
