/*
 * Turns a preload's load callbacks into state for one placement. Each outcome is logged under the
 * IKPreloadController tag and then written to the shared MutableStateFlow as a ready or error
 * state carrying the placement.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class PreloadNativeListener implements AdLoadListener {
    /**
     * The flow keeps only its latest value, so a later callback replaces the earlier outcome for
     * anyone collecting it.
     */
    public final MutableStateFlow<ScreenState> resultFlow;

    public final String placement;

    public PreloadNativeListener(MutableStateFlow<ScreenState> resultFlow, String placement) {
        this.resultFlow = resultFlow;
        this.placement = placement;
    }

    public static final String loadedMessage(String placement) {
        return "preloadNative: " + placement + " onAdLoaded";
    }

    public static final String loadFailMessage(String placement, IKAdError error) {
        return "preloadNative: " + placement + " onAdLoadFail " + error;
    }

    @Override public void onAdLoaded() {
        AdLogger.log("IKPreloadController", () -> loadedMessage(placement));

        resultFlow.setValue(new ScreenReadyState(placement));
    }

    @Override public void onAdLoadFail(IKAdError error) {
        AdLogger.log("IKPreloadController", () -> loadFailMessage(placement, error));
        // The error state keeps the IKAdError itself, so collectors can read the failure's
        // details.
        resultFlow.setValue(new ScreenErrorState(placement, error));
    }
}
