/*
 * Tracks the result of loading an ad for one label and adapter, counting only successes and waking
 * a suspended caller after every result. Failures are logged and resume the caller without being
 * counted, except READY_CURRENT_AD. Both paths log lazily under loadAdLabel through AdLoader2
 * before touching the counter.
 */
package com.dortalor.sdk.ik_sdk.ads4;

import com.dortalor.android.datasourceadapter.common.Unit;
import com.dortalor.android.datasourceadapter.coroutines.ImageContinuation;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;

import java.util.concurrent.atomic.AtomicInteger;

public final class LoadLabelCounter implements AdLoadListener {
    public final AtomicInteger successCount;
    public final ImageContinuation continuation;
    public final String label;
    public final IKAdapterDto dto;

    public LoadLabelCounter(AtomicInteger successCount, ImageContinuation continuation, String label, IKAdapterDto dto) {
        this.successCount = successCount;
        this.continuation = continuation;
        this.label = label;
        this.dto = dto;
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        AdLoader2 manager = AdLoader2.INSTANCE;
        LoadLabelFailLog loadLabelFailLog = new LoadLabelFailLog(this.label, this.dto, error);

        manager.getClass();

        AdLoader2.logLazy("loadAdLabel", loadLabelFailLog);

        // An ad that is already loaded counts as a success.
        if (error.getCode() == IKSdkErrorCode.READY_CURRENT_AD.getCode()) {
            this.successCount.incrementAndGet();
        }
        // Every failure resumes the caller, whether or not it was counted, so a failed load still
        // wakes the waiter.
        if (this.continuation.isActive()) {
            this.continuation.resumeWith(Unit.INSTANCE);
        }
    }

    @Override
    public final void onAdLoaded() {
        AdLoader2 manager = AdLoader2.INSTANCE;
        LoadLabelSuccessLog loadLabelSuccessLog = new LoadLabelSuccessLog(this.label, this.dto);

        manager.getClass();

        AdLoader2.logLazy("loadAdLabel", loadLabelSuccessLog);

        // Counted before resuming so the woken caller sees it. If one counter is passed to several
        // listeners, two loaded labels plus one READY_CURRENT_AD failure leave it at 3.
        this.successCount.incrementAndGet();
        if (this.continuation.isActive()) {
            this.continuation.resumeWith(Unit.INSTANCE);
        }
    }
}
