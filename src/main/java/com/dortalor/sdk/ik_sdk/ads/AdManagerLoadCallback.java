/*
 * Completes one Ad Manager view load by wrapping the view in an IKSdkBaseLoadedAd, or by reporting
 * a failure, and sends the outcome to an AdEventListener with the script name and the loader's
 * network name. The AtomicBoolean comes from the caller, so any other holder of the same flag sees
 * which result won. Analytics timing is measured from startTime, and a missing ad priority counts
 * as 0 in every report.
 */
package com.dortalor.sdk.ik_sdk.ads;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.sdk.ik_sdk.analytics.AdRevenueTracker;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback2;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;

/**
 * Load callback for an Ad Manager view. The shared completed flag lets only the first of onAdLoaded
 * or onAdError report a result, and later calls only log.
 */
public final class AdManagerLoadCallback implements AdLoadCallback2<AdManagerAdView> {
    public final AdManagerLoader adController;
    public final AtomicBoolean completed;
    public final String adUnit;
    public final AdManagerAdView adView;
    public final IKAdUnitDto adUnitDto;
    public final String placement;
    public final AdEventListener resultListener;
    public final String scriptName;
    public final long startTime;

    public AdManagerLoadCallback(AdManagerLoader adController, AtomicBoolean completed, String adUnit, AdManagerAdView adView, IKAdUnitDto adUnitDto, String placement, AdEventListener resultListener, String scriptName, long startTime) {
        this.adController = adController;
        this.completed = completed;
        this.adUnit = adUnit;
        this.adView = adView;
        this.adUnitDto = adUnitDto;
        this.placement = placement;
        this.resultListener = resultListener;
        this.scriptName = scriptName;
        this.startTime = startTime;
    }

    @Override
    public final void onAdError(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");

        adController.log("loadCoreAd onAdFailedToLoad, " + error);

        if (!completed.compareAndSet(false, true)) return;

        // The listener gets a fixed NO_AD_FROM_SERVER error; the network's own message and code
        // survive only in the trackLoadFail record below.
        resultListener.onAdLoadFail(new IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER), scriptName, adController.getAdNetworkName());

        Integer priority = adUnitDto.getAdPriority();
        // For example, a unit with a null priority and an error coded 3 is tracked as priority 0
        // and code string "3".
        adController.trackLoadFail(startTime, priority != null ? priority : 0, adUnit, scriptName, error.getMessage(), String.valueOf(error.getCode()));
    }

    @Override
    public final void onAdLoaded(AdManagerAdView result) {
        Intrinsics.checkNotNullParameter(result, "result");
        adController.log("loadCoreAd onAdLoaded");

        if (!completed.compareAndSet(false, true)) return;

        try {
            // The stored adView is used throughout, not the result argument, so the view built by
            // the caller is the one detached, wrapped and given the paid listener.
            AdManagerAdView view = adView;
            // The view is removed from any current parent. Any Throwable is caught and handed to
            // kotlin.ResultKt.createFailure, so the load still completes.
            ViewParent parent = ((View) view).getParent();
            if (parent != null) {
                ViewGroup parentLayout = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (parentLayout != null) parentLayout.removeView(view);
            }
        } catch (Throwable e) {
            kotlin.ResultKt.createFailure(e);
        }

        Integer priority = adUnitDto.getAdPriority();
        // Arguments are the unit, the view, the priority (0 if absent), a 0, the load time and a
        // fresh random UUID that later identifies this ad in the load record.
        IKSdkBaseLoadedAd loadedAd = new IKSdkBaseLoadedAd(adUnit, adView, priority != null ? priority : 0, 0, System.currentTimeMillis(), java.util.UUID.randomUUID().toString());
        
        loadedAd.setAdNetwork(adController.getAdNetworkName());
        loadedAd.setAdFormat(adController.getAdFormat());
        loadedAd.setLastTimeLoaded(System.currentTimeMillis());
        
        // The paid-event listener is built from this view and placement before the success is
        // reported.
        adView.setOnPaidEventListener(adController.createPaidEventListener(adView, placement));
        
        resultListener.onAdLoaded(loadedAd, scriptName, adController.getAdNetworkName());

        Integer finalPriority = adUnitDto.getAdPriority();
        AdManagerLoader managerLoader = adController;
        // The load record carries the loaded ad's UUID and a script_name pair, so it can be
        // matched with other records for the same ad.
        AdRevenueTracker.trackAdLoad(
                startTime,
                finalPriority != null ? finalPriority : 0,
                managerLoader.getNetworkName(),
                adUnit,
                managerLoader.getAdNetworkName(),
                "loaded",
                loadedAd.getUuid(),
                new Pair[]{new Pair<>("script_name", scriptName)}
        );
    }
}
