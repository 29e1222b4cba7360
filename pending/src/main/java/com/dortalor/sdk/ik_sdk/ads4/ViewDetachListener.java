/*
 * Treats the detachment of a view as the interstitial going away: the listener unregisters itself,
 * clears the showing flag on InterstitialAdManager and, when the session manager already has a job
 * scope, hands DismissAdCoroutine the listener and manager on IoDispatcher.io. Attaching does
 * nothing.
 */
package com.dortalor.sdk.ik_sdk.ads4;

import android.view.View;

import com.dortalor.android.datasourceadapter.callback.FullScreenAdCallback;
import kotlinx.coroutines.CoroutineScope;
import com.dortalor.android.datasourceadapter.coroutine.CoroutineDispatchers;
import com.dortalor.android.datasourceadapter.dispatcher.IoDispatcher;
import com.dortalor.android.datasourceadapter.scheduling.DefaultDispatcher;
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager;

import kotlinx.coroutines.a;

public final class ViewDetachListener implements View.OnAttachStateChangeListener {
    public final FullScreenAdCallback listener;
    public final AdSessionManager manager;
    public final View view;

    public ViewDetachListener(View view, AdSessionManager adSessionManager, FullScreenAdCallback fullScreenAdCallback) {
        this.view = view;
        this.manager = adSessionManager;
        this.listener = fullScreenAdCallback;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        // Unregistering first makes each registration fire once; a later attach and detach of the
        // same view is not seen.
        this.view.removeOnAttachStateChangeListener(this);
        InterstitialAdManager.instance.setShowing(false);
        AdSessionManager adSessionManager = this.manager;
        CoroutineScope consentContext = adSessionManager.job;
        // Unlike the dismiss callback, this never creates the scope; without one, the showing flag
        // is still cleared but DismissAdCoroutine is not scheduled.
        if (consentContext != null) {
            DefaultDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
            a.i(consentContext, IoDispatcher.io, new DismissAdCoroutine(this.listener, adSessionManager, null), 2);
        }
    }
}
