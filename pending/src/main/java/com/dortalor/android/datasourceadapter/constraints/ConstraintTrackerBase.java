/*
 * Keeps one shared state value for subclasses, which supply readState, startTracking and
 * stopTracking; setState stores a new value under lock only when it differs, then hands the
 * registered listeners to the executor reached through the CameraZoomController.
 */
package com.dortalor.android.datasourceadapter.constraints;

import android.content.Context;

import com.dortalor.android.datasourceadapter.camera.CameraZoomController;
import com.dortalor.android.datasourceadapter.executor.DispatchingExecutor;
import com.dortalor.android.datasourceadapter.tasks.SwitchRunnable;

import java.util.LinkedHashSet;
import java.util.List;

public abstract class ConstraintTrackerBase {
    public final Context appContext;
    public Object currentState;
    public final Object lock;
    public final LinkedHashSet listeners;
    public final CameraZoomController taskExecutor;

    public ConstraintTrackerBase(Context context, CameraZoomController cameraZoomController) {
        this.taskExecutor = cameraZoomController;
        // The application context is stored instead of the passed one; a null result fails the
        // check below.
        Context applicationContext = context.getApplicationContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        this.appContext = applicationContext;
        this.lock = new Object();
        this.listeners = new LinkedHashSet();
    }

    public abstract Object readState();

    public final void setState(Object newState) {
        synchronized (this.lock) {
            Object previousState = this.currentState;
            // A null stored state always takes the update, so even a null newState is stored and
            // dispatched; otherwise equals decides, e.g. TRUE then TRUE dispatches nothing.
            if (previousState == null || !previousState.equals(newState)) {
                this.currentState = newState;
                // Notify a snapshot of the listeners on the task executor
                List list = kotlin.collections.a.K0(this.listeners);
                ((DispatchingExecutor) this.taskExecutor.zoomRect).execute(new SwitchRunnable(5, list, this));
                return;
            }
        }
    }

    public abstract void startTracking();

    public abstract void stopTracking();
}
