/*
 * Creates threads whose name, priority or wrapping depends on the mode given at construction;
 * modes 0 to 3 give Thread objects with fixed names, and any other mode a WrappedThread.
 */
package com.dortalor.android.datasourceadapter.executor;

import com.dortalor.android.datasourceadapter.worker.WrappedThread;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final int mode;

    public NamedThreadFactory(int mode) {
        this.mode = mode;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (mode) {
            case 0: {
                Thread thread = new Thread(runnable);
                // 10 equals Thread.MAX_PRIORITY, the highest priority Java allows.
                thread.setPriority(10);
                thread.setName("CameraX-camerax_high_priority");
                return thread;
            }
            case 1:
                return new Thread(new WrappingRunnable(runnable, 1), "glide-active-resources");
            case 2:
                return new Thread(runnable, "UpdateListenerExecutor");
            case 3:
                return new Thread(runnable, "AssetPackBackgroundExecutor");
            default:
                return new WrappedThread(runnable);
        }
    }
}
