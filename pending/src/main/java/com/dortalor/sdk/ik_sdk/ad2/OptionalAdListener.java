/*
 * Forwards the events of a backup ad attempt to a listener that may be null, so each callback
 * checks the delegate before calling it. Ready and load-fail events also log under the native
 * controller tag, and after forwarding they call AdManager.cancelJob with a null request. The
 * other three events are only forwarded. When no delegate is given, the checks, logging and cancel
 * calls still happen and the events are simply dropped.
 */
package com.dortalor.sdk.ik_sdk.ad2;

public final class OptionalAdListener implements com.dortalor.sdk.ik_sdk.callback.AdEventListener {
    /**
     * May be null. Every callback checks it first, so a listener built without a delegate only
     * logs and cancels.
     */
    public final com.dortalor.sdk.ik_sdk.callback.AdEventListener delegate;

    public OptionalAdListener(com.dortalor.sdk.ik_sdk.callback.AdEventListener adEventListener) {
        this.delegate = adEventListener;
    }

    /**
     * Builds the fixed log text for a backup ready event.
     */
    public static final String logBackupReady() {
        return "showAdNetworkBackup_ onAdReady";
    }

    /**
     * Builds the log text for a backup show failure, with the error appended by the shared
     * formatting helper.
     */
    public static final String logBackupShowFail(com.dortalor.android.sdk.data.dto.pub.IKAdError iKAdError) {
        return com.dortalor.android.datasourceadapter.pe.a.k("showAdNetworkBackup_ onAdShowFail_ ", iKAdError);
    }

    @Override
    public final void onClosed(String scriptName, String adNetworkName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        // The field is read into a local, and that local is the value null-checked and then
        // called.
        com.dortalor.sdk.ik_sdk.callback.AdEventListener adEventListener = this.delegate;
        if (adEventListener != null) {
            adEventListener.onClosed(scriptName, adNetworkName);
        }
    }

    @Override
    public final void onLoadFail(com.dortalor.android.sdk.data.dto.pub.IKAdError error, String scriptName, String adNetworkName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        // The failure is logged whether or not a delegate exists.
        com.dortalor.sdk.ik_sdk.ad_load.AdLogger.log("IKNativeController_", new com.dortalor.android.datasourceadapter.ir.a(error, 1));
        com.dortalor.sdk.ik_sdk.callback.AdEventListener adEventListener = this.delegate;
        if (adEventListener != null) {
            adEventListener.onLoadFail(error, scriptName, adNetworkName);
        }
        // Runs after the delegate, with no request given. It is reached even when the delegate is
        // null, but not if the delegate's callback throws.
        com.dortalor.sdk.ik_sdk.loader.AdManager.cancelJob((com.dortalor.android.datasourceadapter.o00.x0) null);
    }

    @Override
    public final void onReady(com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adData, "adData");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        // The ready event is logged before the delegate is called, whether or not a delegate
        // exists.
        com.dortalor.sdk.ik_sdk.ad_load.AdLogger.log("IKNativeController_", new com.dortalor.android.datasourceadapter.hr.d(18));
        com.dortalor.sdk.ik_sdk.callback.AdEventListener adEventListener = this.delegate;
        if (adEventListener != null) {
            adEventListener.onReady(adData, scriptName, adNetworkName);
        }
        // As on a load failure, the job cancel happens after the delegate returns and with a null
        // request.
        com.dortalor.sdk.ik_sdk.loader.AdManager.cancelJob((com.dortalor.android.datasourceadapter.o00.x0) null);
    }

    @Override
    public final void onShowFail(com.dortalor.android.sdk.data.dto.pub.IKAdError error, String scriptName, String adNetworkName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        com.dortalor.sdk.ik_sdk.callback.AdEventListener adEventListener = this.delegate;
        if (adEventListener != null) {
            adEventListener.onShowFail(error, scriptName, adNetworkName);
        }
    }

    @Override
    public final void onShown(String scriptName, String adNetworkName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        com.dortalor.sdk.ik_sdk.callback.AdEventListener adEventListener = this.delegate;
        if (adEventListener != null) {
            adEventListener.onShown(scriptName, adNetworkName);
        }
    }

}
