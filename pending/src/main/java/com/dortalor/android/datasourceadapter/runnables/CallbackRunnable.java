/*
 * Runs one of many small callbacks, picked by an integer kind fixed at construction, on two
 * objects captured with it. run() reads the three final fields, casts owner and value to the types
 * that kind expects, and either hands them to a static helper or does the work inline. Inline
 * branches cover serial task scheduling, constraint listeners, gRPC result delivery, texture
 * rendering setup, playback progress accounting, message delivery and surface request cleanup.
 * Each branch returns on its own. The class holds no mutable state, so the same instance can be
 * run more than once with the same effect on its own fields.
 */
package com.dortalor.android.datasourceadapter.runnables;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.util.Size;
import android.view.Surface;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.ui.PlayerView;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.base.Preconditions;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.dortalor.android.datasourceadapter.analytics.EventDispatcher;
import com.dortalor.android.datasourceadapter.analytics.ListenerEvent;
import com.dortalor.android.datasourceadapter.constraints.ConstraintTrackerBase;
import com.dortalor.android.datasourceadapter.contenturi.ContentUriWorkerManager;
import com.dortalor.android.datasourceadapter.data.DataCallback;
import com.dortalor.android.datasourceadapter.dispatch3.ExoTrackSelector;
import com.dortalor.android.datasourceadapter.errors.ErrorSource;
import com.dortalor.android.datasourceadapter.flowcollect.SerialExecutor;
import com.dortalor.android.datasourceadapter.fontfetch.FontFetcherManager;
import com.dortalor.android.datasourceadapter.fonts.FontCallback;
import com.dortalor.android.datasourceadapter.functions.ValueConsumer;
import com.dortalor.android.datasourceadapter.grpc.GrpcCallHandler;
import com.dortalor.android.datasourceadapter.listeners.ConstraintListener;
import com.dortalor.android.datasourceadapter.logging.WorkLogs;
import com.dortalor.android.datasourceadapter.media.MediaTimeline;
import com.dortalor.android.datasourceadapter.media.TimelinePeriod;
import com.dortalor.android.datasourceadapter.playback.ProgressUpdate;
import com.dortalor.android.datasourceadapter.player.CompositeTimeline;
import com.dortalor.android.datasourceadapter.player.Counters;
import com.dortalor.android.datasourceadapter.player.PlaybackItem;
import com.dortalor.android.datasourceadapter.player.PlaybackState;
import com.dortalor.android.datasourceadapter.player.PlayerHolder;
import com.dortalor.android.datasourceadapter.player.QueuedMessage;
import com.dortalor.android.datasourceadapter.player.ServiceSession;
import com.dortalor.android.datasourceadapter.preview.SurfaceRequestHolder;
import com.dortalor.android.datasourceadapter.quantile.IntCallback;
import com.dortalor.android.datasourceadapter.release.ReleaseHandle;
import com.dortalor.android.datasourceadapter.render.FrameConsumer;
import com.dortalor.android.datasourceadapter.render.RendererSurface;
import com.dortalor.android.datasourceadapter.render.SurfaceFrameListener;
import com.dortalor.android.datasourceadapter.render.SurfaceManager;
import com.dortalor.android.datasourceadapter.render.TextureRenderer;
import com.dortalor.android.datasourceadapter.results.WorkResult;
import com.dortalor.android.datasourceadapter.scheduling.Scheduler;
import com.dortalor.android.datasourceadapter.source.MediaId;
import com.dortalor.android.datasourceadapter.status.ResultListener;
import com.dortalor.android.datasourceadapter.status.Status2;
import com.dortalor.android.datasourceadapter.status.StatusException2;
import com.dortalor.android.datasourceadapter.status.TaskResult;
import com.dortalor.android.datasourceadapter.compat.Frame;
import com.dortalor.android.datasourceadapter.surface.SurfaceEvent;
import com.dortalor.android.datasourceadapter.tasks.Runnable2;
import com.dortalor.android.datasourceadapter.token.TokenProcessor;
import com.dortalor.android.datasourceadapter.translate.ResourceCache;
import com.dortalor.android.datasourceadapter.util.DebugUtils;
import com.dortalor.android.datasourceadapter.util.IntProvider;
import com.dortalor.android.datasourceadapter.util.PlatformInfo;
import com.dortalor.android.datasourceadapter.workdb.CancellationToken2;
import com.dortalor.android.datasourceadapter.workrunner.WorkerRunner;
import com.dortalor.android.datasourceadapter.workstate.Cancellation;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.app.translate_3.presentation.conversation.widget.LayoutViewInputConversation;
import com.dortalor.sdk.ik_sdk.ads4.HandlerAdCallback;
import com.dortalor.sdk.ik_sdk.ads4.ScreenAdCallback;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs one of several callbacks, chosen by {@code kind}, on the two captured objects.
 */
public final class CallbackRunnable implements Runnable {
    /**
     * Selects the branch in run(): 0 through 28 each have a case, and every other value, negative
     * ones included, falls to the default branch.
     */
    public final int kind;
    /**
     * First captured object, cast per branch; if kind and owner types do not match, run() throws
     * ClassCastException at the cast rather than at construction.
     */
    public final Object owner;
    /**
     * Second captured object, also cast per branch; some branches read only this one.
     */
    public final Object value;

    /**
     * Stores the arguments without checking them, so a wrong kind or a null object only surfaces
     * when run() executes.
     */
    public CallbackRunnable(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        // Read and cleared only by the playback progress branch; starts true so a pending update
        // counts as a position change unless proven otherwise.
        boolean positionChanged = true;
        switch (this.kind) {
            case 0:
                {
                    // The token goes to the handler's processor with a fixed second argument of 3.
                    TokenHandler handler = (TokenHandler) this.owner;
                    CancellationToken2 token = (CancellationToken2) value;
                    ((TokenProcessor) handler.processor).process(token, 3);
                    return;
                }
            case 1:
                LayoutViewInputConversation.showItems((LayoutViewInputConversation) this.owner, (List) value);
                return;
            case 2:
                HandlerAdCallback.deliverError((ScreenAdCallback) this.owner, (IKAdError) value);
                return;
            case 3:
                ErrorSource.ErrorHandler.handle((ErrorSource) this.owner, (Throwable) value);
                return;
            case 4:
                {
                    // Runs the queued task, then schedules the next one even if the task throws;
                    // the finally block keeps a failing task from stalling the rest of the queue,
                    // while the exception still propagates.
                    Runnable task = (Runnable) value;
                    SerialExecutor executor = (SerialExecutor) this.owner;
                    try {
                        task.run();
                    } finally {
                        executor.scheduleNext();
                    }
                    return;
                }
            case 5:
                {
                    // Notifies every listener in order; an empty list does nothing, and
                    // currentState is read again for each listener rather than once.
                    List listeners = (List) this.owner;
                    ConstraintTrackerBase tracker = (ConstraintTrackerBase) value;
                    for (ConstraintListener listener : (List<ConstraintListener>) listeners) {
                        listener.onConstraintChanged(tracker.currentState);
                    }
                    return;
                }
            case 6:
                RemovalListeners.a((RemovalListener) this.owner, (RemovalNotification) value);
                return;
            case 7:
                // Each of these three branches only casts and delegates; a value of the wrong type
                // fails at the cast before the call.
                CrashlyticsCore.h((CrashlyticsCore) this.owner, (Map) value);
                return;
            case 8:
                CrashlyticsCore.c((CrashlyticsCore) this.owner, (Throwable) value);
                return;
            case 9:
                CrashlyticsCore.d((CrashlyticsCore) this.owner, (String) value);
                return;
            case 10:
                {
                    GrpcCallHandler handler = (GrpcCallHandler) this.owner;
                    // Builds a task that fails with the status stored in the value: checkNotNull
                    // throws NullPointerException with the message "status" when it is null, and
                    // checkArgument throws IllegalArgumentException for an OK status, so in both
                    // cases no result reaches the listener.
                    DataCallback source = TaskResult.newSource();
                    Status2 status = (Status2) ((ResourceCache) value).status;
                    Status2 checkedStatus = Preconditions.checkNotNull(status, "status");
                    StatusException2 exception = new StatusException2(checkedStatus, null);
                    Preconditions.checkArgument(!status.isOk(), "cannot use OK status: %s", status);
                    source.setException(exception);
                    TaskResult task = source.getTask();
                    ((ResultListener) handler.resultListener).onResult(task);
                    return;
                }
            case 11:
                {
                    GrpcCallHandler handler = (GrpcCallHandler) this.owner;
                    // Forwards the task the DataCallback already holds, with no status built here.
                    TaskResult task = ((DataCallback) value).getTask();
                    ((ResultListener) handler.resultListener).onResult(task);
                    return;
                }
            case 12:
                {
                    GrpcCallHandler handler = (GrpcCallHandler) this.owner;
                    DataCallback source = TaskResult.newSource();
                    // The description embeds the handler transport's f field and keeps the
                    // IOException as cause; the same OK-status check as kind 10 guards delivery.
                    Status2 status = Status2.UNAVAILABLE
                            .withDescription("Unable to resolve host " + ((io.grpc.internal.c) handler.transport).f)
                            .withCause((IOException) value);
                    Status2 checkedStatus = Preconditions.checkNotNull(status, "status");
                    StatusException2 exception = new StatusException2(checkedStatus, null);
                    Preconditions.checkArgument(!status.isOk(), "cannot use OK status: %s", status);
                    source.setException(exception);
                    TaskResult task = source.getTask();
                    ((ResultListener) handler.resultListener).onResult(task);
                    return;
                }
            case 13:
                {
                    // Both the read and the callback happen on the thread running this runnable.
                    int result = ((IntProvider) this.owner).get();
                    ((IntCallback) value).onValue(result);
                    return;
                }
            case 14:
                PlayerView.a((PlayerView) this.owner, (Bitmap) value);
                return;
            case 15:
                {
                    TextureRenderer renderer = (TextureRenderer) this.owner;
                    RendererSurface rendererSurface = (RendererSurface) value;
                    // Registers the renderer's scheduler and a kind 2 Runnable2 on the surface
                    // under its lock, reading pending in the same block so a concurrent change
                    // cannot slip between the registration and the check.
                    Scheduler scheduler = renderer.scheduler;
                    Runnable2 callback = new Runnable2(2, renderer, rendererSurface);
                    boolean pending;
                    synchronized (rendererSurface.lock) {
                        rendererSurface.executor = scheduler;
                        rendererSurface.runnable = callback;
                        pending = rendererSurface.pending;
                    }
                    if (pending) {
                        // Dispatched outside the lock, only when a callback was already pending
                        // before registration.
                        rendererSurface.dispatchCallback();
                    }
                    Surface surface = rendererSurface.surface;
                    SurfaceManager manager = renderer.manager;
                    // The surface manager is configured and made current before its surface map is
                    // touched.
                    manager.ensureConfigured(true);
                    manager.makeCurrent();
                    HashMap surfaceMap = manager.surfaceMap;
                    // Adds the surface with the default entry only when absent, so an existing
                    // entry is kept.
                    if (!surfaceMap.containsKey(surface)) {
                        surfaceMap.put(surface, SurfaceManager.DEFAULT_ENTRY);
                    }
                    // Records which Surface belongs to this renderer surface.
                    renderer.rendererSurfaces.put(rendererSurface, surface);
                    return;
                }
            case 16:
                {
                    ((TextureRenderer) this.owner).frameListeners.add((FrameConsumer) value);
                    return;
                }
            case 17:
                {
                    TextureRenderer renderer = (TextureRenderer) this.owner;
                    // Counts each frame request before the texture is created.
                    renderer.frameCount++;
                    SurfaceManager manager = renderer.manager;
                    manager.ensureConfigured(true);
                    manager.makeCurrent();
                    int textureId = manager.textureId;
                    // Wraps the manager's texture id in a new SurfaceTexture sized to the frame,
                    // for example 1920 by 1080 when the frame size is that.
                    SurfaceTexture texture = new SurfaceTexture(textureId);
                    Frame frame = (Frame) value;
                    Size size = frame.size;
                    texture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                    Surface surface = new Surface(texture);
                    SurfaceFrameListener listener = new SurfaceFrameListener(renderer, texture, surface);
                    // The frame receives the new Surface, the renderer's scheduler and a listener
                    // holding the texture and surface together.
                    frame.provideSurface(surface, renderer.scheduler, listener);
                    // Frame-available callbacks go to the renderer on its handler thread.
                    texture.setOnFrameAvailableListener(renderer, renderer.handler);
                    return;
                }
            case 18:
                {
                    RendererSurface rendererSurface = (RendererSurface) this.owner;
                    ((ValueConsumer) ((AtomicReference) value).get()).accept(new SurfaceEvent(rendererSurface));
                    return;
                }
            case 19:
                {
                    WorkerRunner runner = (WorkerRunner) this.owner;
                    androidx.work.impl.utils.futures.b future = (androidx.work.impl.utils.futures.b) value;
                    // A Cancellation request cancels the future with interruption allowed; any
                    // other request passes the worker's foreground-info future to future.y.
                    if (!(runner.request.kind instanceof Cancellation)) {
                        future.y(runner.worker.getForegroundInfoAsync());
                    } else {
                        future.cancel(true);
                    }
                    return;
                }
            case 20:
                UserMetadata.b((UserMetadata) this.owner, (List) value);
                return;
            case 21:
                ((FontCallback) this.owner).onFontRetrieved((Typeface) value);
                return;
            case 22:
                FontFetcherManager.onFontsLoaded((FontFetcherManager) this.owner, (HashMap) value);
                return;
            case 23:
                ContentUriWorkerManager.onConsumerReady((ContentUriWorkerManager) this.owner, (ValueConsumer) value);
                return;
            case 24:
                {
                    ServiceSession session = (ServiceSession) this.owner;
                    ProgressUpdate update = (ProgressUpdate) value;
                    // Subtracts the acknowledged operations and stores the result back; for
                    // example 3 outstanding and 2 acks leave 1, so nothing else happens until a
                    // later update brings it to 0.
                    int outstanding = session.outstanding -= update.operationAcks;
                    // A discontinuity is remembered on the session even while operations remain
                    // outstanding, so it survives until the count reaches zero.
                    if (update.positionDiscontinuity) {
                        session.pendingPosition = update.discontinuityReason;
                        session.pendingUpdate = true;
                    }
                    if (outstanding == 0) {
                        MediaTimeline timeline = ((PlaybackState) update.info).timeline;
                        // Only a change from a non-empty to an empty timeline resets the pending
                        // index to -1 and the pending position to 0.
                        if (!session.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                            session.pendingIndex = -1;
                            session.pendingPositionUs = 0L;
                        }
                        if (!timeline.isEmpty()) {
                            List list = Arrays.asList(((CompositeTimeline) timeline).periods);
                            // Requires one period per playlist item; each item then gets the
                            // timeline at the same index.
                            DebugUtils.checkState(list.size() == session.playlist.size());
                            for (int i = 0; i < list.size(); i++) {
                                ((PlaybackItem) session.playlist.get(i)).timeline = (MediaTimeline) list.get(i);
                            }
                        }
                        long positionUs;
                        if (session.pendingUpdate) {
                            // The position counts as unchanged when both the media id and the
                            // position equal the current playback info.
                            if (((PlaybackState) update.info).mediaId.equals(session.playbackInfo.mediaId)
                                    && ((PlaybackState) update.info).position == session.playbackInfo.positionUs) {
                                positionChanged = false;
                            }
                            if (positionChanged) {
                                // For content that is not an ad on a non-empty timeline, the
                                // period position is converted by adding the period's offset in
                                // its window, for example 2,000,000 plus 500,000 gives 2,500,000.
                                if (!timeline.isEmpty() && !((PlaybackState) update.info).mediaId.isAd()) {
                                    PlaybackState state = (PlaybackState) update.info;
                                    MediaId mediaId = state.mediaId;
                                    long position = state.position;
                                    Object periodUid = mediaId.periodUid;
                                    TimelinePeriod period = session.period;
                                    // Fills the session's shared period object in place; it is
                                    // reused across updates.
                                    timeline.getPeriodByUid(periodUid, period);
                                    positionUs = position + period.positionInWindowUs;
                                } else {
                                    positionUs = ((PlaybackState) update.info).position;
                                }
                            } else {
                                // Same marker as the branch with no pending update, used whenever
                                // positionChanged ends false.
                                positionUs = -9223372036854775807L;
                            }
                        } else {
                            positionChanged = false;
                            positionUs = -9223372036854775807L;
                        }
                        // Cleared before the update call, so the next batch starts without a
                        // pending discontinuity.
                        session.pendingUpdate = false;
                        session.updatePlaybackInfo((PlaybackState) update.info, 1, positionChanged,
                                session.pendingPosition, positionUs, -1, false);
                    }
                    return;
                }
            case 25:
                {
                    QueuedMessage message = (QueuedMessage) value;
                    try {
                        // Lets the catch clause below declare the checked exception.
                        if (false) {
                            throw (ExoPlaybackException) null;
                        }
                        // Acquiring and releasing the message's lock makes this wait for any
                        // thread holding it.
                        synchronized (message) {}
                        try {
                            message.handler.handleMessage(message.what, message.payload);
                        } finally {
                            // Marks the message processed even when the handler throws.
                            message.markAsProcessed(true);
                        }
                        return;
                    } catch (ExoPlaybackException e) {
                        DebugUtils.logWarning("ExoPlayerImplInternal",
                                "Unexpected error delivering message on external thread.", e);
                        // A playback exception is logged, then rethrown unchecked to the running
                        // thread.
                        throw new RuntimeException(e);
                    }
                }
            case 26:
                {
                    ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.owner;
                    ListenableFuture innerFuture = (ListenableFuture) value;
                    // Under the worker's b lock, a set c flag completes the future through w with
                    // a new WorkResult; otherwise the inner future is passed to y.
                    synchronized (worker.b) {
                        if (worker.c) {
                            androidx.work.impl.utils.futures.b future = worker.future;
                            String tag = WorkLogs.TAG;
                            future.w(new WorkResult());
                        } else {
                            worker.future.y(innerFuture);
                        }
                    }
                    return;
                }
            case 27:
                ((androidx.camera.view.c) this.owner).a.k.a((Frame) value);
                return;
            case 28:
                {
                    SurfaceRequestHolder holder = (SurfaceRequestHolder) this.owner;
                    Frame pendingFrame = holder.pendingFrame;
                    // Clears the pending frame and surface only when the value is that same frame
                    // object; a null pending frame never matches.
                    if (pendingFrame != null && pendingFrame == (Frame) value) {
                        holder.pendingFrame = null;
                        holder.pendingSurface = null;
                    }
                    // Any pending release runs whether or not the frame matched, and is nulled
                    // afterwards so it cannot run twice.
                    ReleaseHandle release = holder.pendingRelease;
                    if (release != null) {
                        release.release();
                        holder.pendingRelease = null;
                    }
                    return;
                }
            default:
                {
                    // Reached by every kind not listed above.
                    ExoTrackSelector selector = (ExoTrackSelector) this.owner;
                    Counters counters = (Counters) value;
                    // Waits for any thread currently holding the counters' lock.
                    synchronized (counters) {}
                    PlayerHolder holder = selector.playbackInfo;
                    int sdkVersion = PlatformInfo.sdkVersion;
                    // The event is stamped with the analytics tracker's current period at the
                    // moment this runs.
                    EventDispatcher dispatcher = holder.timeline.analyticsCollector;
                    dispatcher.sendEvent(dispatcher.createEventTime(dispatcher.periodTracker.currentPeriod), 1013,
                            new ListenerEvent(5));
                    return;
                }
        }
    }
}
