/*
 * On the view's first detach from a window, the listener removes itself, logs the detach, cancels
 * the session's reload job if one exists, and clears the session's paused flag.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import android.view.View;
import com.dortalor.android.datasourceadapter.async.ScopeJob;

public final class ViewDetachCleanup implements android.view.View.OnAttachStateChangeListener {
    public final View view;
    public final AdSession session;

    public ViewDetachCleanup(View view, AdSession session) {
        this.view = view;
        this.session = session;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View v) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View v) {
        this.view.removeOnAttachStateChangeListener(this);
        this.session.trackEvent("autoReload", AutoReloadDetachedMessage.INSTANCE);
        ScopeJob scopeJob = this.session.reloadJob;
        // A null job means no reload was started. After cancel, the field still holds the
        // cancelled job.
        if (scopeJob != null) {
            scopeJob.cancel(null);
        }
        // paused is cleared whether or not a job existed.
        this.session.paused = false;
    }
}
