/*
 * Bridges an asynchronous load to a waiting thread. Either outcome records success or failure in a
 * shared AtomicBoolean and then counts the shared latch down once.
 */
package com.dortalor.sdk.ik_sdk.ad2;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LatchLoadCallback implements AdLoadListener {
    public final CountDownLatch latch;
    public final AtomicBoolean succeeded;

    public LatchLoadCallback(AtomicBoolean succeeded, CountDownLatch latch) {
        this.succeeded = succeeded;
        this.latch = latch;
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdLoadListener
    public final void onAdLoaded() {
        // Set before countDown, so a thread returning from latch.await() reads the final value.
        // With a latch of count 1, one callback of either kind releases the waiter.
        this.succeeded.set(true);
        this.latch.countDown();
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdLoadListener
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Set to false explicitly, so a flag left true by an earlier load is reset.
        this.succeeded.set(false);
        this.latch.countDown();
    }
}
