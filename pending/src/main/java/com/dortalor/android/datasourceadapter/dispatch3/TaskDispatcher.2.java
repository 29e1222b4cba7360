package com.dortalor.android.datasourceadapter.dispatch3;

import android.app.Activity;
import android.app.Application;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.view.Surface;
import android.view.animation.AlphaAnimation;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;
import androidx.work.CoroutineWorker;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.dortalor.android.datasourceadapter.async.CancelledState;
import com.dortalor.android.datasourceadapter.calls.GrpcCallHandler;
import com.dortalor.android.datasourceadapter.drag.DragHelper;
import com.dortalor.android.datasourceadapter.executors.DeferredAction;
import com.dortalor.android.datasourceadapter.executors.PendingRunnableHolder;
import com.dortalor.android.datasourceadapter.futures.FutureCollector;
import com.dortalor.android.datasourceadapter.futures.FutureListener;
import com.dortalor.android.datasourceadapter.inputs.ContainerHolder;
import com.dortalor.android.datasourceadapter.inputs.SearchFieldHolder;
import com.dortalor.android.datasourceadapter.lazy.LazyHolder;
import com.dortalor.android.datasourceadapter.lifecycle.AppLifecycleOwner;
import com.dortalor.android.datasourceadapter.lifecycle.LifecycleEventRegistry;
import com.dortalor.android.datasourceadapter.recreation.ActivityRecreateHelper;
import com.dortalor.android.datasourceadapter.recreation.RecreationCallbacks;
import com.dortalor.android.datasourceadapter.requests.DeferredOperation;
import com.dortalor.android.datasourceadapter.requests.QueuedRequest;
import com.dortalor.android.datasourceadapter.requests.RequestProcessor;
import com.dortalor.android.datasourceadapter.rpc.ScheduledHandle;
import com.dortalor.android.datasourceadapter.scheduling.DelayedTaskHolder;
import com.dortalor.android.datasourceadapter.sessions.RequestSource;
import com.dortalor.android.datasourceadapter.sheets.SettleTracker;
import com.dortalor.android.datasourceadapter.tts.SpeechCallback;
import com.dortalor.android.datasourceadapter.tts.TextToSpeechManager;
import com.dortalor.android.datasourceadapter.surfaces.SurfaceOwnerView;
import com.dortalor.app.translate_3.presentation.conversation.ConversationFragment;
import com.dortalor.app.translate_3.presentation.translator.real_time.TranslateRealTimeFragment;
import com.dortalor.app.translate_3.presentation.widget.TapPasteLayout;
import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.VungleInternal;
import com.vungle.ads.internal.load.BaseAdLoader;

import java.lang.reflect.Method;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Piece of TaskDispatcher: the roles whose types are not in the build yet.
 * One Runnable type for many unrelated tasks. run() casts target to the type that matches kind, so
 * a constructor given a target that does not fit its kind fails with ClassCastException when run.
 */
public final class TaskDispatcher implements Runnable {
    public final int kind;
    public final Object target;

    public TaskDispatcher(RequestSource source, QueuedRequest request) {
        this.kind = 9;
        this.target = source;
    }

    public TaskDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int taskKind = this.kind;
        Object subject = this.target;
        switch (taskKind) {
            case 0:
                RefCountedRelease refCounted = (RefCountedRelease) subject;
                // Each run drops one reference. The releaser fires exactly once, when the count
                // reaches zero. A negative count means more runs than references and is reported
                // with that count.
                int remaining = refCounted.pendingCount - 1;
                refCounted.pendingCount = remaining;
                if (remaining <= 0) {
                    if (remaining < 0) {
                        throw new IllegalStateException(String.valueOf(refCounted.pendingCount));
                    }
                    refCounted.releaser.release();
                    return;
                }
                return;
            case 1:
                AppLifecycleOwner lifecycleOwner = (AppLifecycleOwner) subject;
                int resumed = lifecycleOwner.resumedCount;
                LifecycleEventRegistry registry = lifecycleOwner.registry;
                // ON_PAUSE is sent only when nothing is resumed. ON_STOP follows only when nothing
                // is started and a pause was already sent, so stop never comes before pause.
                if (resumed == 0) {
                    lifecycleOwner.pauseSent = true;
                    registry.handleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (lifecycleOwner.startedCount == 0 && lifecycleOwner.pauseSent) {
                    registry.handleEvent(Lifecycle.Event.ON_STOP);
                    lifecycleOwner.stopSent = true;
                    return;
                }
                return;
            case 2:
                SurfaceOwnerView surfaceOwner = (SurfaceOwnerView) subject;
                Surface surface = surfaceOwner.surface;
                // Listeners are detached from the output surface before the texture and surface
                // are released, so none keeps writing into a released surface.
                if (surface != null) {
                    for (com.dortalor.android.datasourceadapter.q3.x listener
                            : (CopyOnWriteArrayList<com.dortalor.android.datasourceadapter.q3.x>) surfaceOwner.listeners) {
                        listener.a.setOutputSurface(null);
                    }
                }
                SurfaceTexture surfaceTexture = surfaceOwner.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Clearing both fields after release means a second run finds nulls and releases
                // nothing twice.
                surfaceOwner.surfaceTexture = null;
                surfaceOwner.surface = null;
                return;
            case 3:
                RequestProcessor requestProcessor = (RequestProcessor) subject;
                // Under the lock, the active slot is emptied before the queued request is
                // submitted. This leaves at most one request waiting and no active request when
                // submit is called.
                synchronized (requestProcessor.lock) {
                    requestProcessor.activeRequest = null;
                    QueuedRequest queuedRequest = requestProcessor.pendingRequest;
                    if (queuedRequest != null) {
                        requestProcessor.pendingRequest = null;
                        requestProcessor.submit(queuedRequest);
                    }
                }
                return;
            case 4:
                ((DeferredOperation) subject).execute();
                return;
            case 5:
                ((ThreadLocal) subject).remove();
                return;
            case 6:
                CoroutineWorker coroutineWorker = (CoroutineWorker) subject;
                if (coroutineWorker.b_3.a_3 instanceof CancelledState) {
                    coroutineWorker.a_3.b(null);
                    return;
                }
                return;
            case 7:
                PendingRunnableHolder runnableHolder = (PendingRunnableHolder) subject;
                // The runnable is cleared only after it returns. If it throws, it stays set and
                // runs again next time.
                Runnable runnable = runnableHolder.pendingRunnable;
                if (runnable != null) {
                    runnable.run();
                    runnableHolder.pendingRunnable = null;
                    return;
                }
                return;
            case 8:
                DeferredAction.runPending((DeferredAction) subject);
                return;
            case 9:
                RequestSource requestSource = (RequestSource) subject;
                requestSource.getClass();
                throw null;
            case 10:
                ((androidx.camera.camera2.internal.e) subject).a();
                return;
            case 11:
                ((androidx.camera.camera2.internal.d) subject).a();
                return;
            case 12:
                ((FutureCollector) subject).cancel(true);
                return;
            case 13:
                SettleTracker settleTracker = (SettleTracker) subject;
                // The flag is cleared on every run. While the drag helper still reports settling,
                // settle again toward the same target. Otherwise the target state is applied only
                // when h is 2.
                settleTracker.continuing = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settleTracker.behavior;
                DragHelper dragHelper = sideSheetBehavior.i;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settleTracker.continueSettlingToState(settleTracker.targetState);
                    return;
                } else if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.x(settleTracker.targetState);
                    return;
                } else {
                    return;
                }
            case 14:
                ConversationFragment.scrollConversationList((ConversationFragment) subject);
                return;
            case 15:
                TranslateRealTimeFragment translateRealTimeFragment = (TranslateRealTimeFragment) subject;
                NestedScrollView nestedScrollView = TranslateRealTimeFragment.access$getBinding(translateRealTimeFragment).scrollView;
                int height = TranslateRealTimeFragment.access$getBinding(translateRealTimeFragment).scrollView.getChildAt(0).getHeight();
                // Scroll deltas move to x = 0 and to the child's full height. Example: scrollX 40,
                // scrollY 300 and child height 1200 give dx -40 and dy 900.
                nestedScrollView.u(0 - nestedScrollView.getScrollX(), height - nestedScrollView.getScrollY(), false);
                return;
            case 16:
                VungleInitializer.b((VungleInitializer) subject);
                return;
            case 17:
                VungleInternal.a((LazyHolder) subject);
                return;
            case 20:
                BaseAdLoader.a((BaseAdLoader) subject);
                return;
            case 21:
                TapPasteLayout tapPasteLayout = (TapPasteLayout) subject;
                int defaultState = TapPasteLayout.DEFAULT_STATE;
                tapPasteLayout.getBinding().pasteInput.requestFocus();
                return;
            case 23:
                ((CarouselLayoutManager) subject).g1();
                return;
            case 24:
                ((SearchFieldHolder) subject).animateIcon(true);
                return;
            case 25:
                ContainerHolder containerHolder = (ContainerHolder) subject;
                // The cached popupShowing and the icon state come from the same read, so they
                // always agree.
                boolean isPopupShowing = containerHolder.autoCompleteView.isPopupShowing();
                containerHolder.setIconChecked(isPopupShowing);
                containerHolder.popupShowing = isPopupShowing;
                return;
            case 26:
                ((TextInputLayout) subject).d.requestLayout();
                return;
            case 27:
                Activity activity = (Activity) subject;
                // Finishing activities are never recreated. From API 28 a plain recreate is used.
                // Below it, the reflective path needs relaunchMethod on API 26 and 27, and needs
                // either stop method on all levels.
                if (!activity.isFinishing()) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 28) {
                        Class activityThreadClass = ActivityRecreateHelper.activityThreadClass;
                        activity.recreate();
                        return;
                    }
                    Class activityThreadClass = ActivityRecreateHelper.activityThreadClass;
                    boolean legacyRelaunch = sdkInt == 26 || sdkInt == 27;
                    Method relaunchMethod = ActivityRecreateHelper.relaunchMethod;
                    if ((!legacyRelaunch || relaunchMethod != null)
                            && (ActivityRecreateHelper.stopMethod != null || ActivityRecreateHelper.legacyStopMethod != null)) {
                        try {
                            Object token = ActivityRecreateHelper.tokenField.get(activity);
                            // A null token or activity thread skips the reflective path and ends
                            // in a plain recreate.
                            if (token != null) {
                                Object activityThread = ActivityRecreateHelper.mainThreadField.get(activity);
                                if (activityThread != null) {
                                    Application application = activity.getApplication();
                                    RecreationCallbacks recreationCallbacks = new RecreationCallbacks(activity);
                                    // Callbacks are registered, and the first task carrying the
                                    // token is posted, before the relaunch call. That task is
                                    // therefore queued ahead of anything the relaunch posts.
                                    application.registerActivityLifecycleCallbacks(recreationCallbacks);
                                    Handler mainHandler = ActivityRecreateHelper.mainHandler;
                                    mainHandler.post(new FutureListener(13, recreationCallbacks, token));
                                    // If invoke throws, the finally post still runs, and the outer
                                    // catch then leads to a plain recreate as well.
                                    try {
                                        if (legacyRelaunch) {
                                            // Argument count, order and boxed types must match
                                            // relaunchMethod's parameters exactly, or invoke
                                            // throws.
                                            relaunchMethod.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null,
                                                    Boolean.FALSE, Boolean.FALSE);
                                        } else {
                                            activity.recreate();
                                        }
                                    } finally {
                                        mainHandler.post(new GrpcCallHandler(application, 14, recreationCallbacks, false));
                                    }
                                    return;
                                }
                            }
                        } catch (Throwable ignored) {
                            // Any failure of the reflective path falls back to a plain recreate below.
                        }
                    }
                    activity.recreate();
                }
                return;
            default:
                DelayedTaskHolder taskHolder = (DelayedTaskHolder) subject;
                ScheduledHandle scheduledHandle = taskHolder.scheduledTask;
                // The scheduled task is cancelled only while still pending. pendingWork is cleared
                // in every case.
                if (scheduledHandle != null && scheduledHandle.isPending()) {
                    taskHolder.scheduledTask.cancel();
                }
                taskHolder.pendingWork = null;
                return;
        }
    }
}
