/*
 * Forwards a shown Pangle banner's clicks and impressions to an AdEventListener under a placement
 * name, and reports show revenue to the internal tracker and to Adjust. Unlike the full-screen
 * callbacks, it never changes the loader's loading flag and ignores dismissal.
 */
package com.dortalor.sdk.ik_sdk.pangle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionCallback;
import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.analytics.AdRevenueTracker;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;

public final class PangleBannerCallback extends PAGBannerAdInteractionCallback {

    public final PagBannerLoader adManager;
    public final IKSdkBaseLoadedAd loadedAd;
    public final String placementId;
    public final AdEventListener listener;
    /**
     * This is the name sent to the listener. placementId goes only to the revenue tracker.
     */
    public final String placementName;

    public PangleBannerCallback(PagBannerLoader adManager, IKSdkBaseLoadedAd loadedAd, String placementId, AdEventListener listener, String placementName) {
        this.adManager = adManager;
        this.loadedAd = loadedAd;
        this.placementId = placementId;
        this.listener = listener;
        this.placementName = placementName;
    }

    @Override
    public final void onAdClicked() {
        listener.onAdClicked(placementName, adManager.getAdNetworkName());
    }

    @Override
    public final void onAdDismissed() {
    }

    @Override
    public final void onAdShowed() {
        // The cast requires a PAGBannerAd or null. A null ad skips revenue but still reports the
        // impression.
        PangleAd pangleAd = (PAGBannerAd) loadedAd.getLoadedAd();
        if (pangleAd != null) {
            PAGRevenueInfo revenueInfo = pangleAd.getPAGRevenueInfo();
            if (revenueInfo != null) {
                PAGAdEcpmInfo showEcpm = revenueInfo.getShowEcpm();
                // Revenue needs a show eCPM. Unlike the full-screen callbacks, a missing eCPM does
                // not return early, so the impression below is still sent.
                if (showEcpm != null) {
                    Double revenueAsDouble = null;
                    try {
                        String revenue = showEcpm.getRevenue();
                        revenueAsDouble = Double.parseDouble(revenue);
                    } catch (Throwable e) {
                        // a revenue that cannot be parsed is reported as 0
                    }

                    // A revenue string that is null or unparseable becomes 0.0.
                    double parsedRevenue = revenueAsDouble != null ? revenueAsDouble.doubleValue() : 0.0;

                    AdRevenueTracker.trackRevenue(
                            adManager.getAdNetworkName(),
                            parsedRevenue,
                            showEcpm.getCurrency(),
                            showEcpm.getAdUnit(),
                            showEcpm.getAdnName(),
                            adManager.getAdType(),
                            placementId
                    );

                    AdjustAdRevenue revenue = new AdjustAdRevenue("publisher_sdk");
                    revenue.setRevenue(parsedRevenue, showEcpm.getCurrency());
                    // Adjust's placement is the ad type from getAdType, and its unit falls back to
                    // "unknown" when the eCPM has none.
                    revenue.setAdRevenuePlacement(adManager.getAdType());
                    revenue.setAdRevenueUnit(showEcpm.getAdUnit() != null ? showEcpm.getAdUnit() : "unknown");
                    Adjust.trackAdRevenue(revenue);
                }
            }
        }
        // Runs on every show after any revenue steps, whichever null checks above failed.
        listener.onAdImpression(placementName, adManager.getAdNetworkName());
    }
}
