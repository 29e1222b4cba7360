/*
 * Sends each submitted Runnable to a target chosen by an integer mode fixed at construction: an
 * ExecutorService, a ThreadProvider that makes a new thread per task, a Handler reached through a
 * CameraZoomController, or a Handler used directly. The one-argument constructor builds its own
 * target, and the two-argument one takes the caller's.
 */
package com.dortalor.android.datasourceadapter.executor;

import android.os.Handler;
import android.os.Looper;

import com.dortalor.android.datasourceadapter.camera.CameraZoomController;
import com.dortalor.android.datasourceadapter.compat.NumberedThreadFactory;
import com.dortalor.android.datasourceadapter.threads.ThreadProvider;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class DispatchingExecutor implements Executor {

    public static volatile DispatchingExecutor instance;

    public final int mode;
    public final Object target;

    /**
     * Mode 3 gets a Handler on the main looper, so its tasks run on the main thread; every other
     * mode gets a fixed pool of two threads.
     */
    public DispatchingExecutor(int mode) {
        this.mode = mode;
        switch (mode) {
            case 3:
                this.target = new Handler(Looper.getMainLooper());
                break;
            default:
                this.target = java.util.concurrent.Executors.newFixedThreadPool(
                        2, new NumberedThreadFactory(1)
                );
        }
    }

    public DispatchingExecutor(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Each mode casts the target to a set type, so the target must match: 0 an
        // ExecutorService, 1 a ThreadProvider, 2 a CameraZoomController whose completer is a
        // Handler, any other a Handler.
        switch (this.mode) {
            case 0:
                ((ExecutorService) this.target).execute(runnable);
                break;
            case 1:
                ((ThreadProvider) this.target).newThread(runnable).start();
                break;
            case 2:
                ((Handler) ((CameraZoomController) this.target).completer).post(runnable);
                break;
            default:
                ((Handler) this.target).post(runnable);
        }
    }
}
