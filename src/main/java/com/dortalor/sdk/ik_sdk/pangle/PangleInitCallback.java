/*
 * Receives the asynchronous result of PAGMSdk.init. It logs a message and an sdk-init event whose
 * duration is the whole milliseconds elapsed since startNanos.
 */
package com.dortalor.sdk.ik_sdk.pangle;

import com.bytedance.sdk.openadsdk.api.PAGMInitSuccessModel;
import com.bytedance.sdk.openadsdk.api.init.PAGMSdk;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger;
import com.dortalor.sdk.ik_sdk.analytics.AdEventLogger;

public final class PangleInitCallback implements PAGMSdk.PAGMInitCallback {
    /**
     * A System.nanoTime reading from initialize. Only differences between readings carry meaning.
     */
    public final long startNanos;

    public PangleInitCallback(long startNanos) {
        this.startNanos = startNanos;
    }

    public static final String successMessage() { return "PAGSdk Initialization success"; }
    public static final String failureMessage(PAGErrorModel model) { return "PAGSdk Initialization failed: " + model; }

    @Override
    public final void success(PAGMInitSuccessModel successModel) {
        AdLogger.log("IKPAGHelper", () -> successMessage());
        // A success carries neither an error code nor a message.
        AdEventLogger.logSdkInit(
                AdNetwork.AD_PAG.getValue(),
                (System.nanoTime() - startNanos) / 1_000_000L,
                "success",
                null, null
        );
    }

    @Override
    public final void fail(PAGErrorModel failModel) {
        AdLogger.log("IKPAGHelper", () -> failureMessage(failModel));
        AdEventLogger.logSdkInit(
                AdNetwork.AD_PAG.getValue(),
                (System.nanoTime() - startNanos) / 1_000_000L,
                "failure",
                failModel != null ? Integer.valueOf(failModel.getErrorCode()) : null,
                failModel != null ? failModel.getErrorMessage() : null
        );
    }
}
