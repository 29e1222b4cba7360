/*
 * Combines the results of several ad-unit loads into one listener outcome. Every onFailed or
 * onLoaded call increments attemptCounter, and the call that brings it exactly to targetCount
 * decides the final answer. Earlier calls can report success as soon as an item ranked ahead of
 * this unit in the loader's d() list holds a loaded ad. onLoaded first passes the ad to
 * LoadLoadedAdLambda through ConditionChecker.launchBlock, and both paths log through the loader's
 * a().
 */
package com.dortalor.sdk.ik_sdk.loader;

import com.dortalor.android.datasourceadapter.o00.y;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.sdk.ik_sdk.ad_load.ConditionChecker;
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

public final class MultiLoadCallback implements AdLoadCallback {
    /**
     * Counts finished attempts. It is compared with targetCount using ==, so only the call that
     * produces exactly targetCount takes the final branch.
     */
    public final AtomicInteger attemptCounter;
    public final AdLoader2 loader;
    public final IKAdUnitDto adUnit;
    public final AdLoadListener listener;
    public final int targetCount;
    public final y scope;

    public MultiLoadCallback(AtomicInteger atomicInteger, int i, AdLoader2 adLoader2, AdLoadListener adLoadListener, IKAdUnitDto iKAdUnitDto, y scope) {
        this.attemptCounter = atomicInteger;
        this.targetCount = i;
        this.loader = adLoader2;
        this.listener = adLoadListener;
        this.adUnit = iKAdUnitDto;
        this.scope = scope;
    }

    @Override
    public final void onFailed(String adNetwork, IKAdError error) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        Intrinsics.checkNotNullParameter(error, "error");
        // Final result: success if any item in d() has a loaded ad, otherwise failure with this
        // call's error. Example: targetCount 3, this is the third result and the first item is
        // loaded, so onAdLoaded runs even though this unit failed.
        if (this.attemptCounter.incrementAndGet() == this.targetCount) {
            // Last result: succeed if any ad of the loader holds a loaded ad
            Object loaded = null;
            for (Object item : this.loader.d()) {
                if (((IKSdkBaseLoadedAd) item).getLoadedAd() != null) {
                    loaded = item;
                    break;
                }
            }
            if (loaded != null) {
                this.listener.onAdLoaded();
            } else {
                this.listener.onAdLoadFail(error);
            }
        } else {
            // Succeed early if an ad ranked before this unit is already loaded
            ArrayList list = this.loader.d();
            Iterator it = list.iterator();
            int index = 0;
            while (true) {
                if (!it.hasNext()) {
                    index = -1;
                    break;
                }
                if (Intrinsics.areEqual(((IKSdkBaseLoadedAd) it.next()).getUnitId(), this.adUnit.getAdUnitId())) {
                    break;
                }
                index++;
            }
            for (int i = 0; i < index; i++) {
                IKSdkBaseLoadedAd baseAd = (IKSdkBaseLoadedAd) kotlin.collections.a.m0(i, this.loader.d());
                if ((baseAd != null ? baseAd.getLoadedAd() : null) != null) {
                    this.listener.onAdLoaded();
                    break;
                }
            }
        }
        // Any Throwable from logging is caught and wrapped, so onFailed still returns normally.
        try {
            this.loader.a("FP Fail p=" + this.adUnit.getAdPriority() + "," + error);
        } catch (Throwable t) {
            kotlin.ResultKt.createFailure(t);
        }
    }

    @Override
    public final void onLoaded(String str, IKSdkBaseLoadedAd baseAd) {
        Intrinsics.checkNotNullParameter(str, "adNetwork");
        ConditionChecker.launchBlock(this.scope, new LoadLoadedAdLambda(this.loader, baseAd, null));
        AdLoader2 adLoader2 = this.loader;
        StringBuilder sb = new StringBuilder("FP Loaded p=");
        sb.append(this.adUnit.getAdPriority());
        adLoader2.a(sb.toString());
        // A non-final result only reports early success. Otherwise it returns without telling the
        // listener and leaves the decision to later calls.
        if (this.attemptCounter.incrementAndGet() != this.targetCount) {
            // Succeed early if an ad ranked before this unit is already loaded
            Iterator it = this.loader.d().iterator();
            int index = 0;
            while (true) {
                if (!it.hasNext()) {
                    index = -1;
                    break;
                }
                if (Intrinsics.areEqual(((IKSdkBaseLoadedAd) it.next()).getUnitId(), this.adUnit.getAdUnitId())) {
                    break;
                }
                index++;
            }
            for (int i2 = 0; i2 < index; i2++) {
                IKSdkBaseLoadedAd baseAd3 = (IKSdkBaseLoadedAd) kotlin.collections.a.m0(i2, this.loader.d());
                if ((baseAd3 != null ? baseAd3.getLoadedAd() : null) != null) {
                    this.listener.onAdLoaded();
                    return;
                }
            }
            return;
        }
        // The call that reaches targetCount reports success without checking, since this unit
        // itself loaded.
        this.listener.onAdLoaded();
    }
}
