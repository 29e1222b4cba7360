/*
 * Null-tolerant pass-through for an AdEventListener that logs under the
 * IKBannerCollapseInlineController tag. Each callback checks the final delegate field directly and
 * forwards only when it is set. Unlike NullableBannerListener, it stores or clears no ad handle on
 * any event.
 */
package com.dortalor.sdk.ik_sdk.loader2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;

/**
 * Forwards events to an optional delegate.
 */
@SuppressWarnings("all")
public final class NullableAdListener implements AdEventListener {
    public final AdEventListener delegate;

    /** delegate may be null; events are then dropped. */
    public NullableAdListener(@Nullable AdEventListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAdLoaded(@NonNull IKSdkBaseLoadedAd adData, @NonNull String scriptName, @NonNull String adNetworkName) {
        // The log line runs before the null check, so ready events are logged even when no
        // delegate will receive them.
        AdLogger.log("IKBannerCollapseInlineController", () -> "showAdNetworkBackup_ onAdReady");
        if (delegate != null) {
            delegate.onAdLoaded(adData, scriptName, adNetworkName);
        }
    }

    @Override
    public void onAdLoadFail(@NonNull IKAdError adError, @NonNull String scriptName, @NonNull String adNetworkName) {
        // Load failures, clicks and impressions are forwarded without logging.
        if (delegate != null) {
            delegate.onAdLoadFail(adError, scriptName, adNetworkName);
        }
    }

    @Override
    public void onAdClicked(@NonNull String scriptName, @NonNull String adNetworkName) {
        if (delegate != null) {
            delegate.onAdClicked(scriptName, adNetworkName);
        }
    }

    @Override
    public void onAdImpression(@NonNull String scriptName, @NonNull String adNetworkName) {
        if (delegate != null) {
            delegate.onAdImpression(scriptName, adNetworkName);
        }
    }

    @Override
    public void onAdShowFail(@NonNull IKAdError adError, @NonNull String scriptName, @NonNull String adNetworkName) {
        // The error text is logged before forwarding, again whether or not a delegate exists.
        AdLogger.log("IKBannerCollapseInlineController", () -> "showAdNetworkBackup_ onAdShowFail_ " + adError);
        if (delegate != null) {
            delegate.onAdShowFail(adError, scriptName, adNetworkName);
        }
    }
}
