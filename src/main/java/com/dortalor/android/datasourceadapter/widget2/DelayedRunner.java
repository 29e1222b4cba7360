/*
 * Holds progress and flag state for a task posted on the main thread's Handler. start() schedules
 * tickRunnable after 150 ms. complete() reports completion and resets the state so that start()
 * can run again.
 */
package com.dortalor.android.datasourceadapter.widget2;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function1;
import com.dortalor.android.datasourceadapter.tasks.IndexedRunnable;

import kotlin.jvm.functions.Function0;

public final class DelayedRunner {
    public int progress;
    public boolean running;
    public boolean pending;
    public Function1 listener;
    public Function0 onComplete;
    public long delayMillis = 150L;
    /**
     * The handler is bound to the main looper, so the posted runnable runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final IndexedRunnable tickRunnable = new IndexedRunnable(this, 28);

    // Jumps to full progress, notifies completion and resets the state.
    public final void complete() {
        running = true;
        progress = 100;
        Function0 onComplete = this.onComplete;
        if (onComplete != null) {
            onComplete.invoke();
        }
        // Removing callbacks after onComplete drops any queued tick before the state is reset.
        handler.removeCallbacks(tickRunnable);
        progress = 0;
        delayMillis = 150L;
        running = false;
        pending = false;
    }

    public final void start() {
        // The pending flag makes start() post at most once until complete() clears it.
        if (!pending) {
            progress = 0;
            delayMillis = 150L;
            running = false;
            pending = true;
            handler.postDelayed(tickRunnable, 150L);
        }
    }
}
