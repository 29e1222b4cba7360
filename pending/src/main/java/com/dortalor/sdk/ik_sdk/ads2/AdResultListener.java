/*
 * Turns ad load results for one placement and widget into a show request and tracking. A
 * successful load asks the AdHolder to show the ad in the BANNER_COLLAPSE_C2 format, passing
 * lambdas built from the same values that onAdDisplayed and onAdDisplayFailed take. On display,
 * the ad goes into the result sink, is tracked, the show callback is told and the widget is marked
 * shown. On failure, null goes into the sink. Clicks, showed events and show failures go to the
 * holder's AdTracker with a name built from a fixed prefix.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import com.dortalor.android.datasourceadapter.callback.AdShowCallback;
import com.dortalor.android.datasourceadapter.lambda.AdDisplayedLambda;
import com.dortalor.android.datasourceadapter.resultlambda.AdDisplayFailLambda;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.adcore.AdLoadListener;
import com.dortalor.sdk.ik_sdk.callback.AdTracker;

public final class AdResultListener implements AdLoadListener {
    public final AdShowCallback callback;
    public final AdHolder manager;
    /**
     * Receives the displayed ad, or null on a failed show, through N. It is cast to q first, so
     * any other implementation throws ClassCastException.
     */
    public final com.dortalor.android.datasourceadapter.o00.p resultSink;
    public final String placement;
    public final IKSdkProdWidgetDetailDto widgetDetail;

    public AdResultListener(
            AdHolder adHolder,
            IKSdkProdWidgetDetailDto adWidget,
            com.dortalor.android.datasourceadapter.o00.p resultSink,
            String placement,
            AdShowCallback callback) {
        this.manager = adHolder;
        this.widgetDetail = adWidget;
        this.resultSink = resultSink;
        this.placement = placement;
        this.callback = callback;
    }

    public static final com.dortalor.android.datasourceadapter.gx.o onAdDisplayed(
            com.dortalor.android.datasourceadapter.o00.p resultSink,
            IKSdkBaseLoadedAd adData,
            AdHolder adHolder,
            String adNetworkName,
            String placement,
            String scriptName,
            AdShowCallback callback,
            IKSdkProdWidgetDetailDto widgetDetail) {

        ((com.dortalor.android.datasourceadapter.o00.q) resultSink).N(adData);

        AdTracker tracker = adHolder.getTracker();
        // The tracking name is the fixed prefix followed by scriptName, so "x" gives "bnClC2Nt_x".
        String concat = ("bnClC2Nt_" + scriptName);

        IKSdkBaseLoadedAd adInstance = AdHolder.getLoadedAd(adHolder);
        // With no loaded ad on the holder, the priority tracked is 0.
        int adPriority = (adInstance != null) ? adInstance.getAdPriority() : 0;

        IKSdkBaseLoadedAd adInstance1 = AdHolder.getLoadedAd(adHolder);
        String uuid = (adInstance1 != null) ? adInstance1.getUuid() : null;
        // The uuid comes from the loaded ad, then from the holder's fallback, then "unknown". For
        // example, a loaded ad with a null uuid and no fallback gives "unknown".
        if (uuid == null) {
            uuid = AdHolder.getFallbackUuid(adHolder);
            if (uuid == null) {
                uuid = "unknown";
            }
        }

        tracker.trackDisplayed(adNetworkName, placement, concat, adPriority, uuid);

        // The callback hears of the show only after the displayed event is tracked, and the widget
        // is marked shown last.
        callback.onAdShowed();
        AdHolder.markWidgetShown(adHolder, widgetDetail);

        return com.dortalor.android.datasourceadapter.gx.o.a;
    }

    public static final com.dortalor.android.datasourceadapter.gx.o onAdDisplayFailed(
            com.dortalor.android.datasourceadapter.o00.p resultSink,
            AdResultListener listener,
            String scriptName,
            String adNetworkName,
            IKAdError error) {

        ((com.dortalor.android.datasourceadapter.o00.q) resultSink).N(null);
        // onShowFail writes null to the sink again and tracks the failure.
        listener.onShowFail(error, scriptName, adNetworkName);

        return com.dortalor.android.datasourceadapter.gx.o.a;
    }

    /**
     * A load failure does nothing here: no sink write, callback or tracking.
     */
    @Override
    public void onLoadFail(IKAdError error, String str, String str2) {
    }

    @Override
    public void onLoaded(IKSdkBaseLoadedAd adData, String str, String str2) {
        // The holder is told of the load before the show request is made.
        this.manager.onBannerLoaded();
        this.manager.showLoadedAd(
                adData,
                IKAdFormat.BANNER_COLLAPSE_C2,
                new AdDisplayedLambda(
                        this.resultSink,
                        adData,
                        this.manager,
                        str2,
                        this.placement,
                        str,
                        this.callback,
                        this.widgetDetail,
                        0
                ),
                new AdDisplayFailLambda(
                        this.resultSink,
                        this,
                        str,
                        str2,
                        2
                ),
                this.widgetDetail
        );
    }

    @Override
    public void onClick(String str, String str2) {
        // The callback is told of the click before the click is tracked.
        this.callback.onAdClick();

        AdTracker tracker = this.manager.getTracker();
        String adUnit = this.placement;
        String clickName = "bnClC2Nt_".concat(str);

        IKSdkBaseLoadedAd loadedAd = AdHolder.getLoadedAd(this.manager);
        String uuid = loadedAd != null ? loadedAd.getUuid() : null;
        if (uuid == null) {
            uuid = AdHolder.getFallbackUuid(this.manager);
            if (uuid == null) {
                uuid = "unknown";
            }
        }

        // str2 is passed as the tracker's first argument, while str only feeds the prefixed name.
        tracker.trackClick(str2, adUnit, clickName, uuid);
    }

    @Override
    public void onShowFail(IKAdError error, String str, String str2) {
        ((com.dortalor.android.datasourceadapter.o00.q) this.resultSink).N(null);
        AdTracker tracker = this.manager.getTracker();
        String adUnit = this.placement;
        String clickName = "bnClC2Nt_".concat(str);

        // Unlike click and showed, the show failure is tracked with the error in place of a uuid.
        tracker.trackShowFail(str2, adUnit, clickName, error);
    }

    @Override
    public void onShowed(String str, String str2) {
        AdTracker tracker = this.manager.getTracker();
        String adUnit = this.placement;
        String clickName = "bnClC2Nt_".concat(str);
        IKSdkBaseLoadedAd loadedAd = AdHolder.getLoadedAd(this.manager);
        String uuid = loadedAd != null ? loadedAd.getUuid() : null;
        if (uuid == null) {
            uuid = AdHolder.getFallbackUuid(this.manager);
            if (uuid == null) {
                uuid = "unknown";
            }
        }

        // This uses the same uuid fallback chain as onClick.
        tracker.trackShowed(str2, adUnit, clickName, uuid);
    }
}
