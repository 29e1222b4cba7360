/*
 * Listens to the load of a banner backup ad and turns the outcome into a show step. A failed load
 * is logged under "BannerController" and reported to the listener as a show failure. A successful
 * load is logged and AdRepository.INSTANCE is asked to show the backup ad for the stored manager
 * and placement.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;

public final class BannerBackupLoadListener implements AdLoadListener {
    public final AdEventListener listener;
    public final ScreenMetrics manager;
    public final String placement;
    public final String scriptName;

    public BannerBackupLoadListener(
            AdEventListener listener,
            String scriptName,
            ScreenMetrics manager,
            String placement)
    {

        this.listener = listener;
        this.scriptName = scriptName;
        this.manager = manager;
        this.placement = placement;
    }

    /**
     * Fixed log text for a successful backup load; the result does not depend on any state.
     */
    public static final String loadedMessage() {
        return "loadAndShowBackupAd_ onAdLoaded";
    }

    public static final String loadFailMessage(IKAdError error) {
        return com.dortalor.android.datasourceadapter.pe.a.k("loadAndShowBackupAd_ onAdLoadFail_ ", error);
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        AdLogger.log("BannerController", new com.dortalor.android.datasourceadapter.er.a(error, 11));
        // The failure surfaces as onAdShowFail rather than a load failure, and the network is
        // given as "unknown" because this callback receives no network name.
        this.listener.onAdShowFail(error, this.scriptName, "unknown");
    }

    @Override
    public final void onAdLoaded() {
        AdLogger.log("BannerController", new com.dortalor.android.datasourceadapter.er.d(27));

        // Showing is requested only after the load reports success, using the placement and
        // listener stored at construction.
        AdRepository.INSTANCE.showBackupAd(this.manager, this.placement, this.listener);    }
}
