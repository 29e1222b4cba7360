package com.dortalor.sdk.ik_sdk.ads3;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger;
import com.dortalor.sdk.ik_sdk.callback.AdFailure;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;
import com.dortalor.sdk.ik_sdk.callback.AdSuccess;

/**
 * Completes controller with AdSuccess on load, or with an AdFailure carrying the error.
 */
public final class PreloadBackupAdListener implements AdLoadListener {

    public final com.dortalor.android.datasourceadapter.o00.p controller;

    public PreloadBackupAdListener(com.dortalor.android.datasourceadapter.o00.p controller) {
        this.controller = controller;
    }

    public static final String adLoadedMessage() {
        return "preloadAd_ loadBackupAd_ onAdLoaded";
    }

    /**
     * This failure text has no loadBackupAd_ marker, so these log lines read the same as
     * PreloadAdListener's.
     */
    public static final String adLoadFailMessage(IKAdError error) {
        return com.dortalor.android.datasourceadapter.pe.a.k("preloadAd_ onAdLoadFail_ ", error);
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        AdLogger.log("BannerController", new com.dortalor.android.datasourceadapter.er.a(error, 3));
        ((com.dortalor.android.datasourceadapter.o00.q) this.controller).N(new AdFailure(error));
    }

    @Override
    public final void onAdLoaded() {
        AdLogger.log("BannerController", new com.dortalor.android.datasourceadapter.cq.e(17));
        ((com.dortalor.android.datasourceadapter.o00.q) this.controller).N(AdSuccess.INSTANCE);
    }
}
