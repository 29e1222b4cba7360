/*
 * Receives interaction events for a Pangle native ad. Each click runs the supplied action, and
 * dismissal is ignored. When the ad is shown, it reads the show-time eCPM revenue and reports the
 * same parsed amount and currency twice: once to AdRevenueTracker, together with the ad network,
 * unit, source, placement and script name, and once to Adjust as an ad-revenue event with the
 * placement and unit.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionCallback;
import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.sdk.ik_sdk.analytics.AdRevenueTracker;

import kotlin.Result;
import kotlin.jvm.functions.Function0;

public final class PangleNativeAdCallback extends PAGNativeAdInteractionCallback {
    /**
     * Invoked once for every click callback, with no deduplication.
     */
    public final Function0 clickAction;
    public final PAGNativeAd pagAd;
    public final String placement;
    public final String scriptName;

    public PangleNativeAdCallback(PAGNativeAd pagAd, String scriptName, String placement, Function0 clickAction) {
        super();
        this.pagAd = pagAd;
        this.scriptName = scriptName;
        this.placement = placement;
        this.clickAction = clickAction;
    }

    @Override
    public void onAdDismissed() {
    }

    @Override
    public void onAdClicked() {
        this.clickAction.invoke();
    }

    @Override
    public void onAdShowed() {
        PangleAd pangleAd;
        PAGAdEcpmInfo showEcpm;
        Object parsedRevenue;
        pangleAd = this.pagAd;
        // A null ad, missing revenue info or missing show eCPM means no revenue is reported.
        if (pangleAd == null) {
            return;
        }
        PAGRevenueInfo revenueInfo = pangleAd.getPAGRevenueInfo();
        if (revenueInfo != null && (showEcpm = revenueInfo.getShowEcpm()) != null) {
            try {
                String revenue = showEcpm.getRevenue();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(revenue, "getRevenue(...)");
                // A null or non-numeric revenue string is caught and reported as 0.0. For example,
                // "0.0125" gives 0.0125, and "n/a" gives 0.0.
                parsedRevenue = Double.valueOf(Double.parseDouble(revenue));
            } catch (Throwable e) {
                parsedRevenue = kotlin.ResultKt.createFailure(e);
            }
            Double d = (Double) (parsedRevenue instanceof Result.Failure ? null : parsedRevenue);
            double doubleValue = d != null ? d.doubleValue() : 0.0d;
            // The network is reported as AD_PAG's value; currency, ad unit and source name come
            // straight from the eCPM info.
            AdRevenueTracker.trackRevenue(AdNetwork.AD_PAG.getValue(), doubleValue, showEcpm.getCurrency(), showEcpm.getAdUnit(), showEcpm.getAdnName(), placement, scriptName);
            // Adjust receives the same parsed value and currency. A null ad unit is sent to Adjust
            // as "unknown", while trackRevenue above receives it unchanged.
            AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("publisher_sdk");
            adjustAdRevenue.setRevenue(doubleValue, showEcpm.getCurrency());
            adjustAdRevenue.setAdRevenuePlacement(placement);
            String adUnit = showEcpm.getAdUnit();
            adjustAdRevenue.setAdRevenueUnit(adUnit == null ? "unknown" : adUnit);
            Adjust.trackAdRevenue(adjustAdRevenue);
        }
    }
}
