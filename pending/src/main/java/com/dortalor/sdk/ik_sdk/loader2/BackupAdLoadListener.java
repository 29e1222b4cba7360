/*
 * Reacts to the outcome of a backup ad load. Success hands the stored request config, fallback
 * name and delegate to BannerCollapseBannerController.loadAndShowBackupAd. Failure goes straight
 * to the delegate.
 */
package com.dortalor.sdk.ik_sdk.loader2;

import androidx.annotation.NonNull;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger;
import com.dortalor.sdk.ik_sdk.adloader.AdRequestConfig;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;

/**
 * Load listener for the backup ad: shows it once loaded, or reports a show failure to the
 * delegate with an "unknown" network name.
 */
@SuppressWarnings("all")
public final class BackupAdLoadListener implements AdLoadListener {
    public final String scriptName;
    public final AdRequestConfig requestConfig;
    public final String fallbackName;
    public final AdEventListener delegate;

    public BackupAdLoadListener(@NonNull AdEventListener delegate, @NonNull String scriptName, @NonNull AdRequestConfig requestConfig, @NonNull String fallbackName) {
        this.delegate = delegate;
        this.scriptName = scriptName;
        this.requestConfig = requestConfig;
        this.fallbackName = fallbackName;
    }

    @Override
    public void onAdLoaded() {
        AdLogger.log("IKBannerCollapseBannerController", () -> "loadAndShowBackupAd_ onAdLoaded");
        // scriptName is not passed on here; only requestConfig, fallbackName and delegate reach
        // the controller.
        BannerCollapseBannerController.INSTANCE.loadAndShowBackupAd(requestConfig, fallbackName, delegate);
    }

    @Override
    public void onAdLoadFail(@NonNull IKAdError adError) {
        AdLogger.log("IKBannerCollapseBannerController", () -> "loadAndShowBackupAd_ onAdLoadFail_ " + adError);
        // A load failure is reported through onAdShowFailed, not a load callback, so the delegate
        // sees it as a failed show. It carries the scriptName given to the constructor and the
        // literal network name unknown.
        delegate.onAdShowFailed(adError, scriptName, "unknown");
    }
}
