/*
 * Handles lifecycle events for one native ad shown full screen from an AdSession, passing them on
 * to the session, its tracker and a FullScreenAdListener. A successful load marks the session
 * loaded and asks it to show the ad in the NATIVE_FULL format. Impressions and clicks are tracked
 * with the placement, a show value derived from the loaded ad's priority, and an id taken from the
 * loaded ad, then the session's fallbackUuid, then "unknown". Show failures are tracked, then
 * either passed to the listener or retried through the session's cached-ad path.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import com.dortalor.android.sdk.data.dto.AdScriptName;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.ad2.AdCacheHelper;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;
import com.dortalor.sdk.ik_sdk.callback.AdTracker;

public final class NativeAdListener implements AdEventListener {
    /**
     * Set once in the constructor and read by every callback; placement and widgetDetail are
     * passed through unchanged to the tracker, the show handler and the cached-ad retry.
     */
    public final AdSession adSession;
    public final FullScreenAdListener adListener;
    public final String placement;
    public final IKSdkProdWidgetDetailDto widgetDetail;

    public NativeAdListener(AdSession adSession, String str, FullScreenAdListener fullScreenAdListener, IKSdkProdWidgetDetailDto iKSdkProdWidgetDetailDto) {
        this.adSession = adSession;
        this.placement = str;
        this.adListener = fullScreenAdListener;
        this.widgetDetail = iKSdkProdWidgetDetailDto;
    }

    /**
     * Static, so all state arrives as arguments rather than from an instance. The order is: track
     * the show, tell the listener, then let the session handle the shown ad with widgetDetail.
     * With no loaded ad and a null fallbackUuid, the event is tracked with priority 0 and id
     * "unknown".
     */
    public static final com.dortalor.android.datasourceadapter.gx.o notifyAdShowed(AdSession adSession, String adNetworkName, String placement, FullScreenAdListener adListener, IKSdkProdWidgetDetailDto widgetDetail) {
        AdTracker adTracker = adSession.tracker;
        AdScriptName adScriptName = AdScriptName.INSTANCE;
        IKSdkBaseLoadedAd iKSdkBaseLoadedAd = adSession.loadedAd;
        // Priority is read once for the show value and again for the tracker; both use 0 when no
        // ad is loaded, so the two stay consistent.
        String showValue = adScriptName.getShowValue(iKSdkBaseLoadedAd != null ? iKSdkBaseLoadedAd.getAdPriority() : 0);
        IKSdkBaseLoadedAd iKSdkBaseLoadedAd2 = adSession.loadedAd;
        int adPriority = iKSdkBaseLoadedAd2 != null ? iKSdkBaseLoadedAd2.getAdPriority() : 0;
        IKSdkBaseLoadedAd iKSdkBaseLoadedAd3 = adSession.loadedAd;
        String uuid = iKSdkBaseLoadedAd3 != null ? iKSdkBaseLoadedAd3.getUuid() : null;
        // The id falls back from the loaded ad's uuid to the session's fallbackUuid, and then to
        // "unknown" at the call.
        if (uuid == null) {
            uuid = adSession.fallbackUuid;
        }
        adTracker.trackShowed(adNetworkName, placement, showValue, adPriority, uuid != null ? uuid : "unknown");
        adListener.onAdShowed();
        adSession.handleAdShowed(widgetDetail);
        return com.dortalor.android.datasourceadapter.gx.o.a;
    }

    /**
     * Rejects a null error, then delegates to onShowFailed on the given instance, so failures from
     * this path get the same tracking and cached-ad retry.
     */
    public static final com.dortalor.android.datasourceadapter.gx.o notifyAdShowFailed(NativeAdListener nativeAdListener, String scriptName, String adNetworkName, IKAdError err) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(err, "err");
        nativeAdListener.onShowFailed(err, scriptName, adNetworkName);
        return com.dortalor.android.datasourceadapter.gx.o.a;
    }

    @Override
    public void onLoaded(IKSdkBaseLoadedAd iKSdkBaseLoadedAd, String str, String str2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iKSdkBaseLoadedAd, "adData");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "scriptName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "adNetworkName");
        // The session is marked loaded before showAd is called. The first object passed to showAd
        // captures the session, the network name, the placement, the listener and the widget
        // detail. The second captures this instance with the script and network names.
        this.adSession.onAdLoaded();
        this.adSession.showAd(iKSdkBaseLoadedAd, IKAdFormat.NATIVE_FULL, new com.dortalor.android.datasourceadapter.zq.l(this.adSession, str2, this.placement, this.adListener, this.widgetDetail, 1), new com.dortalor.android.datasourceadapter.ep.m(this, 9, str, str2), null);
    }

    @Override
    public void onLoadFailed(IKAdError iKAdError, String str, String str2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iKAdError, "error");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "scriptName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "adNetworkName");
    }

    @Override
    public void onShown(String str, String str2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "scriptName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "adNetworkName");
        // Tracks an impression only. Unlike notifyAdShowed, it sends no priority and does not
        // notify the listener.
        AdSession adSession = this.adSession;
        AdTracker adTracker = adSession.tracker;
        String str3 = this.placement;
        AdScriptName adScriptName = AdScriptName.INSTANCE;
        IKSdkBaseLoadedAd iKSdkBaseLoadedAd = adSession.loadedAd;
        String showValue = adScriptName.getShowValue(iKSdkBaseLoadedAd != null ? iKSdkBaseLoadedAd.getAdPriority() : 0);
        IKSdkBaseLoadedAd iKSdkBaseLoadedAd2 = this.adSession.loadedAd;
        String uuid = iKSdkBaseLoadedAd2 != null ? iKSdkBaseLoadedAd2.getUuid() : null;
        if (uuid == null) {
            uuid = this.adSession.fallbackUuid;
        }
        adTracker.trackImpression(str2, str3, showValue, uuid != null ? uuid : "unknown");
    }

    @Override
    public void onShowFailed(IKAdError iKAdError, String str, String str2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iKAdError, "error");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "scriptName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "adNetworkName");
        AdSession adSession = this.adSession;
        AdTracker adTracker = adSession.tracker;
        String str3 = this.placement;
        AdScriptName adScriptName = AdScriptName.INSTANCE;
        IKSdkBaseLoadedAd iKSdkBaseLoadedAd = adSession.loadedAd;
        // Show failures are tracked with the show value and the error, without an ad id.
        adTracker.trackShowFailed(str2, str3, adScriptName.getShowValue(iKSdkBaseLoadedAd != null ? iKSdkBaseLoadedAd.getAdPriority() : 0), iKAdError);
        IKAdFormat iKAdFormat = IKAdFormat.NATIVE_FULL;
        // Without a cached ad for this format the failure goes to the listener; otherwise retry with it.
        if (AdCacheHelper.getAdForFormat(iKAdFormat) == null) {
            this.adListener.onAdShowFail(iKAdError);
            return;
        }
        // The retry receives the failed attempt's scriptName and the same placement, widget detail
        // and listener, and this failure is not reported to the listener here.
        this.adSession.showCachedAd(iKAdFormat, str, this.placement, this.widgetDetail, this.adListener);
    }

    @Override
    public void onClicked(String str, String str2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "scriptName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "adNetworkName");
        // The listener is notified before the click is tracked.
        this.adListener.onAdClick();
        AdSession adSession = this.adSession;
        AdTracker adTracker = adSession.tracker;
        String str3 = this.placement;
        AdScriptName adScriptName = AdScriptName.INSTANCE;
        IKSdkBaseLoadedAd iKSdkBaseLoadedAd = adSession.loadedAd;
        String showValue = adScriptName.getShowValue(iKSdkBaseLoadedAd != null ? iKSdkBaseLoadedAd.getAdPriority() : 0);
        IKSdkBaseLoadedAd iKSdkBaseLoadedAd2 = this.adSession.loadedAd;
        String uuid = iKSdkBaseLoadedAd2 != null ? iKSdkBaseLoadedAd2.getUuid() : null;
        if (uuid == null) {
            uuid = this.adSession.fallbackUuid;
        }
        adTracker.trackClick(str2, str3, showValue, uuid != null ? uuid : "unknown");
    }
}
