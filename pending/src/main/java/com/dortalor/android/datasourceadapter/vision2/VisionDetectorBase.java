/*
 * Base for closable vision detectors that share one VisionDetector. Construction raises the
 * detector's usageCount and submits NoOpCallable on the given executor under a fresh cancellation
 * token, and any failure is logged through PreloadFailureListener. close acts once: the first call
 * cancels that token and releases the detector on the same executor, and later calls return at
 * once.
 */
package com.dortalor.android.datasourceadapter.vision2;

import androidx.lifecycle.Lifecycle;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.dortalor.android.datasourceadapter.lifecycle.LifecycleHook;
import com.dortalor.android.datasourceadapter.lifecycle.Releasable;
import com.dortalor.android.datasourceadapter.componentfactory.VisionDetector;

import java.io.Closeable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class VisionDetectorBase implements Closeable, Releasable {
    public final VisionDetector detector;

    public final CancellationTokenSource cancellationTokenSource;
    public final Executor executor;
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public static final GmsLogger LOGGER = new GmsLogger("MobileVisionBase", "");

    public VisionDetectorBase(VisionDetector detector, Executor executor) {
        this.detector = detector;
        CancellationTokenSource tokenSource = new CancellationTokenSource();
        this.cancellationTokenSource = tokenSource;
        this.executor = executor;
        AtomicInteger usageCount = (AtomicInteger) detector.usageCount;

        usageCount.incrementAndGet();

        detector.submit(executor, NoOpCallable.INSTANCE, tokenSource.getToken()).addOnFailureListener(PreloadFailureListener.INSTANCE);
    }

    @Override
    @LifecycleHook(Lifecycle.Event.ON_DESTROY)
    @KeepForSdk
    public synchronized void close() {
        // The atomic getAndSet lets exactly one call see false and carry out the release.
        boolean andSet = this.closed.getAndSet(true);

        if (andSet) {
            return;
        }

        // The token cancelled here is the one handed to submit in the constructor.
        this.cancellationTokenSource.cancel();

        detector.release(this.executor);

    }



}
