/*
 * Receives Pangle's interaction events for one app-open ad that is already shown, and passes them
 * on to the loader, the AdEventReporter and two revenue sinks. Every event is tagged with the same
 * placement id and with the uuid and priority-based script name of the loaded ad, all supplied to
 * the constructor. A show sets the loader's loading flag to true, and a dismiss or a failed show
 * sets it back to false. Revenue is reported only on a show, and only when the ad, its revenue
 * info and its show eCPM are all present.
 */
package com.dortalor.sdk.ik_sdk.pangle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionCallback;
import com.dortalor.android.sdk.data.dto.AdScriptName;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.analytics.AdRevenueTracker;
import com.dortalor.sdk.ik_sdk.callback.AdEventReporter;

public final class PangleAppOpenCallback extends PAGAppOpenAdInteractionCallback {

    /**
     * The loader that owns this ad. The callbacks write its loading flag and read its log, network
     * name, key and ad type.
     */
    public final PagAppOpenLoader adManager;
    public final AdEventReporter listener;
    public final String placementId;
    /**
     * Supplies the ad object, its priority and its uuid. onAdShowed casts getLoadedAd to
     * PAGAppOpenAd, so this must hold that type or null.
     */
    public final IKSdkBaseLoadedAd loadedAd;

    public PangleAppOpenCallback(PagAppOpenLoader adManager, AdEventReporter listener, String placementId, IKSdkBaseLoadedAd loadedAd) {
        this.adManager = adManager;
        this.listener = listener;
        this.placementId = placementId;
        this.loadedAd = loadedAd;
    }

    @Override
    public final void onAdClicked() {
        adManager.log("showAdOnAdClicked");
        // A click is reported through logLoad and tagged with the show script name for this ad's
        // priority.
        listener.logLoad(adManager.getAdNetworkName(), placementId, AdScriptName.INSTANCE.getShowValue(loadedAd.getAdPriority()), loadedAd.getUuid());
    }

    @Override
    public final void onAdDismissed() {
        adManager.setLoading(false);
        adManager.log("showAdOnAdDismissedFullScreenContent");
        // A dismissal is reported through logShow, after the loading flag is cleared.
        listener.logShow(adManager.getAdNetworkName(), placementId, AdScriptName.INSTANCE.getShowValue(loadedAd.getAdPriority()), loadedAd.getUuid());
    }

    @Override
    public final void onAdShowFailed(PAGErrorModel pagErrorModel) {
        super.onAdShowFailed(pagErrorModel);
        // Clearing the flag here means the loader no longer counts this ad as in progress once
        // showing it has failed.
        adManager.setLoading(false);
        // The error is filed under the loader's ad key, not its network name. pagErrorModel is
        // read directly, so it must not be null.
        listener.logError(adManager.getAdKey(), placementId, AdScriptName.INSTANCE.getShowValue(loadedAd.getAdPriority()), new IKAdError(pagErrorModel.getErrorCode(), pagErrorModel.getErrorMessage()));
        adManager.log("showAd onAdFailedToShowFullScreenContent error:" + pagErrorModel + " ");
    }

    @Override
    public final void onAdShowed() {
        adManager.setLoading(true);
        adManager.log("showAdOnAdShowedFullScreenContent");
        String adNetworkName = adManager.getAdNetworkName();
        // Each show is reported twice: first through logEvent, which also receives the raw
        // priority, and then through logClick.
        listener.logEvent(adNetworkName, placementId, AdScriptName.INSTANCE.getShowValue(loadedAd.getAdPriority()), loadedAd.getAdPriority(), loadedAd.getUuid());
        listener.logClick(adManager.getAdNetworkName(), placementId, AdScriptName.INSTANCE.getShowValue(loadedAd.getAdPriority()), loadedAd.getUuid());
        // If the loaded ad is null, revenue is skipped but both show reports above have already
        // been sent.
        PangleAd pangleAd = (PAGAppOpenAd) loadedAd.getLoadedAd();
        if (pangleAd != null) {
            PAGRevenueInfo revenueInfo = pangleAd.getPAGRevenueInfo();
            if (revenueInfo != null) {
                PAGAdEcpmInfo showEcpm = revenueInfo.getShowEcpm();
                // Without a show eCPM neither revenue sink is called.
                if (showEcpm == null) {
                    return;
                }
                Double revenueAsDouble = null;
                try {
                    String revenue = showEcpm.getRevenue();
                    // For example, "0.0123" parses to 0.0123. A null or non-numeric string throws,
                    // so revenueAsDouble stays null.
                    revenueAsDouble = Double.parseDouble(revenue);
                } catch (Throwable e) {
                    // a revenue that cannot be parsed is reported as 0
                }

                double parsedRevenue = revenueAsDouble != null ? revenueAsDouble.doubleValue() : 0.0;

                // The internal tracker receives the network name, the parsed revenue, the
                // currency, the ad unit, the eCPM's source network name, the ad type and the
                // placement id.
                AdRevenueTracker.trackRevenue(
                        adManager.getAdNetworkName(),
                        parsedRevenue,
                        showEcpm.getCurrency(),
                        showEcpm.getAdUnit(),
                        showEcpm.getAdnName(),
                        adManager.adType,
                        placementId
                );

                // The Adjust record uses the loader's ad type as its placement, not placementId.
                // Its unit falls back to "unknown" when null, while the tracker above receives the
                // null as it is.
                AdjustAdRevenue revenue = new AdjustAdRevenue("publisher_sdk");
                revenue.setRevenue(parsedRevenue, showEcpm.getCurrency());
                revenue.setAdRevenuePlacement(adManager.adType);
                revenue.setAdRevenueUnit(showEcpm.getAdUnit() != null ? showEcpm.getAdUnit() : "unknown");
                Adjust.trackAdRevenue(revenue);
            }
        }
    }
}
