/*
 * Forwards ad events for a backup ad to a delegate that may be null; each callback checks the
 * delegate and drops the event when it is absent. Load success and show failure are logged, and
 * both clear AdManager's current loaded source after the delegate has been called. Load failure,
 * click and impression leave that source untouched.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import com.dortalor.android.datasourceadapter.o00.x0;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;
import com.dortalor.sdk.ik_sdk.loader.AdManager;
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger;

public final class NullableAdListener implements AdEventListener {
    /**
     * May be null, in which case every event is dropped after any logging.
     */
    public final AdEventListener delegate;

    public NullableAdListener(AdEventListener adEventListener) {
        this.delegate = adEventListener;
    }

    public static final String logBackupReady() {
        return "showAdNetworkBackup_ onAdReady";
    }

    public static final String logBackupShowFail(IKAdError error) {
        return "showAdNetworkBackup_ onAdShowFail_ " + error;
    }

    @Override
    public void onAdLoadFailed(IKAdError error, String scriptName, String adNetworkName) {
        AdEventListener adEventListener = this.delegate;
        if (adEventListener != null) {
            adEventListener.onAdLoadFailed(error, scriptName, adNetworkName);
        }
    }

    @Override
    public void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        // Logs before the null check, so the message appears even when no delegate is set.
        AdLogger.log("BannerController", NullableAdListener::logBackupReady);
        AdEventListener adEventListener = this.delegate;
        if (adEventListener != null) {
            adEventListener.onAdLoaded(adData, scriptName, adNetworkName);
        }
        // The backup ad has no loaded source of its own
        AdManager.setCurrentLoadedSource((x0) null);
    }

    @Override
    public void onAdShowFailed(IKAdError error, String scriptName, String adNetworkName) {
        AdLogger.log("BannerController", () -> logBackupShowFail(error));
        AdEventListener adEventListener = this.delegate;
        if (adEventListener != null) {
            adEventListener.onAdShowFailed(error, scriptName, adNetworkName);
        }
        // Cleared after forwarding, as on load, so code the delegate runs synchronously within
        // this callback still sees the source that was current before it.
        AdManager.setCurrentLoadedSource((x0) null);
    }

    @Override
    public void onAdClicked(String scriptName, String adNetworkName) {
        AdEventListener adEventListener = this.delegate;
        if (adEventListener != null) {
            adEventListener.onAdClicked(scriptName, adNetworkName);
        }
    }

    @Override
    public void onAdImpression(String scriptName, String adNetworkName) {
        AdEventListener adEventListener = this.delegate;
        if (adEventListener != null) {
            adEventListener.onAdImpression(scriptName, adNetworkName);
        }
    }
}
