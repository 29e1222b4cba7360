/*
 * Records whether one ad load succeeded in a shared AtomicBoolean and then counts down a shared
 * latch. A thread blocked in await can then read the outcome once it is released.
 */
package com.dortalor.sdk.ik_sdk.ad2;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LatchAdLoadListener implements com.dortalor.sdk.ik_sdk.callback.AdLoadListener {
    public final AtomicBoolean loadedFlag;
    public final CountDownLatch latch;

    public LatchAdLoadListener(AtomicBoolean atomicBoolean, CountDownLatch countDownLatch) {
        this.loadedFlag = atomicBoolean;
        this.latch = countDownLatch;
    }

    @Override
    public final void onAdLoadFail(com.dortalor.android.sdk.data.dto.pub.IKAdError error) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        // The flag is set before the countdown, so a thread released by await sees the value
        // written here.
        this.loadedFlag.set(false);
        this.latch.countDown();
    }

    @Override
    public final void onAdLoaded() {
        // Each callback counts down once. A latch created with count 1 opens after the first
        // result.
        this.loadedFlag.set(true);
        this.latch.countDown();
    }
}
