package com.dortalor.sdk.ik_sdk.ads3;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;

/**
 * Completes controller with backupAd on success and with null on failure. A waiting caller gets
 * either the backup ad or nothing.
 */
public final class BackupBannerLoadListener implements AdLoadListener {

    public final ScreenMetrics backupAd;

    public final com.dortalor.android.datasourceadapter.o00.p controller;

    public BackupBannerLoadListener(com.dortalor.android.datasourceadapter.o00.p controller, ScreenMetrics backupAd) {
        this.controller = controller;
        this.backupAd = backupAd;
    }

    public static final String adLoadedMessage() {
        return "loadSingleBackupAd onAdLoaded";
    }

    public static final String adLoadFailMessage(IKAdError error) {
        return com.dortalor.android.datasourceadapter.pe.a.k("loadSingleBackupAd onAdLoadFail_ ", error);
    }

    /**
     * A null result here means the backup load failed.
     */
    @Override
    public final void onAdLoadFail(IKAdError error) {
        AdLogger.log("BannerController", new com.dortalor.android.datasourceadapter.er.a(error, 1));
        ((com.dortalor.android.datasourceadapter.o00.q) this.controller).N(null);
    }

    @Override
    public final void onAdLoaded() {
        AdLogger.log("BannerController", new com.dortalor.android.datasourceadapter.cq.e(15));
        ((com.dortalor.android.datasourceadapter.o00.q) this.controller).N(this.backupAd);
    }
}
