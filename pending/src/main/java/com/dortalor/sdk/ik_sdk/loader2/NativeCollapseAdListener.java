/*
 * Handles the result of loading a backup native ad for a collapsible placement. On success it logs
 * through AdLogger and hands the controller, ad tag and callback to NativeCollapseController to
 * show the ad. On failure it logs the error and, when a callback was given, reports the failure
 * for the placement id. The callback may be null, and then nothing is reported.
 */
package com.dortalor.sdk.ik_sdk.loader2;

import com.dortalor.android.datasourceadapter.errorlog.ErrorLogMessage;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.sdkprovider.SdkServiceProvider;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.adloader.AdController;
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;

// Shows the backup native ad once it has loaded, or reports the failure to the callback.
public final class NativeCollapseAdListener implements AdLoadListener {
    public final AdEventListener callback;
    public final String placementId;
    public final AdController controller;
    public final String adTag;

    public NativeCollapseAdListener(AdEventListener callback, String placementId, AdController controller, String adTag) {
        this.callback = callback;
        this.placementId = placementId;
        this.controller = controller;
        this.adTag = adTag;
    }

    public static final String loadedLogMessage() {
        return "loadAndShowBackupAd_ onAdLoaded";
    }

    public static final String failLogMessage(IKAdError error) {
        return ("loadAndShowBackupAd_ onAdLoadFail_ " + error);
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        AdLogger.debug("IKNativeCollapseNativeController", new ErrorLogMessage(error, 24));

        AdEventListener adEventListener = this.callback;
        // With a null callback the failure is only logged and no one is told.
        if (adEventListener != null) {
            adEventListener.notifyAdLoadFail(error, this.placementId, "unknown");
        }
    }

    @Override
    public final void onAdLoaded() {
        SdkServiceProvider sdkServiceProvider = new SdkServiceProvider(25);
        AdLogger.debug("IKNativeCollapseNativeController", sdkServiceProvider);

        // The callback is passed on even when null, so show events from NativeCollapseController
        // reach the same listener that would have received a load failure.
        NativeCollapseController.INSTANCE.showAdsWithListener(this.controller, this.adTag, this.callback);
    }
}
