/*
 * Counts first-load outcomes for one ad network adapter and wakes a suspended caller after each
 * result. Each callback logs lazily under loadFirstAds through AdLoader2, increments the loaded or
 * failed counter it was given, and resumes the continuation if it is still active. The caller
 * supplies the counters and the continuation, so it can read the counts once it is resumed.
 */
package com.dortalor.sdk.ik_sdk.ads4;

import com.dortalor.android.datasourceadapter.common.Unit;
import com.dortalor.android.datasourceadapter.coroutines.ImageContinuation;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;

import java.util.concurrent.atomic.AtomicInteger;

public final class FirstAdLoadCounter implements AdLoadListener {
    public final AtomicInteger loadedCount;
    public final ImageContinuation continuation;
    public final IKAdapterDto dto;
    public final AtomicInteger failedCount;

    public FirstAdLoadCounter(AtomicInteger loadedCount, ImageContinuation continuation, IKAdapterDto dto, AtomicInteger failedCount) {
        this.loadedCount = loadedCount;
        this.continuation = continuation;
        this.dto = dto;
        this.failedCount = failedCount;
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        AdLoader2 adLoader2 = AdLoader2.INSTANCE;
        LoadFirstFailLog loadFirstFailLog = new LoadFirstFailLog(this.dto, error);

        adLoader2.getClass();

        AdLoader2.logLazy("loadFirstAds", loadFirstFailLog);

        // The counter is incremented before resuming, so the resumed caller already sees this
        // failure in the count.
        this.failedCount.incrementAndGet();
        // Resume the waiting coroutine only if it is still active.
        if (this.continuation.isActive()) {
            this.continuation.resumeWith(Unit.INSTANCE);
        }
    }

    @Override
    public final void onAdLoaded() {
        AdLoader2 adLoader2 = AdLoader2.INSTANCE;
        LoadFirstSuccessLog loadFirstSuccessLog = new LoadFirstSuccessLog(this.dto);

        adLoader2.getClass();

        AdLoader2.logLazy("loadFirstAds", loadFirstSuccessLog);

        // Incremented before the resume, so the waiting caller reads a loaded count that already
        // includes this ad.
        this.loadedCount.incrementAndGet();
        if (this.continuation.isActive()) {
            this.continuation.resumeWith(Unit.INSTANCE);
        }
    }
}
