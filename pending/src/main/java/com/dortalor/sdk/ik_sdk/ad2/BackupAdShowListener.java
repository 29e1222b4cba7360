/*
 * Handles the load result of a backup ad and, on success, shows it at once. The adapter, network
 * name and listener given at construction go unchanged to
 * NativeFullScreenController.instance.showAdNormal once the load succeeds. On failure the error is
 * logged and, if a listener exists, reported to it.
 */
package com.dortalor.sdk.ik_sdk.ad2;

import com.dortalor.android.datasourceadapter.hr.NoArgDelegate;
import com.dortalor.android.datasourceadapter.errorlog.ErrorLogSupplier;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;

public final class BackupAdShowListener implements AdLoadListener {
    public final AdNetworkAdapter ad;
    public final String adNetworkName;
    /**
     * May be null. A failure is then only logged, but a success still passes the null listener to
     * showAdNormal.
     */
    public final AdEventListener listener;
    public final String scriptName;

    public BackupAdShowListener(AdEventListener adEventListener, String str, AdNetworkAdapter adNetworkAdapter, String str2) {
        this.listener = adEventListener;
        this.scriptName = str;
        this.ad = adNetworkAdapter;
        this.adNetworkName = str2;
    }

    /**
     * Fixed log text for a successful backup load.
     */
    public static final String loadedLogMessage() {
        return "loadAndShowBackupAd_ onAdLoaded";
    }

    /**
     * Log text for a failed backup load, with the error appended through its toString.
     */
    public static final String loadFailLogMessage(IKAdError iKAdError) {
        return ("loadAndShowBackupAd_ onAdLoadFail_ " + iKAdError);
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        AdLogger.log("IKNativeFullScreenController_", new ErrorLogSupplier(error, 27));
        AdEventListener adEventListener = this.listener;
        if (adEventListener != null) {
            // The network name is reported as the literal "unknown" rather than the stored
            // adNetworkName.
            adEventListener.onAdLoadFail(error, this.scriptName, "unknown");
        }
    }

    @Override
    public final void onAdLoaded() {
        AdLogger.log("IKNativeFullScreenController_", new NoArgDelegate(6));
        NativeFullScreenController.instance.showAdNormal(this.ad, this.adNetworkName, this.listener);
    }
}
