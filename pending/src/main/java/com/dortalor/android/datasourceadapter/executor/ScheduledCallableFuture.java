/*
 * Adapts a Callable into a one-shot RunnableScheduledFuture that becomes due at an absolute
 * wall-clock time in milliseconds. The constructor builds a FutureHolder from a DataCallback that
 * receives this object, the Handler and the Callable. Cancellation and the completion queries go
 * through that holder, while delay and ordering come from the deadline alone. When run, the
 * callable's value or exception goes to whatever object is then stored in result; if nothing is
 * stored, run does nothing.
 */
package com.dortalor.android.datasourceadapter.executor;

import android.os.Handler;

import com.dortalor.android.datasourceadapter.callback.DataCallback;
import com.dortalor.android.datasourceadapter.concurrent.FutureFactory;
import com.dortalor.android.datasourceadapter.future.FutureHolder;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledCallableFuture implements RunnableScheduledFuture {

    public final AtomicReference result;
    public final long deadline;
    public final Callable callable;
    public final FutureHolder future;

    public ScheduledCallableFuture(Handler handler, long deadline, Callable callable) {
        this.result = new AtomicReference(null);
        this.deadline = deadline;
        this.callable = callable;
        this.future = FutureFactory.getFuture(
                new DataCallback(
                        16,
                        this,
                        handler,
                        callable,
                        false
                )
        );
    }

    @Override
    public final boolean cancel(boolean z) {
        return future.cancel(z);
    }

    @Override
    public final int compareTo(Object obj) {
        Delayed delayed = (Delayed) obj;
        // Orders by time left, so a task 200 ms from its deadline sorts before one 500 ms away and
        // the result is negative; the two delays are read at slightly different instants.
        return Long.compare(getDelay(TimeUnit.MILLISECONDS), delayed.getDelay(TimeUnit.MILLISECONDS));
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return future.delegate.get();
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return future.delegate.get(j, timeUnit);
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        // Goes negative once the deadline has passed, and the conversion truncates, so 1500 ms
        // left reads as 1 in SECONDS.
        return timeUnit.convert(this.deadline - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    @Override
    public final boolean isCancelled() {
        return future.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return future.delegate.isDone();
    }

    @Override
    public final boolean isPeriodic() {
        return false;
    }

    @Override
    public final void run() {
        // Takes the completer at most once and resolves it with the callable's outcome
        androidx.concurrent.futures.b completer = (androidx.concurrent.futures.b) this.result.getAndSet(null);
        if (completer != null) {
            try {
                completer.a(this.callable.call());
            } catch (Exception e) {
                // An exception from the callable is passed on here instead of escaping run, so the
                // thread that calls run sees no throw.
                completer.b(e);
            }
        }
    }
}
