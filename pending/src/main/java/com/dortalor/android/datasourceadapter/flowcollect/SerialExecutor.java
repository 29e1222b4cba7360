/*
 * An Executor with four behaviors, chosen by which constructor runs. Kinds 0, 1 and 2 wrap each
 * command in a task object that is given this executor, and add it to a deque. They pass tasks to
 * the underlying executor one at a time: execute starts the queue only when nothing is active, and
 * scheduleNext polls the next task and records it as active. Kind 3 keeps no queue. It forwards
 * each command directly and, if that throws, cancels the token source or fails the completion
 * source before rethrowing.
 */
package com.dortalor.android.datasourceadapter.flowcollect;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {

    // 0, 1 and 2 run queued commands one after another; 3 forwards to the executor and reports failures.
    public final int kind;

    // Kind 3 keeps its TaskCompletionSource here.
    public final Object lock;

    // Kind 3 keeps its CancellationToken here.
    public final Object queue;

    /**
     * Runs the commands. Kinds 1 and 2 cast it back to the type passed to their constructor before
     * each use.
     */
    public final Executor executor;

    // Kind 3 keeps its CancellationTokenSource here.
    public Object active;

    public SerialExecutor(com.dortalor.android.datasourceadapter.h0.a executor) {
        this.kind = 1;
        this.lock = new Object();
        this.queue = new ArrayDeque<>();
        this.executor = executor;
    }

    public SerialExecutor(Executor executor) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(executor, "executor");
        this.executor = executor;
        this.queue = new ArrayDeque<>();
        this.lock = new Object();
    }

    /**
     * Kind 3 reuses the queue, lock and active fields to hold the token, the token source and the
     * completion source, so no deque exists for this kind.
     */
    public SerialExecutor(Executor executor, CancellationToken token, CancellationTokenSource tokenSource, TaskCompletionSource completionSource) {
        this.kind = 3;
        this.executor = executor;
        this.queue = token;
        this.active = tokenSource;
        this.lock = completionSource;
    }

    public SerialExecutor(ExecutorService executor) {
        this.kind = 2;
        this.executor = executor;
        this.queue = new ArrayDeque<>();
        this.lock = new Object();
    }

    /**
     * Polls the head of the deque and stores it as active even when it is null. A null active
     * marks the queue idle, so the next execute call starts it again. Example: with tasks A and B
     * queued and none active, this starts A and leaves B waiting.
     */
    public void scheduleNext() {
        switch (kind) {
            case 0:
                synchronized (this.lock) {
                    Object poll = ((ArrayDeque) this.queue).poll();
                    Runnable runnable = (Runnable) poll;
                    this.active = runnable;
                    if (poll != null) {
                        this.executor.execute(runnable);
                    }
                }
                return;
            case 1:
                synchronized (this.lock) {
                    Runnable runnable = (Runnable) ((ArrayDeque) this.queue).poll();
                    this.active = runnable;
                    if (runnable != null) {
                        ((com.dortalor.android.datasourceadapter.h0.a) this.executor).execute(runnable);
                    }
                }
                return;
            default: {
                Runnable runnable = (Runnable) ((ArrayDeque) this.queue).poll();
                this.active = runnable;
                if (runnable != null) {
                    ((ExecutorService) this.executor).execute(runnable);
                }
                return;
            }
        }
    }

    /**
     * For kinds 0 to 2, the command is wrapped, queued, and started at once only if no task is
     * active.
     */
    @Override // java.util.concurrent.Executor
    public void execute(final Runnable command) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(command, "command");
                synchronized (this.lock) {
                    ((ArrayDeque) this.queue).offer(new SerialTask(0, command, this));
                    // Because the check runs under the lock, two callers cannot both see an idle
                    // queue and start two tasks together.
                    if ((Runnable) this.active == null) {
                        scheduleNext();
                    }
                }
                return;
            case 1:
                synchronized (this.lock) {
                    ((ArrayDeque) this.queue).add(new com.dortalor.android.datasourceadapter.f7.d(4, this, command));
                    if ((Runnable) this.active == null) {
                        scheduleNext();
                    }
                }
                return;
            case 2:
                synchronized (this.lock) {
                    ((ArrayDeque) this.queue).add(new com.dortalor.android.datasourceadapter.mn.f(1, this, command));
                    if ((Runnable) this.active == null) {
                        scheduleNext();
                    }
                }
                return;
            // Kind 3 gives no queueing or ordering; the command goes straight to the executor.
            default: {
                Executor executor = this.executor;
                try {
                    executor.execute(command);
                    return;
                } catch (RuntimeException e) {
                    // If the token already has cancellation requested, the failure becomes a
                    // cancel of the token source. Otherwise the completion source is failed with
                    // the exception. In both cases the exception is then rethrown to the caller.
                    if (((CancellationToken) this.queue).isCancellationRequested()) {
                        ((CancellationTokenSource) this.active).cancel();
                    } else {
                        ((TaskCompletionSource) this.lock).setException(e);
                    }
                    throw e;
                }
            }
        }
    }
}
