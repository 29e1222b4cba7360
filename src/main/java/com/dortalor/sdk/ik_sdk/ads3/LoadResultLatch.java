/*
 * Turns an ad load callback into a blocking result: either outcome sets the shared flag and then
 * counts the latch down. The flag is written before countDown, so a thread returning from await on
 * the latch sees whether the load succeeded.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LoadResultLatch implements AdLoadListener {
    public final CountDownLatch latch;
    public final AtomicBoolean loadSuccess;

    public LoadResultLatch(AtomicBoolean atomicBoolean, CountDownLatch countDownLatch) {
        this.loadSuccess = atomicBoolean;
        this.latch = countDownLatch;
    }

    @Override
    public void onAdLoadFail(IKAdError error) {
        this.loadSuccess.set(false);
        this.latch.countDown();
    }

    @Override
    public void onAdLoaded() {
        this.loadSuccess.set(true);
        this.latch.countDown();
    }
}
