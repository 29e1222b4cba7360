/*
 * Hands commands to an ExecutorService, either one it creates or one the caller supplies; in the
 * supplied case each command is wrapped in a WrappingRunnable before it is submitted.
 */
package com.dortalor.android.datasourceadapter.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class WrappingExecutor implements Executor {

    public static volatile WrappingExecutor instance;

    public final int mode;
    public final java.util.concurrent.ExecutorService executor;

    public WrappingExecutor() {
        this.mode = 0;
        // A single-thread executor runs commands one at a time in submission order, on a thread
        // made by NamedThreadFactory mode 0.
        this.executor = java.util.concurrent.Executors.newSingleThreadExecutor(
                new NamedThreadFactory(0)
        );
    }

    public WrappingExecutor(ExecutorService executorService) {
        this.mode = 1;
        this.executor = executorService;
    }

    @Override
    public final void execute(Runnable command) {
        switch (this.mode) {
            case 0:
                this.executor.execute(command);
                break;
            default:
                WrappingRunnable wrapped = new WrappingRunnable(command, 2);
                this.executor.execute(wrapped);
        }
    }
}
