/*
 * Receives Pangle's interaction events for one rewarded ad that is already shown, and forwards
 * them to its PagRewardedLoader, an AdEventReporter and two revenue sinks. Each report carries the
 * constructor's placement id plus the loaded ad's uuid and priority-based script name. A show sets
 * the loader's loading flag to true, and a dismissal or a failed show sets it to false. A show
 * also reports revenue when the ad, its revenue info and its show eCPM all exist. An earned reward
 * is reported through reportAdStatus.
 */
package com.dortalor.sdk.ik_sdk.pangle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionCallback;
import com.dortalor.android.sdk.data.dto.AdScriptName;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.analytics.AdRevenueTracker;
import com.dortalor.sdk.ik_sdk.callback.AdEventReporter;

public final class PangleRewardedCallback extends PAGRewardedAdInteractionCallback {

    /**
     * The loader supplies the log, network name, ad key and ad type, and its loading flag is
     * written on show, dismissal and failed show.
     */
    public final PagRewardedLoader adManager;
    public final AdEventReporter listener;
    public final String placementId;
    /**
     * onAdShowed casts its ad to PAGRewardedAd, so it must hold that type or null.
     */
    public final IKSdkBaseLoadedAd loadedAd;

    public PangleRewardedCallback(PagRewardedLoader adManager, AdEventReporter listener, String placementId, IKSdkBaseLoadedAd loadedAd) {
        this.adManager = adManager;
        this.listener = listener;
        this.placementId = placementId;
        this.loadedAd = loadedAd;
    }

    @Override
    public final void onAdClicked() {
        adManager.log("showAdOnAdClicked");
        // A click is reported through logLoad with the script name for this ad's priority.
        listener.logLoad(adManager.getAdNetworkName(), placementId, AdScriptName.INSTANCE.getShowValue(loadedAd.getAdPriority()), loadedAd.getUuid());
    }

    @Override
    public final void onAdDismissed() {
        // The flag is cleared before logShow reports the dismissal.
        adManager.setLoading(false);
        adManager.log("showAdOnAdDismissedFullScreenContent");
        listener.logShow(adManager.getAdNetworkName(), placementId, AdScriptName.INSTANCE.getShowValue(loadedAd.getAdPriority()), loadedAd.getUuid());
    }

    @Override
    public final void onAdShowFailed(PAGErrorModel pagErrorModel) {
        super.onAdShowFailed(pagErrorModel);
        // After a failed show, the flag goes back to false so the loader no longer counts the ad
        // as in progress.
        adManager.setLoading(false);
        // The report uses the loader's ad key, and pagErrorModel must be non-null for its code and
        // message to be read.
        listener.logError(adManager.getAdKey(), placementId, AdScriptName.INSTANCE.getShowValue(loadedAd.getAdPriority()), new IKAdError(pagErrorModel.getErrorCode(), pagErrorModel.getErrorMessage()));
        adManager.log("showAd onAdFailedToShowFullScreenContent error:" + pagErrorModel + " ");
    }

    @Override
    public final void onAdShowed() {
        adManager.setLoading(true);
        adManager.log("showAdOnAdShowedFullScreenContent");
        String adNetworkName = adManager.getAdNetworkName();
        // A show is reported through logEvent, which also gets the priority, and then through
        // logClick.
        listener.logEvent(adNetworkName, placementId, AdScriptName.INSTANCE.getShowValue(loadedAd.getAdPriority()), loadedAd.getAdPriority(), loadedAd.getUuid());
        listener.logClick(adManager.getAdNetworkName(), placementId, AdScriptName.INSTANCE.getShowValue(loadedAd.getAdPriority()), loadedAd.getUuid());
        // If there is no ad object, the method ends after the two show reports.
        PangleAd pangleAd = (PAGRewardedAd) loadedAd.getLoadedAd();
        if (pangleAd != null) {
            PAGRevenueInfo revenueInfo = pangleAd.getPAGRevenueInfo();
            if (revenueInfo != null) {
                PAGAdEcpmInfo showEcpm = revenueInfo.getShowEcpm();
                // A missing show eCPM ends the method with no revenue reported.
                if (showEcpm == null) {
                    return;
                }
                Double revenueAsDouble = null;
                try {
                    String revenue = showEcpm.getRevenue();
                    // For example, "0.02" parses to 0.02, while a null or non-numeric string
                    // leaves revenueAsDouble null, so 0.0 is sent.
                    revenueAsDouble = Double.parseDouble(revenue);
                } catch (Throwable e) {
                    // a revenue that cannot be parsed is reported as 0
                }

                double parsedRevenue = revenueAsDouble != null ? revenueAsDouble.doubleValue() : 0.0;

                // Nulls for currency, unit or source network reach the internal tracker as they
                // are.
                AdRevenueTracker.trackRevenue(
                        adManager.getAdNetworkName(),
                        parsedRevenue,
                        showEcpm.getCurrency(),
                        showEcpm.getAdUnit(),
                        showEcpm.getAdnName(),
                        adManager.adType,
                        placementId
                );

                // Adjust gets the ad type as its placement, and "unknown" as its unit when the
                // eCPM unit is null.
                AdjustAdRevenue revenue = new AdjustAdRevenue("publisher_sdk");
                revenue.setRevenue(parsedRevenue, showEcpm.getCurrency());
                revenue.setAdRevenuePlacement(adManager.adType);
                revenue.setAdRevenueUnit(showEcpm.getAdUnit() != null ? showEcpm.getAdUnit() : "unknown");
                Adjust.trackAdRevenue(revenue);
            }
        }
    }

    @Override
    public final void onUserEarnedReward(PAGRewardItem pagRewardItem) {
        // The earned reward is reported through reportAdStatus with the same placement, script
        // name and uuid. The reward item itself is not read.
        listener.reportAdStatus(adManager.getAdNetworkName(), placementId, AdScriptName.INSTANCE.getShowValue(loadedAd.getAdPriority()), loadedAd.getUuid());
    }
}
