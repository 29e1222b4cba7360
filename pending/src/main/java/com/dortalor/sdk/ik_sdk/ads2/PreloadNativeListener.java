package com.dortalor.sdk.ik_sdk.ads2;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger;

/**
 * Turns the load outcome of one placement into a ready or error state emitted on resultFlow.
 */
public final class PreloadNativeListener implements AdLoadListener {
    public final com.dortalor.android.datasourceadapter.r00.k resultFlow;

    public final String placement;

    public PreloadNativeListener(com.dortalor.android.datasourceadapter.r00.k resultFlow, String placement) {
        this.resultFlow = resultFlow;
        this.placement = placement;
    }

    public static final String loadedMessage(String placement) {
        return "preloadNative: " + placement + " onAdLoaded";
    }

    public static final String loadFailMessage(String placement, IKAdError error) {
        return "preloadNative: " + placement + " onAdLoadFail " + error;
    }

    /**
     * Emits ScreenReadyState for the placement after logging.
     */
    @Override public void onAdLoaded() {
        AdLogger.log("IKPreloadController", () -> loadedMessage(placement));

        ((kotlinx.coroutines.flow.m) resultFlow).j(null, new ScreenReadyState(placement));
    }

    /**
     * Emits ScreenErrorState carrying the placement and the load error.
     */
    @Override public void onAdLoadFail(IKAdError error) {
        AdLogger.log("IKPreloadController", () -> loadFailMessage(placement, error));
        ((kotlinx.coroutines.flow.m) resultFlow).j(null, new ScreenErrorState(placement, error));
    }
}
