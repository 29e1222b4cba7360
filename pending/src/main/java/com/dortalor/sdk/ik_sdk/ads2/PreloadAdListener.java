/*
 * Receives load, show, click and impression events for one placement and relays them to a
 * PreloadAdController and a NativeAdShowListener. On load it clears the controller's pending state
 * and asks the controller to show the ad as NATIVE, with one callback for success and one for
 * failure. handleAdShowed and handleShowError take the same values that those two callbacks are
 * built with. Click, impression and show-failure events are tracked through the controller's
 * tracker. Tracking uses a show script name derived from the loaded ad's priority, which is 0 when
 * no ad is loaded, and clicks and impressions also pass an ad uuid.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import com.dortalor.android.datasourceadapter.common.VoidResult;
import com.dortalor.android.datasourceadapter.handlers.ErrorHandlerLambda;
import com.dortalor.android.datasourceadapter.lambdas.ControllerLambda;
import com.dortalor.android.datasourceadapter.lambdas.MessageLambda;
import com.dortalor.android.datasourceadapter.listener.NativeAdShowListener;
import com.dortalor.android.sdk.data.dto.AdScriptName;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.core.AdEventTracker;
import com.dortalor.sdk.ik_sdk.core.AdLifecycleListener;
import com.dortalor.sdk.ik_sdk.util.SdkLogger;

public final class PreloadAdListener implements AdLifecycleListener {
    public final PreloadAdController session;
    public final String placement;
    public final NativeAdShowListener adListener;
    public final IKSdkProdWidgetDetailDto product;

    public PreloadAdListener(PreloadAdController session, String placement, NativeAdShowListener adListener, IKSdkProdWidgetDetailDto product) {
        this.session = session;
        this.placement = placement;
        this.adListener = adListener;
        this.product = product;
    }

    /**
     * Records the show with the tracker first, then tells adListener, then applies the product's
     * widget detail to the controller. The uuid comes from the loaded ad, falling back to the
     * controller's adUuid, then to "unknown". For example, with a loaded ad whose uuid is null and
     * a null adUuid, trackShowed receives "unknown".
     */
    public static final VoidResult handleAdShowed(PreloadAdController session, String adNetworkName, String placement, NativeAdShowListener adListener, IKSdkProdWidgetDetailDto product) {
        AdEventTracker tracker = session.tracker;
        IKSdkBaseLoadedAd loadedAd = session.loadedAd;
        String scriptNameShowValue = AdScriptName.INSTANCE.getShowValue(loadedAd != null ? loadedAd.getAdPriority() : 0);
        IKSdkBaseLoadedAd loadedAd1 = session.loadedAd;
        int adPriority = loadedAd1 != null ? loadedAd1.getAdPriority() : 0;
        IKSdkBaseLoadedAd loadedAd2 = session.loadedAd;
        String uuid;
        if (loadedAd2 == null || (uuid = loadedAd2.getUuid()) == null) {
            uuid = session.adUuid;
            if (uuid == null) {
                uuid = "unknown";
            }
        }
        tracker.trackShowed(adNetworkName, placement, scriptNameShowValue, adPriority, uuid);
        SdkLogger.log("IKPreloadController", new MessageLambda(0));
        adListener.onAdShowed();
        session.applyWidgetDetail(product);
        return VoidResult.INSTANCE;
    }

    /**
     * Routes a show error to onAdShowFailed, so it is tracked and the listener is told, just like
     * a direct failure callback.
     */
    public static final VoidResult handleShowError(PreloadAdListener listener, String scriptName, String adNetworkName, IKAdError it) {
        listener.onAdShowFailed(it, scriptName, adNetworkName);
        return VoidResult.INSTANCE;
    }

    public static final String showedLogMessage() {
        return "sdkAdListener.onAdShowed()";
    }

    /**
     * Load failures are ignored: nothing is tracked, the listener is not called, and clearPending
     * is not run.
     */
    @Override
    public final void onAdLoadFailed(IKAdError error, String scriptName, String adNetworkName) {
    }

    @Override
    public final void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        // Pending state is cleared before showAd is called, whether or not the show then succeeds.
        this.session.clearPending();
        PreloadAdController session = this.session;
        IKAdFormat format = IKAdFormat.NATIVE;
        String placement = this.placement;
        NativeAdShowListener adListener = this.adListener;
        IKSdkProdWidgetDetailDto product = this.product;
        session.showAd(adData, format, new ControllerLambda(session, adNetworkName, placement, adListener, product, 3), new ErrorHandlerLambda(this, 8, scriptName, adNetworkName), null);
    }

    @Override
    public final void onAdClicked(String scriptName, String adNetworkName) {
        // The listener is told before tracking. The click is tracked without the priority number
        // that trackShowed receives.
        this.adListener.onAdClick();
        PreloadAdController session = this.session;
        AdEventTracker tracker = session.tracker;
        String placement = this.placement;
        IKSdkBaseLoadedAd loadedAd = session.loadedAd;
        String scriptNameShowValue = AdScriptName.INSTANCE.getShowValue(loadedAd != null ? loadedAd.getAdPriority() : 0);
        IKSdkBaseLoadedAd loadedAd1 = this.session.loadedAd;
        String uuid;
        if (loadedAd1 == null || (uuid = loadedAd1.getUuid()) == null) {
            uuid = this.session.adUuid;
            if (uuid == null) {
                uuid = "unknown";
            }
        }
        tracker.trackClicked(adNetworkName, placement, scriptNameShowValue, uuid);
    }

    @Override
    public final void onAdShowFailed(IKAdError error, String scriptName, String adNetworkName) {
        PreloadAdController session = this.session;
        AdEventTracker tracker = session.tracker;
        String placement = this.placement;
        IKSdkBaseLoadedAd loadedAd = session.loadedAd;
        // Show failures are tracked with the error itself and no uuid, then the listener is told.
        tracker.trackShowFailed(adNetworkName, placement, AdScriptName.INSTANCE.getShowValue(loadedAd != null ? loadedAd.getAdPriority() : 0), error);
        this.adListener.onAdShowFail(error);
    }

    @Override
    public final void onAdImpressed(String scriptName, String adNetworkName) {
        // Impressions use the same priority and uuid fallback as clicks.
        PreloadAdController session = this.session;
        AdEventTracker tracker = session.tracker;
        String placement = this.placement;
        IKSdkBaseLoadedAd loadedAd = session.loadedAd;
        String scriptNameShowValue = AdScriptName.INSTANCE.getShowValue(loadedAd != null ? loadedAd.getAdPriority() : 0);
        IKSdkBaseLoadedAd loadedAd1 = this.session.loadedAd;
        String uuid;
        if (loadedAd1 == null || (uuid = loadedAd1.getUuid()) == null) {
            uuid = this.session.adUuid;
            if (uuid == null) {
                uuid = "unknown";
            }
        }
        tracker.trackImpression(adNetworkName, placement, scriptNameShowValue, uuid);
    }
}
