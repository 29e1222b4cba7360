package com.dortalor.sdk.ik_sdk.ads2;

import com.dortalor.android.datasourceadapter.lifecycle.DefaultLifecycleObserver;
import com.dortalor.android.datasourceadapter.lifecycle.Lifecycle;
import com.dortalor.android.datasourceadapter.lifecycle.LifecycleOwner;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import kotlin.ResultKt;

/**
 * Lifecycle observer that, on destroy, marks the view's {@link AdSession} as destroyed,
 * removes itself from the lifecycle and releases the widget view.
 */
public final class WidgetLifecycleObserver implements DefaultLifecycleObserver {

    public final IkmWidgetAdView view;
    public final Lifecycle lifecycleCallback;

    public WidgetLifecycleObserver(IkmWidgetAdView view, Lifecycle lifecycleCallback) {
        this.view = view;
        this.lifecycleCallback = lifecycleCallback;
    }

    /**
     * The session is flagged destroyed before the view is released. A view with no session is
     * still released.
     */
    @Override
    public final void onDestroy(LifecycleOwner owner) {
        AdSession s = view.adSession;
        if (s != null) s.destroyed = true;
        Lifecycle cb = lifecycleCallback;
        // Failures while detaching the observer are ignored.
        try {
            // A failure to detach is swallowed, so view.release() still runs.
            cb.removeObserver(this);
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        view.release();
    }
}
