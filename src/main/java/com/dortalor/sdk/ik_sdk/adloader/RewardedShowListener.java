/*
 * Binds one loaded MAX rewarded ad to a reporter, turning each display callback into a report
 * built from the owner's network name, the placement and a show value derived from the ad's
 * priority. The owner's loading flag is raised on show and lowered on dismissal or display
 * failure. Dismissal and failure release the ad in the same order: destroy the MaxRewardedAd, drop
 * its listener and revenue listener, then destroy the wrapper.
 */
package com.dortalor.sdk.ik_sdk.adloader;

import com.applovin.mediation.ads.MaxRewardedAd;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.sdk.data.dto.AdScriptName;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.callback.AdEventReporter;
import com.dortalor.sdk.ik_sdk.callback.AdEventTracker;

/**
 * Maps tracker events to report calls. onDismissed logs a show and tears the ad down,
 * onClicked calls logLoad, onRewarded calls reportAdStatus, and onImpression calls logClick.
 */
public final class RewardedShowListener implements AdEventTracker {
    /**
     * Receives every report and is never null-checked, so it must be set before any callback
     * fires.
     */
    public final AdEventReporter handler;
    public final AdLoaderBase owner;
    public final String placement;
    /**
     * getLoadedAd must return a MaxRewardedAd or null; any other type makes the casts below throw.
     */
    public final IKSdkBaseLoadedAd loadedAd;

    public RewardedShowListener(AdEventReporter handler, AdLoaderBase owner, String placement, IKSdkBaseLoadedAd loadedAd) {
        this.handler = handler;
        this.owner = owner;
        this.placement = placement;
        this.loadedAd = loadedAd;
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventTracker
    public void onLoadRequested(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventTracker
    public void onDismissed(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        // Cleared before anything else, so the flag is already false even if a later step throws.
        this.owner.setLoading(false);
        // The report reads priority and uuid from loadedAd, so it must stay ahead of destroyAd
        // below.
        this.handler.logShow(this.owner.getAdNetworkName(), this.placement, AdScriptName.INSTANCE.getShowValue(this.loadedAd.getAdPriority()), this.loadedAd.getUuid());
        // The ad is fetched again before each step and each step skips a null, so a wrapper with
        // no ad still reaches destroyAd.
        MaxRewardedAd maxRewardedAd = (MaxRewardedAd) this.loadedAd.getLoadedAd();
        if (maxRewardedAd != null) {
            maxRewardedAd.destroy();
        }
        MaxRewardedAd maxRewardedAd2 = (MaxRewardedAd) this.loadedAd.getLoadedAd();
        if (maxRewardedAd2 != null) {
            maxRewardedAd2.setListener(null);
        }
        MaxRewardedAd maxRewardedAd3 = (MaxRewardedAd) this.loadedAd.getLoadedAd();
        if (maxRewardedAd3 != null) {
            maxRewardedAd3.setRevenueListener(null);
        }
        this.loadedAd.destroyAd();
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventTracker
    public void onLoadFailed(String adNetwork, IKAdError error) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        Intrinsics.checkNotNullParameter(error, "error");
        this.owner.setLoading(false);
        // Unlike the other reports, logError takes the error in place of the uuid.
        this.handler.logError(this.owner.getAdNetworkName(), this.placement, AdScriptName.INSTANCE.getShowValue(this.loadedAd.getAdPriority()), error);
        MaxRewardedAd maxRewardedAd = (MaxRewardedAd) this.loadedAd.getLoadedAd();
        if (maxRewardedAd != null) {
            maxRewardedAd.destroy();
        }
        MaxRewardedAd maxRewardedAd2 = (MaxRewardedAd) this.loadedAd.getLoadedAd();
        if (maxRewardedAd2 != null) {
            maxRewardedAd2.setListener(null);
        }
        MaxRewardedAd maxRewardedAd3 = (MaxRewardedAd) this.loadedAd.getLoadedAd();
        if (maxRewardedAd3 != null) {
            maxRewardedAd3.setRevenueListener(null);
        }
        this.loadedAd.destroyAd();
        // This log line comes after teardown, whereas onShown logs before reporting.
        this.owner.log("showAd onAdDisplayFailed error");
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventTracker
    public void onShown(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        // Only this method sets showing to true; a dismissal and a failure both set it back to
        // false.
        this.owner.setLoading(true);
        this.owner.log("onAdDisplayed");
        // Priority is passed twice: once mapped through getShowValue and once raw.
        this.handler.logEvent(this.owner.getAdNetworkName(), this.placement, AdScriptName.INSTANCE.getShowValue(this.loadedAd.getAdPriority()), this.loadedAd.getAdPriority(), this.loadedAd.getUuid());
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventTracker
    public void onClicked(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        // Reads priority and uuid from loadedAd when called, as each report here does.
        this.handler.logLoad(this.owner.getAdNetworkName(), this.placement, AdScriptName.INSTANCE.getShowValue(this.loadedAd.getAdPriority()), this.loadedAd.getUuid());
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventTracker
    public void onRewarded(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        this.handler.reportAdStatus(this.owner.getAdNetworkName(), this.placement, AdScriptName.INSTANCE.getShowValue(this.loadedAd.getAdPriority()), this.loadedAd.getUuid());
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventTracker
    public void onImpression(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        // Takes the same arguments as onClicked and onRewarded; only the reporter method differs.
        this.handler.logClick(this.owner.getAdNetworkName(), this.placement, AdScriptName.INSTANCE.getShowValue(this.loadedAd.getAdPriority()), this.loadedAd.getUuid());
    }
}
