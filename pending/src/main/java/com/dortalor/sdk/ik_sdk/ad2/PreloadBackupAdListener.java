package com.dortalor.sdk.ik_sdk.ad2;

/**
 * Reports a preload outcome to loadCallback as a result object. A load gives AdSuccess.INSTANCE
 * and a failure gives an AdFailure that wraps the error, so the receiver never gets null.
 */
public final class PreloadBackupAdListener implements com.dortalor.sdk.ik_sdk.callback.AdLoadListener {
    public final com.dortalor.android.datasourceadapter.o00.p loadCallback;

    public PreloadBackupAdListener(com.dortalor.android.datasourceadapter.o00.p loadCallback) {
        this.loadCallback = loadCallback;
    }

    public static final String logBackupLoaded() {
        return "preloadAd_ loadBackupAd_ onAdLoaded";
    }

    public static final String logPreloadFail(com.dortalor.android.sdk.data.dto.pub.IKAdError iKAdError) {
        return com.dortalor.android.datasourceadapter.pe.a.k("preloadAd_ onAdLoadFail_ ", iKAdError);
    }

    @Override
    public final void onAdLoadFail(com.dortalor.android.sdk.data.dto.pub.IKAdError error) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        com.dortalor.sdk.ik_sdk.ad_load.AdLogger.log("IKNativeFullScreenController_", new com.dortalor.android.datasourceadapter.ir.a(error, 2));
        ((com.dortalor.android.datasourceadapter.o00.q) this.loadCallback).N(new com.dortalor.sdk.ik_sdk.callback.AdFailure(error));
    }

    @Override
    public final void onAdLoaded() {
        com.dortalor.sdk.ik_sdk.ad_load.AdLogger.log("IKNativeFullScreenController_", new com.dortalor.android.datasourceadapter.hr.d(19));
        ((com.dortalor.android.datasourceadapter.o00.q) this.loadCallback).N(com.dortalor.sdk.ik_sdk.callback.AdSuccess.INSTANCE);
    }
}
