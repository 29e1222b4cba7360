/*
 * Packs a kind code and two untyped objects into a Runnable, so a callback can be handed to an
 * executor, handler or synchronization context and dispatched later. run() switches on kind, casts
 * target and payload to the types that case expects, and forwards to them. A kind paired with
 * objects of the wrong types fails with ClassCastException when run. The cases cover coroutine
 * resumption, serial and thread-confined executors, transport cancellation, channel pipeline
 * events, listener fan-out, retry attempts, health checking, DNS resolution backoff and
 * subscription cleanup. The two helpers hold the longer bodies for kinds 22 and 16.
 */
package com.dortalor.android.datasourceadapter.callbacks;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.SurfaceHolder;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.assetpacks.bs;
import com.google.api.core.ApiFuture;
import com.google.api.gax.rpc.ClientStreamReadyObserver;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.mlkit.common.MlKitException;
import com.dortalor.android.datasourceadapter.analytics.AnalyticsHolder;
import com.dortalor.android.datasourceadapter.assetpacks.AssetPackListenerRegistry;
import com.dortalor.android.datasourceadapter.assetpacks.AssetPackNotification;
import com.dortalor.android.datasourceadapter.assetpacks.IntentForwarder;
import com.dortalor.android.datasourceadapter.assetpacks.StateListenerRegistry;
import com.dortalor.android.datasourceadapter.channel.AbstractOutboundChannel;
import com.dortalor.android.datasourceadapter.channel.HandlerContext;
import com.dortalor.android.datasourceadapter.channel.HandlerTask;
import com.dortalor.android.datasourceadapter.channel.Pipeline;
import com.dortalor.android.datasourceadapter.concurrent.BaseObservable;
import com.dortalor.android.datasourceadapter.continuation.SuspendedContinuation;
import com.dortalor.android.datasourceadapter.coroutines.ImageContinuation;
import com.dortalor.android.datasourceadapter.flowcollect.SerialExecutor;
import com.dortalor.android.datasourceadapter.flowcollect.ThreadConfinedRunner;
import com.dortalor.android.datasourceadapter.fonts.TypefaceCallback;
import com.dortalor.android.datasourceadapter.health.HealthCheckFactory;
import com.dortalor.android.datasourceadapter.health.HealthCheckStream;
import com.dortalor.android.datasourceadapter.health.HealthState;
import com.dortalor.android.datasourceadapter.internal.BackoffPolicyProvider;
import com.dortalor.android.datasourceadapter.internal.PendingTask;
import com.dortalor.android.datasourceadapter.internal.ResolutionCallback;
import com.dortalor.android.datasourceadapter.lang.Unit;
import com.dortalor.android.datasourceadapter.listeners.StateUpdateListener;
import com.dortalor.android.datasourceadapter.quantile.ClientStreamHandle;
import com.dortalor.android.datasourceadapter.render.SurfaceRenderer;
import com.dortalor.android.datasourceadapter.retrying.AttemptRetryingFuture;
import com.dortalor.android.datasourceadapter.retrying.IndexedRunnable;
import com.dortalor.android.datasourceadapter.rpc.RequestContext;
import com.dortalor.android.datasourceadapter.rpc.ScheduledHandle;
import com.dortalor.android.datasourceadapter.rpc.StateInfo;
import com.dortalor.android.datasourceadapter.rpc.Status2;
import com.dortalor.android.datasourceadapter.selects.SelectClause;
import com.dortalor.android.datasourceadapter.selects.SelectHandle;
import com.dortalor.android.datasourceadapter.cam.StringUtils;
import com.dortalor.android.datasourceadapter.transport.CancelCommand;
import com.dortalor.android.datasourceadapter.transport.OutboundStream;
import com.dortalor.android.datasourceadapter.transport.TransportState;
import com.dortalor.android.datasourceadapter.xds.LogicalDnsResolverState;
import com.dortalor.android.datasourceadapter.xds.PendingTaskTracker;
import com.dortalor.android.datasourceadapter.xds.RefCountedEntry;
import com.dortalor.android.datasourceadapter.xds.XdsResourceContext;
import com.dortalor.android.datasourceadapter.xds.XdsSubscriptionState;

import io.grpc.ChannelLogger$ChannelLogLevel;
import io.grpc.Status$Code;
import io.grpc.xds.client.XdsLogger$XdsLogLevel;

import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

// Runs one of several deferred actions, selected by kind, on the two stored objects.
public final class DispatchRunnable implements Runnable {
    /**
     * Which argument lands in target and which in payload depends on the constructor used, since
     * the two constructors take them in opposite order.
     */
    public final Object target;
    public final int kind;
    public final Object payload;


    // Takes the payload first and the target last; the flag is not used.
    public DispatchRunnable(Object obj, int i, Object obj2, boolean z) {
        this.kind = i;
        this.payload = obj;
        this.target = obj2;
    }

    /**
     * Keeps the argument order as given: target first, then payload.
     */
    public DispatchRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }


    /**
     * Body of kind 22. Under the tracker's lock it decrements the pending count unless the tracker
     * is already completed, so a finished tracker's count is left as is.
     */
    private void runDeferred() {
        synchronized (((PendingTaskTracker) this.payload).lock) {
            PendingTaskTracker tracker = (PendingTaskTracker) this.payload;
            if (!tracker.completed) {
                tracker.counter.pendingCount.decrementAndGet();
            }
        }
        // The task is built and run after the lock is released, from the request context the
        // target supplier returns; a null task means there is nothing to run.
        PendingTask pendingTask = ((PendingTaskTracker) this.payload).createTask((RequestContext) ((Supplier) this.target).get());
        if (pendingTask != null) {
            pendingTask.run();
        }
    }

    // Handles the outcome of an attempt if this callback still belongs to the current attempt.
    public void onAttemptFailed(Throwable throwable, Object result) {
        // Unlocked check first to skip the lock in the common stale case; the same test is
        // repeated under the lock because another thread may replace the attempt callback or
        // complete the future between the two.
        if (this == ((AttemptRetryingFuture) this.payload).attemptCallback
                && !((AttemptRetryingFuture) this.payload).isDone()) {
            synchronized (((AttemptRetryingFuture) this.payload).lock) {
                if (this != ((AttemptRetryingFuture) this.payload).attemptCallback
                        || ((AttemptRetryingFuture) this.payload).isDone()) {
                    return;
                }
                ((AttemptRetryingFuture) this.payload).handleAttemptResult(throwable, result);
                // If handling the result did not complete the future, a new attempt is submitted
                // to the executor with the future itself as the task, and the new attempt's handle
                // is stored on the future.
                if (!((AttemptRetryingFuture) this.payload).isDone()) {
                    AttemptRetryingFuture retryingFuture = (AttemptRetryingFuture) this.payload;
                    ApiFuture attemptFuture = retryingFuture.executor.submit(retryingFuture);
                    ((AttemptRetryingFuture) this.payload).setAttemptFuture(attemptFuture);
                }
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 reads the observable's current value and resumes the continuation with
                // it.
                Object value = ((BaseObservable) this.payload).get();
                ((SuspendedContinuation) this.target).resumeWith(value);
                return;
            case 1:
                // The finally block schedules the next queued task even when this task throws, so
                // one failing task does not stall the serial executor; scheduling is done under
                // the executor's lock.
                SerialExecutor serialExecutor = (SerialExecutor) this.target;
                try {
                    ((Runnable) this.payload).run();
                    return;
                } finally {
                    synchronized (serialExecutor.lock) {
                        serialExecutor.scheduleNext();
                    }
                }
            case 2:
                ((ClientStreamReadyObserver) this.target).onReady((ClientStreamHandle) this.payload);
                return;
            case 3:
                // Records the cancel status on the transport state before writing a cancel command
                // carrying that same status to the channel.
                OutboundStream outboundStream = (OutboundStream) this.payload;
                TransportState transportState = outboundStream.transportState;
                Status2 cancelStatus = (Status2) this.target;
                transportState.reportStatus(cancelStatus);
                ((AbstractOutboundChannel) outboundStream.channel).writeAndFlush(new CancelCommand(cancelStatus));
                return;
            case 4:
                ((ImageContinuation) this.target).resumeOn((kotlinx.coroutines.android.a) this.payload);
                return;
            case 5:
                // The exception is reported starting from the head context of the channel's
                // pipeline.
                Pipeline channelPipeline = ((io.grpc.netty.shaded.io.netty.channel.a) this.payload).d.e;
                HandlerContext.notifyExceptionCaught(channelPipeline.head, (Exception) this.target);
                return;
            // Kinds 6 to 9 do pipeline work: delivering an exception or a read message to one
            // handler context, removing a handler, or running a handler task.
            case 6:
                ((HandlerContext) this.target).invokeExceptionCaught((Throwable) this.payload);
                return;
            case 7:
                ((HandlerContext) this.target).invokeChannelRead(this.payload);
                return;
            case 8:
                Pipeline pipeline = (Pipeline) this.payload;
                pipeline.removeHandler((HandlerContext) this.target, true);
                return;
            case 9:
                ((Pipeline) this.payload).runHandlerTask((HandlerTask) this.target);
                return;
            case 10:
                SurfaceRenderer renderer = (SurfaceRenderer) this.payload;
                // The renderer is prepared first; the surface holder is then posted as message 110
                // only if the renderer has a handler, otherwise nothing is sent.
                SurfaceRenderer.prepare(renderer);
                if (SurfaceRenderer.getHandler(renderer) != null) {
                    SurfaceRenderer.getHandler(renderer).obtainMessage(110, (SurfaceHolder) this.target).sendToTarget();
                    return;
                }
                return;
            case 11:
                // Listeners are copied into a new set while the registry is locked and the loop
                // walks the copy, so a listener that changes the registry during its callback does
                // not disturb the iteration; callbacks run while the lock is held.
                synchronized (((AssetPackListenerRegistry) this.target)) {
                    HashSet hashSet = new HashSet(((AssetPackListenerRegistry) this.target).listeners);
                    for (Object listener : hashSet) {
                        ((StateUpdateListener) listener).onStateUpdate((bs) this.payload);
                    }
                }
                return;
            case 12:
                // Same snapshot-under-lock fan-out as kind 11, written with an explicit iterator.
                StateListenerRegistry listenerRegistry = (StateListenerRegistry) this.target;
                synchronized (listenerRegistry) {
                    Iterator it = new HashSet(listenerRegistry.listeners).iterator();
                    while (it.hasNext()) {
                        ((StateUpdateListener) it.next()).onStateUpdate((bs) this.payload);
                    }
                }
                return;
            case 13:
                ((IntentForwarder) this.target).handler.handleIntent((Intent) this.payload);
                return;
            case 14:
                // Passes the notification's id, state and name fields on to the handler held by
                // the target.
                com.google.android.play.core.assetpacks.b assetPackHandler = ((com.google.android.play.core.assetpacks.o) this.target).a_3;
                AssetPackNotification notification = (AssetPackNotification) this.payload;
                assetPackHandler.a(notification.id, notification.state, (String) notification.name);
                return;
            case 15:
                // When no callback is registered on the holder, the typeface is dropped.
                TypefaceCallback typefaceCallback = (TypefaceCallback) ((AnalyticsHolder) this.target).callback;
                if (typefaceCallback != null) {
                    typefaceCallback.onTypefaceRetrieved((Typeface) this.payload);
                    return;
                }
                return;
            case 16:
                // Unwraps the future's outcome into onAttemptFailed: a value goes in with a null
                // throwable, an ExecutionException is replaced by its cause, and any other
                // throwable from get, such as cancellation or interruption, is passed as is.
                try {
                    onAttemptFailed(null, ((ApiFuture) this.target).get());
                    return;
                } catch (ExecutionException e) {
                    onAttemptFailed(e.getCause(), null);
                    return;
                } catch (Throwable th) {
                    onAttemptFailed(th, null);
                    return;
                }
            case 17:
                // Acts only if this stream is still the active one, so a stale stream closing late
                // does nothing; the active slot is cleared before the status is examined.
                HealthCheckStream healthStream = (HealthCheckStream) this.payload;
                HealthState healthState = healthStream.state;
                if (healthState.activeStream == healthStream) {
                    healthState.activeStream = null;
                    Status2 status = (Status2) this.target;
                    // An UNIMPLEMENTED status marks health checking disabled, logs it, and reports
                    // the subchannel's raw state unchanged instead of a failure.
                    if (Objects.equal(status.code, Status$Code.UNIMPLEMENTED)) {
                        healthState.disabled = true;
                        HealthCheckFactory.logger.log(Level.SEVERE, "Health-check with {0} is disabled. Server returned: {1}", new Object[]{healthState.subchannel.getAddresses(), status});
                        healthState.channelLogger.log(ChannelLogger$ChannelLogLevel.ERROR, "Health-check disabled: {0}", status);
                        healthState.channelLogger.log(ChannelLogger$ChannelLogLevel.INFO, "{0} (no health-check)", healthState.rawState);
                        healthState.updateState(healthState.rawState);
                    } else {
                        // Any other status reports a transient failure naming the service and then
                        // retries, at once or after a delay.
                        healthState.channelLogger.log(ChannelLogger$ChannelLogLevel.INFO, "TRANSIENT_FAILURE: health-check stream closed with {0}", status);
                        healthState.updateState(StateInfo.forTransientFailure(Status2.FAILURE.withDescription(StringUtils.appendAndBuild(healthStream.serviceName, "'", new StringBuilder("Health-check stream unexpectedly closed with ").append(status).append(" for '")))));
                        // Delay stays 0, so the retry is immediate, when the stream had received a
                        // response; otherwise the next backoff is reduced by the time the stream
                        // was open. Example: a 1,000,000,000 ns backoff after a stream open for
                        // 300,000,000 ns gives 700,000,000 ns, and a stream open longer than its
                        // backoff restarts at once.
                        long delayNanos = 0;
                        if (!healthStream.hasResponded) {
                            if (healthState.backoffPolicy == null) {
                                // The backoff policy is created on the first failure without a
                                // response and then kept, so successive delays come from one
                                // policy.
                                healthState.backoffPolicy = BackoffPolicyProvider.newPolicy();
                            }
                            delayNanos = healthState.backoffPolicy.nextBackoffNanos() - healthStream.stopwatch.elapsed(TimeUnit.NANOSECONDS);
                        }
                        if (delayNanos <= 0) {
                            healthState.startHealthCheck();
                            return;
                        }
                        ScheduledHandle retryTimer = healthState.retryTimer;
                        // Fails fast if a retry timer is still pending, so two retries are never
                        // queued at once.
                        Preconditions.checkState(!(retryTimer != null && retryTimer.isPending()), "Retry double scheduled");
                        healthState.channelLogger.log(ChannelLogger$ChannelLogLevel.DEBUG, "Will retry health-check after {0} ns", Long.valueOf(delayNanos));
                        IndexedRunnable retryTask = healthState.retryTask;
                        TimeUnit timeUnit = TimeUnit.NANOSECONDS;
                        // The timer handle is stored so the double-schedule check above can see it
                        // on the next failure.
                        healthState.retryTimer = healthState.syncContext.schedule(retryTask, delayNanos, timeUnit, healthState.timerService);
                        return;
                    }
                    return;
                }
                return;
            case 18:
                ((kotlinx.coroutines.selects.b) (SelectHandle) this.target).g((SelectClause) this.payload, Unit.INSTANCE);
                return;
            case 19:
                // An MlKitException from the callable is set on the task unchanged; any other
                // Exception is wrapped in an MlKitException with code 13 and the original as its
                // cause. Errors are not caught and propagate out of run.
                Callable callable = (Callable) this.target;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.payload;
                Object result;
                try {
                    result = callable.call();
                } catch (MlKitException e2) {
                    taskCompletionSource.setException(e2);
                    return;
                } catch (Exception e3) {
                    taskCompletionSource.setException(new MlKitException("Internal error has occurred when executing ML Kit tasks", 13, e3));
                    return;
                }
                taskCompletionSource.setResult(result);
                return;
            case 20:
                ThreadConfinedRunner runner = (ThreadConfinedRunner) this.target;
                // Claims the runner for the current thread; the check fails if another run already
                // owns it, so tasks on this runner never overlap.
                com.google.android.gms.common.internal.Preconditions.checkState(((AtomicReference) runner.ownerThread).getAndSet(Thread.currentThread()) == null);
                Runnable task = (Runnable) this.payload;
                // Whether the task succeeds or throws, ownership is released and pending work is
                // run; if that cleanup also throws after a task failure, its exception is attached
                // as suppressed, so the task's exception is the one that propagates.
                try {
                    task.run();
                } catch (Throwable e4) {
                    try {
                        ((AtomicReference) runner.ownerThread).set(null);
                        runner.runPending();
                    } catch (Throwable e5) {
                        e4.addSuppressed(e5);
                    }
                    throw e4;
                }
                ((AtomicReference) runner.ownerThread).set(null);
                runner.runPending();
                return;
            case 21:
                // Ignored once the resolver is shut down. Otherwise the error is stored as the
                // last error, and the helper is notified by one call on the first error and by
                // another call on every later one.
                ResolutionCallback resolutionCallback = (ResolutionCallback) this.payload;
                LogicalDnsResolverState resolverState = (LogicalDnsResolverState) resolutionCallback.resolver;
                if (!resolverState.shutdown) {
                    Status2 error = resolverState.lastError = (Status2) this.target;
                    boolean errorReported = resolverState.errorReported;
                    io.grpc.xds.h xdsHelper = resolverState.xdsHelper;
                    if (!errorReported) {
                        resolverState.errorReported = true;
                        io.grpc.xds.h.g(xdsHelper);
                    } else {
                        io.grpc.xds.h.h(xdsHelper);
                    }
                    resolverState = (LogicalDnsResolverState) resolutionCallback.resolver;
                    ScheduledHandle resolveTimer = resolverState.resolveTimer;
                    // A new resolution is scheduled only when no resolve timer is pending, so
                    // repeated errors during a backoff do not stack timers; the backoff policy is
                    // created on first need and reused.
                    if (!(resolveTimer != null && resolveTimer.isPending())) {
                        if (resolverState.backoffPolicy == null) {
                            resolverState.backoffPolicy = BackoffPolicyProvider.newPolicy();
                        }
                        long backoffNanos = resolverState.backoffPolicy.nextBackoffNanos();
                        resolverState.xdsHelper.m.logger.log(XdsLogger$XdsLogLevel.DEBUG, "Logical DNS resolver for cluster {0} encountered name resolution error: {1}, scheduling DNS resolution backoff for {2} ns", new Object[]{resolverState.clusterName, error, Long.valueOf(backoffNanos)});
                        XdsResourceContext resourceContext = resolverState.xdsHelper.m;
                        IndexedRunnable resolveTask = new IndexedRunnable(resolverState, 14);
                        resolverState.resolveTimer = resourceContext.syncContext.schedule(resolveTask, backoffNanos, TimeUnit.NANOSECONDS, resourceContext.timerService);
                        return;
                    }
                    return;
                }
                return;
            case 22:
                runDeferred();
                return;
            // Any kind not listed above lands here. The subscription for the resource name is
            // removed and cleanup runs only when its reference count has reached 0; an entry is
            // expected to exist for the name.
            default:
                io.grpc.xds.o watcher = (io.grpc.xds.o) this.payload;
                String resourceName = (String) this.target;
                if (((RefCountedEntry) watcher.b.subscriptions.get(resourceName)).refCount.get() == 0) {
                    watcher.b.subscriptions.remove(resourceName);
                    XdsSubscriptionState.cleanUp(watcher.b);
                    return;
                }
                return;
        }
    }
}
