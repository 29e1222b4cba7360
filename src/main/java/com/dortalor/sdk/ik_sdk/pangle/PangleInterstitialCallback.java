/*
 * Receives Pangle's interaction events for one interstitial ad that is already shown, and forwards
 * them to its PagInterstitialLoader, an AdEventReporter and two revenue sinks. Each report uses
 * the constructor's placement id and the loaded ad's uuid and priority-based script name. The
 * loader's loading flag is true from show until dismissal or a failed show. Revenue goes out only
 * from onAdShowed, and only when the ad, its revenue info and its show eCPM are all non-null.
 */
package com.dortalor.sdk.ik_sdk.pangle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionCallback;
import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;
import com.dortalor.android.sdk.data.dto.AdScriptName;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.analytics.AdRevenueTracker;
import com.dortalor.sdk.ik_sdk.callback.AdEventReporter;

public final class PangleInterstitialCallback extends PAGInterstitialAdInteractionCallback {

    /**
     * This loader has its loading flag set here and supplies the log, network name, ad key and ad
     * type.
     */
    public final PagInterstitialLoader adManager;
    public final AdEventReporter listener;
    public final String placementId;
    /**
     * onAdShowed casts its ad to PAGInterstitialAd, so this must hold that type or null.
     */
    public final IKSdkBaseLoadedAd loadedAd;

    public PangleInterstitialCallback(PagInterstitialLoader adManager, AdEventReporter listener, String placementId, IKSdkBaseLoadedAd loadedAd) {
        this.adManager = adManager;
        this.listener = listener;
        this.placementId = placementId;
        this.loadedAd = loadedAd;
    }

    @Override
    public final void onAdClicked() {
        adManager.log("showAdOnAdClicked");
        // A click is sent through logLoad, not through a click-named method.
        listener.logLoad(adManager.getAdNetworkName(), placementId, AdScriptName.INSTANCE.getShowValue(loadedAd.getAdPriority()), loadedAd.getUuid());
    }

    @Override
    public final void onAdDismissed() {
        // The flag is cleared before the dismissal is reported through logShow.
        adManager.setLoading(false);
        adManager.log("showAdOnAdDismissedFullScreenContent");
        listener.logShow(adManager.getAdNetworkName(), placementId, AdScriptName.INSTANCE.getShowValue(loadedAd.getAdPriority()), loadedAd.getUuid());
    }

    @Override
    public final void onAdShowFailed(PAGErrorModel pagErrorModel) {
        super.onAdShowFailed(pagErrorModel);
        // Clearing the flag after a failed show lets the loader treat the ad as no longer in
        // progress.
        adManager.setLoading(false);
        // The error goes under getAdKey, and reading the code and message requires a non-null
        // pagErrorModel.
        listener.logError(adManager.getAdKey(), placementId, AdScriptName.INSTANCE.getShowValue(loadedAd.getAdPriority()), new IKAdError(pagErrorModel.getErrorCode(), pagErrorModel.getErrorMessage()));
        adManager.log("showAd onAdFailedToShowFullScreenContent error:" + pagErrorModel + " ");
    }

    @Override
    public final void onAdShowed() {
        adManager.setLoading(true);
        adManager.log("showAdOnAdShowedFullScreenContent");
        String adNetworkName = adManager.getAdNetworkName();
        // A show is sent to logEvent with the raw priority, then again to logClick.
        listener.logEvent(adNetworkName, placementId, AdScriptName.INSTANCE.getShowValue(loadedAd.getAdPriority()), loadedAd.getAdPriority(), loadedAd.getUuid());
        listener.logClick(adManager.getAdNetworkName(), placementId, AdScriptName.INSTANCE.getShowValue(loadedAd.getAdPriority()), loadedAd.getUuid());
        // A null ad ends the method after the show reports, without revenue.
        PangleAd pangleAd = (PAGInterstitialAd) loadedAd.getLoadedAd();
        if (pangleAd != null) {
            PAGRevenueInfo revenueInfo = pangleAd.getPAGRevenueInfo();
            if (revenueInfo != null) {
                PAGAdEcpmInfo showEcpm = revenueInfo.getShowEcpm();
                // With no show eCPM, neither sink is called.
                if (showEcpm == null) {
                    return;
                }
                Double revenueAsDouble = null;
                try {
                    String revenue = showEcpm.getRevenue();
                    // For example, "1.5" gives 1.5. A null or malformed string throws, so
                    // revenueAsDouble stays null and 0.0 is used.
                    revenueAsDouble = Double.parseDouble(revenue);
                } catch (Throwable e) {
                    // a revenue that cannot be parsed is reported as 0
                }

                double parsedRevenue = revenueAsDouble != null ? revenueAsDouble.doubleValue() : 0.0;

                // The eCPM's currency, unit and source network are passed through unchanged,
                // including nulls.
                AdRevenueTracker.trackRevenue(
                        adManager.getAdNetworkName(),
                        parsedRevenue,
                        showEcpm.getCurrency(),
                        showEcpm.getAdUnit(),
                        showEcpm.getAdnName(),
                        adManager.adType,
                        placementId
                );

                // Adjust receives the ad type as its placement, and "unknown" as its unit when the
                // eCPM has none.
                AdjustAdRevenue revenue = new AdjustAdRevenue("publisher_sdk");
                revenue.setRevenue(parsedRevenue, showEcpm.getCurrency());
                revenue.setAdRevenuePlacement(adManager.adType);
                revenue.setAdRevenueUnit(showEcpm.getAdUnit() != null ? showEcpm.getAdUnit() : "unknown");
                Adjust.trackAdRevenue(revenue);
            }
        }
    }
}
