/*
 * Lets a thread block until an ad load finishes and then read whether it succeeded. Both callbacks
 * store the outcome in the shared AtomicBoolean before counting down the shared latch. A thread
 * returning from await therefore sees the value stored by the callback that released it.
 */
package com.dortalor.sdk.ik_sdk.ad2;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LoadLatchListener implements AdLoadListener {
    public final CountDownLatch latch;
    public final AtomicBoolean success;

    public LoadLatchListener(AtomicBoolean atomicBoolean, CountDownLatch countDownLatch) {
        this.success = atomicBoolean;
        this.latch = countDownLatch;
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The result must be stored before countDown. Otherwise the waiting thread could wake and
        // read the old value.
        this.success.set(false);
        this.latch.countDown();
    }

    @Override
    public final void onAdLoaded() {
        this.success.set(true);
        this.latch.countDown();
    }
}
