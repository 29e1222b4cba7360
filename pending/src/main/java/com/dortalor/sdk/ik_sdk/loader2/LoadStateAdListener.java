package com.dortalor.sdk.ik_sdk.loader2;

import androidx.annotation.NonNull;

import com.dortalor.android.datasourceadapter.o00.p;
import com.dortalor.android.datasourceadapter.o00.q;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;

/**
 * Records whether the ad became ready (true) or failed to show (false) before forwarding the event.
 */
@SuppressWarnings("all")
public final class LoadStateAdListener implements AdEventListener {
    public final p stateHolder;
    public final SilentForwardingAdListener listener;

    public LoadStateAdListener(@NonNull p stateHolder, @NonNull SilentForwardingAdListener listener) {
        this.stateHolder = stateHolder;
        this.listener = listener;
    }

    /**
     * Records TRUE before forwarding, so the state is already set when the listener runs. The cast
     * throws ClassCastException if stateHolder is not a q.
     */
    @Override
    public void onAdLoaded(@NonNull IKSdkBaseLoadedAd adData, @NonNull String scriptName, @NonNull String adNetworkName) {
        ((q) stateHolder).N(Boolean.TRUE);
        listener.onAdLoaded(adData, scriptName, adNetworkName);
    }

    @Override
    public void onAdFailed(@NonNull IKAdError adError, @NonNull String scriptName, @NonNull String adNetworkName) {
        listener.onAdFailed(adError, scriptName, adNetworkName);
    }

    @Override
    public void onAdClicked(@NonNull String scriptName, @NonNull String adNetworkName) {
        listener.onAdClicked(scriptName, adNetworkName);
    }

    @Override
    public void onAdShowed(@NonNull String scriptName, @NonNull String adNetworkName) {
        listener.onAdShowed(scriptName, adNetworkName);
    }

    /**
     * Records FALSE before forwarding. A load failure (onAdFailed) leaves the state untouched;
     * only ready and show-failure change it.
     */
    @Override
    public void onAdShowFailed(@NonNull IKAdError adError, @NonNull String scriptName, @NonNull String adNetworkName) {
        ((q) stateHolder).N(Boolean.FALSE);
        listener.onAdShowFailed(adError, scriptName, adNetworkName);
    }
}
