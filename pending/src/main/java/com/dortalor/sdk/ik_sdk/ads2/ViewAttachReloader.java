/*
 * Starts auto-reload the first time the view is attached to a window. The listener removes itself,
 * logs the attach, and starts the session's ReloadTask unless the job in session.reloadJob is
 * still active. It then stores the new job there. Detaching does nothing here, and
 * ViewDetachCleanup cancels the job.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import android.view.View;
import com.dortalor.android.datasourceadapter.async.ContextFactory;
import com.dortalor.android.datasourceadapter.async.CoroutineDispatchers;
import com.dortalor.android.datasourceadapter.async.ScopeJob;
import com.dortalor.android.datasourceadapter.context.Coroutines;
import com.dortalor.sdk.ik_sdk.ad_load.WrapperLambda;

public final class ViewAttachReloader implements android.view.View.OnAttachStateChangeListener {
    public final View view;
    public final AdSession session;
    /**
     * Passed unchanged to ReloadTask.
     */
    public final long delayMillis;

    public ViewAttachReloader(View view, AdSession session, long delayMillis) {
        this.view = view;
        this.session = session;
        this.delayMillis = delayMillis;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View v) {
        // Removing itself first makes this a one-shot listener; a later reattach does not reach it
        // unless it is added again.
        this.view.removeOnAttachStateChangeListener(this);
        this.session.trackEvent("autoReload", AutoReloadAttachedMessage.INSTANCE);
        ScopeJob scopeJob = this.session.reloadJob;
        // Start the reload job only when none is running yet
        if (scopeJob == null || !scopeJob.isActive()) {
            this.session.trackEvent("autoReload", AutoReloadStartMessage.INSTANCE);
            AdSession adSession = this.session;
            // The returned job is stored so later attaches see it as active and ViewDetachCleanup
            // can cancel it. The context combines a new context with the IO dispatcher.
            adSession.reloadJob = kotlinx.coroutines.a.i(adSession.scope, Coroutines.combineContexts(ContextFactory.newContext(), CoroutineDispatchers.ioDispatcher), new WrapperLambda(new ReloadTask(this.session, this.delayMillis, null)), 2);
            return;
        }
        // A job is already active, so only this event is logged and no second job starts.
        this.session.trackEvent("autoReload", AutoReloadActiveMessage.INSTANCE);
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View v) {
    }
}
