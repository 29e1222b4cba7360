/*
 * Wraps a WidgetAdEventListener for the primary collapse banner and translates AdEventListener
 * callbacks into widget callbacks. The ready and show-failure events both store adHandle through
 * AdManager.setAdHandle before anything else runs. A show failure is then routed to the
 * controller's backup path together with unitName, widgetDetail and the error, so the delegate is
 * reached from there.
 */
package com.dortalor.sdk.ik_sdk.loader2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortalor.android.datasourceadapter.o00.x0;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger;
import com.dortalor.sdk.ik_sdk.ads2.WidgetAdEventListener;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;
import com.dortalor.sdk.ik_sdk.loader.AdManager;

/**
 * AdEventListener that forwards events to a {@link WidgetAdEventListener}. When the ad is ready or
 * fails to show it first stores the {@link x0} handle; on a show failure it hands over to
 * {@link BannerCollapseBannerController#showBackupAd} instead of forwarding the failure.
 */
@SuppressWarnings("all")
public final class CollapseBannerListener implements AdEventListener {
    /**
     * May be null; it is stored as given, so a null handle goes to AdManager.setAdHandle as is.
     */
    public final x0 adHandle;
    public final String unitName;
    public final IKSdkProdWidgetDetailDto widgetDetail;
    public final WidgetAdEventListener delegate;

    public CollapseBannerListener(@NonNull WidgetAdEventListener delegate, @Nullable x0 adHandle, @NonNull String unitName, @Nullable IKSdkProdWidgetDetailDto widgetDetail) {
        this.delegate = delegate;
        this.adHandle = adHandle;
        this.unitName = unitName;
        this.widgetDetail = widgetDetail;
    }

    @Override
    public void onAdLoaded(@NonNull IKSdkBaseLoadedAd adData, @NonNull String scriptName, @NonNull String adNetworkName) {
        AdLogger.log("IKBannerCollapseBannerController", () -> "showAdNetwork_  onAdReady");
        AdManager.setAdHandle(adHandle);
        delegate.onAdLoaded(adData, scriptName, adNetworkName);
    }

    @Override
    public void onAdFailed(@NonNull IKAdError adError, @NonNull String scriptName, @NonNull String adNetworkName) {
        // Load failures pass straight through and, unlike show failures, neither store the handle
        // nor trigger a backup.
        delegate.onAdFailed(adError, scriptName, adNetworkName);
    }

    @Override
    public void onAdClicked(@NonNull String scriptName, @NonNull String adNetworkName) {
        delegate.onAdClicked(scriptName, adNetworkName);
    }

    @Override
    public void onAdShowed(@NonNull String scriptName, @NonNull String adNetworkName) {
        // The name changes here: onAdShowed on this side becomes onAdImpression on the widget
        // delegate.
        delegate.onAdImpression(scriptName, adNetworkName);
    }

    @Override
    public void onAdShowFailed(@NonNull IKAdError adError, @NonNull String scriptName, @NonNull String adNetworkName) {
        AdLogger.log("IKBannerCollapseBannerController", () -> "showAdNetwork_  onAdShowFail_ " + adError);
        // The handle is stored before showBackupAd is called, so it is already set when the backup
        // request starts.
        AdManager.setAdHandle(adHandle);
        BannerCollapseBannerController.INSTANCE.showBackupAd(unitName, widgetDetail, adError, delegate);
    }
}
