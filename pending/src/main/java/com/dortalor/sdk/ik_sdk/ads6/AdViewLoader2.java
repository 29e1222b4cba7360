/*
 * Receives the result of one AdView load request and reports it at most once, guarded by a shared
 * AtomicBoolean. Whichever of failure or success claims the flag first wins, and any later
 * callback only logs. On failure it notifies the listener and records failure tracking. On success
 * it detaches the view, wraps it in an IKSdkBaseLoadedAd stamped with the manager's network and
 * format, installs a paid-event listener, notifies the listener and logs a loaded event. Network,
 * format and format name are read from the AdRequestManager when the callback runs, not when this
 * object is built.
 */
package com.dortalor.sdk.ik_sdk.ads6;

import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.gms.ads.AdView;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback2;
import com.dortalor.sdk.ik_sdk.tracking.AdTrackingLogger;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlin.ResultKt;

public final class AdViewLoader2 implements AdLoadCallback2 {

    public final AdRequestManager loader;
    /**
     * Passed in rather than created here, so any other holder of the same instance competes for
     * the single report.
     */
    public final AtomicBoolean isHandled;
    public final String adUnitId;
    public final AdView adView;
    public final IKAdUnitDto adUnitDto;
    public final String networkName;
    public final AdEventListener listener;
    public final String scriptName;
    /**
     * Request start time, passed unchanged to both trackLoadFailed and logAdEvent.
     */
    public final long startTimeMillis;

    public AdViewLoader2(
            AdRequestManager adRequestManager, AtomicBoolean atomicBoolean,
            String str, AdView adView,
            IKAdUnitDto ikAdUnitDto,
            String str2, AdEventListener listener, String str3, long j) {
        this.loader = adRequestManager;
        this.isHandled = atomicBoolean;
        this.adUnitId = str;
        this.adView = adView;
        this.adUnitDto = ikAdUnitDto;
        this.networkName = str2;
        this.listener = listener;
        this.scriptName = str3;
        this.startTimeMillis = j;
    }


    @Override
    public final void onAdFailedToLoad(IKAdError adError) {
        AdRequestManager.writeLog(this.loader, "loadCoreAd onAdFailedToLoad, " + adError);
        // Only the caller that swaps false to true reports; a duplicate or late callback has
        // already logged above and then does nothing.
        if (this.isHandled.compareAndSet(false, true)) {
            // The listener gets a fixed NO_AD_FROM_SERVER error, not the network's error; the
            // original message and code reach only trackLoadFailed.
            this.listener.notifyAdLoadFailed(new IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER), this.scriptName, AdRequestManager.getNetworkName(this.loader));
            // A null ad priority is tracked as 0, and the error code is sent as text.
            this.loader.trackLoadFailed(this.startTimeMillis, this.adUnitDto.getAdPriority() != null ? this.adUnitDto.getAdPriority() : 0, this.adUnitId, this.scriptName, adError.getMessage(), String.valueOf(adError.getCode()));
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        AdRequestManager loader = this.loader;
        loader.log("loadCoreAd onAdLoaded");
        if (this.isHandled.compareAndSet(false, true)) {
            AdView adView = this.adView;
            // Detach the view from any previous parent before handing it over.
            try {
                ViewParent parent = adView.getParent();
                if (parent != null) {
                    // A parent that is not a ViewGroup is left in place, and any exception from
                    // removal is swallowed, so the load is still reported.
                    ViewGroup group = (ViewGroup) (parent instanceof ViewGroup ? parent : null);
                    if (group != null) {
                        group.removeView(adView);
                    }
                }
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
            // Priority again falls back to 0 when the unit has none.
            IKSdkBaseLoadedAd ikSdkBaseLoadedAd = new IKSdkBaseLoadedAd(this.adUnitId, this.adView, this.adUnitDto.getAdPriority() != null ? this.adUnitDto.getAdPriority() : 0, 0, 0L, null, 48, null);
            ikSdkBaseLoadedAd.setAdNetwork(this.loader.adNetwork);
            ikSdkBaseLoadedAd.setAdFormat(this.loader.adFormat);
            ikSdkBaseLoadedAd.setLastTimeLoaded(System.currentTimeMillis());
            AdView adView2 = this.adView;
            // Installed before the listener is notified, so the view already has revenue reporting
            // when a consumer receives it.
            adView2.setOnPaidEventListener(this.loader.createPaidEventListener(adView2, this.networkName));
            this.listener.notifyAdLoaded(ikSdkBaseLoadedAd, this.scriptName, this.loader.adNetwork);
            String uuid = ikSdkBaseLoadedAd.getUuid();
            // The uuid comes from the newly built wrapper, so this loaded event shares the id that
            // later reporting reads from the same loaded ad.
            AdTrackingLogger.logAdEvent(this.startTimeMillis, this.adUnitDto.getAdPriority() != null ? this.adUnitDto.getAdPriority() : 0, this.loader.getAdFormatName(), this.adUnitId, this.loader.adNetwork, "loaded", uuid, new Pair[]{new Pair<>("script_name", this.scriptName)});
        }
    }
}
