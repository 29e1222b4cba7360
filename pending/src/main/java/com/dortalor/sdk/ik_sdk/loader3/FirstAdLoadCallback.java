/*
 * Records the result of one adapter's ad load and wakes a waiting coroutine. Each success or
 * failure logs a message naming the adapter, increments one of two shared counters and resumes the
 * continuation if it is still active. Because the counters are AtomicIntegers passed in from
 * outside, several callbacks built over the same pair can tally results together.
 */
package com.dortalor.sdk.ik_sdk.loader3;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;
import kotlin.Unit;
import com.dortalor.android.datasourceadapter.coroutines.ImageContinuation;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;

import java.util.concurrent.atomic.AtomicInteger;

public final class FirstAdLoadCallback implements AdLoadListener {
    public final ImageContinuation continuation;
    public final AtomicInteger failCount;
    public final IKAdapterDto adapterDto;
    public final AtomicInteger loadedCount;

    public FirstAdLoadCallback(AtomicInteger loadedCount, ImageContinuation continuation, IKAdapterDto adapterDto, AtomicInteger failCount) {
        this.loadedCount = loadedCount;
        this.continuation = continuation;
        this.adapterDto = adapterDto;
        this.failCount = failCount;
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        AdDataStore.logLazy("loadFirstAds", new LoadFirstAdFailMessage(this.adapterDto, error));
        this.failCount.incrementAndGet();
        // The isActive check stops a continuation that was already resumed or cancelled from being
        // resumed again; the failure is still counted either way.
        if (this.continuation.isActive()) {
            this.continuation.resumeWith(Unit.INSTANCE);
        }
    }

    @Override
    public final void onAdLoaded() {
        AdDataStore.logLazy("loadFirstAds", new LoadFirstAdSuccessMessage(this.adapterDto));
        this.loadedCount.incrementAndGet();
        if (this.continuation.isActive()) {
            this.continuation.resumeWith(Unit.INSTANCE);
        }
    }
}
