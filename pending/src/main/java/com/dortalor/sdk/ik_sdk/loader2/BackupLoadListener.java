/*
 * Bridges a backup ad's load result to the show step. A successful load calls
 * BannerCollapseInlineController.instance.loadAndShowBackupAd with the stored ad unit, network and
 * listener, and a failed load is reported to the listener as a show failure.
 */
package com.dortalor.sdk.ik_sdk.loader2;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.adloader.AdLoaderController;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger;

import org.jetbrains.annotations.NotNull;

// ========================================================================
// Local listener for BannerCollapseInlineController backup loading
// ========================================================================
public final class BackupLoadListener implements AdLoadListener {
    public final AdEventListener listener;
    public final String scriptName;
    public final AdLoaderController adUnit;
    public final String adNetwork;
    /**
     * listener may be null, in which case load failures are only logged; on success it is still
     * passed on to loadAndShowBackupAd as given.
     */
    public BackupLoadListener(AdEventListener listener, String scriptName, AdLoaderController adUnit, String adNetwork) {
        this.listener = listener;
        this.scriptName = scriptName;
        this.adUnit = adUnit;
        this.adNetwork = adNetwork;
    }

    @Override
    public final void onAdLoadFail(@NotNull IKAdError error) {
        AdLogger.log("IKBannerCollapseInlineController", () -> "loadAndShowBackupAd_ onAdLoadFail_ " + error);
        AdEventListener adEventListener = this.listener;
        if (adEventListener != null) {
            // The failure reaches the caller as a show failure, with the network name given as
            // "unknown" rather than the stored adNetwork.
            adEventListener.onShowFail(error, this.scriptName, "unknown");
        }
    }

    @Override
    public final void onAdLoaded() {
        AdLogger.log("IKBannerCollapseInlineController", () -> "loadAndShowBackupAd_ onAdLoaded");
        BannerCollapseInlineController.instance.loadAndShowBackupAd(this.adUnit, this.adNetwork, this.listener);
    }
}
