package com.dortalor.sdk.ik_sdk.loader2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;
import com.dortalor.sdk.ik_sdk.loader.AdManager;

import kotlinx.coroutines.Job;

/**
 * AdEventListener that forwards events to an {@link AdEventListener}. When the ad is ready or
 * fails to show it first ends the wait of the show task adHandle; on a show failure it hands over to
 * {@link BannerCollapseInlineController#loadAndShowBackupAd} instead of forwarding the failure.
 */
@SuppressWarnings("all")
public final class CollapseInlineListener implements AdEventListener {
    public final Job adHandle;
    public final String unitName;
    public final IKSdkProdWidgetDetailDto widgetDetail;
    public final AdEventListener delegate;

    /**
     * adHandle and widgetDetail may be null. They are kept as given and used only when the ad is
     * ready or fails to show.
     */
    public CollapseInlineListener(@NonNull AdEventListener delegate, @Nullable Job adHandle, @NonNull String unitName, @Nullable IKSdkProdWidgetDetailDto widgetDetail) {
        this.delegate = delegate;
        this.adHandle = adHandle;
        this.unitName = unitName;
        this.widgetDetail = widgetDetail;
    }

    @Override
    public void onAdLoaded(@NonNull IKSdkBaseLoadedAd adData, @NonNull String scriptName, @NonNull String adNetworkName) {
        AdLogger.log("IKBannerCollapseInlineController", () -> "showAdNetwork_  onAdReady");
        // The show task's wait ends once the ad has answered, before the delegate is told it is ready.
        AdManager.Companion.cancelJob(adHandle);
        delegate.onAdLoaded(adData, scriptName, adNetworkName);
    }

    @Override
    public void onAdLoadFail(@NonNull IKAdError adError, @NonNull String scriptName, @NonNull String adNetworkName) {
        delegate.onAdLoadFail(adError, scriptName, adNetworkName);
    }

    @Override
    public void onAdClicked(@NonNull String scriptName, @NonNull String adNetworkName) {
        delegate.onAdClicked(scriptName, adNetworkName);
    }

    @Override
    public void onAdImpression(@NonNull String scriptName, @NonNull String adNetworkName) {
        // A show event reaches the delegate as an impression, not as onAdShowed.
        delegate.onAdImpression(scriptName, adNetworkName);
    }

    @Override
    public void onAdShowFail(@NonNull IKAdError adError, @NonNull String scriptName, @NonNull String adNetworkName) {
        AdLogger.log("IKBannerCollapseInlineController", () -> "showAdNetwork_  onAdShowFail_ " + adError);
        // The show task's wait ends before the backup is asked for. The failure never reaches the
        // delegate from here; the backup gets the error and the delegate instead.
        AdManager.Companion.cancelJob(adHandle);
        BannerCollapseInlineController.INSTANCE.loadAndShowBackupAd(unitName, widgetDetail, adError, delegate);
    }
}
