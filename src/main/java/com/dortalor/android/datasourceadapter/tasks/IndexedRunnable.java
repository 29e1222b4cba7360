package com.dortalor.android.datasourceadapter.tasks;

import com.dortalor.android.datasourceadapter.widget2.DelayedRunner;

import kotlin.jvm.functions.Function1;

/**
 * A runnable whose kind picks the job it runs. Kind 28 is the progress tick of a DelayedRunner.
 */
public final class IndexedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public IndexedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 28: {
                // One step of the simulated progress: up to 99, each step a little slower than the
                // last; complete() jumps to 100 and stops the ticks.
                DelayedRunner runner = (DelayedRunner) target;
                if (!runner.pending || runner.progress >= 99) {
                    return;
                }
                runner.running = true;
                runner.progress++;
                Function1 listener = runner.listener;
                if (listener != null) {
                    listener.invoke(runner.progress);
                }
                runner.delayMillis += 10L;
                runner.handler.postDelayed(this, runner.delayMillis);
                return;
            }
            default:
                return;
        }
    }
}
