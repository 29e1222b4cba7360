package com.dortalor.sdk.ik_sdk.config;

import com.google.android.gms.tasks.Task;
import com.dortalor.android.datasourceadapter.callback.DataCallback;
import com.dortalor.android.datasourceadapter.checks.ParameterChecks;
import com.dortalor.android.datasourceadapter.common.UnitResult;
import com.dortalor.android.datasourceadapter.coroutine.ConsentContext;
import com.dortalor.android.datasourceadapter.coroutine.DispatcherProvider;
import com.dortalor.android.datasourceadapter.flowcollect.DispatchFunction0;
import com.dortalor.android.firebase_sdk.IKFirebaseRemoteConfigListener;
import com.dortalor.sdk.ik_sdk.ad_load.DelegatingLambda;

import kotlinx.coroutines.a;

/**
 * One-shot listener that carries a caller's request to exactly one outcome. Success delivers the
 * config; an unsuccessful task or an error sends a failure notice.
 */
public final class RemoteConfigCompletionListener implements IKFirebaseRemoteConfigListener {
    public final DataCallback pendingRequest;

    public RemoteConfigCompletionListener(DataCallback dataCallback) {
        this.pendingRequest = dataCallback;
    }

    /**
     * Hands the current config to the callback asynchronously and returns at once. The result is
     * always the unit value.
     */
    public static final UnitResult launchPendingRequest(DataCallback dataCallback) {
        ConsentContext scope = RemoteConfigManager.scope;
        ConfigMapDelivery action = new ConfigMapDelivery(dataCallback, null);
        ParameterChecks.checkParameter(scope, "<this>");
        a.i(scope, DispatcherProvider.dispatcher(), new DelegatingLambda(action, null), 2);
        return UnitResult.INSTANCE;
    }

    @Override
    public void onComplete(Task value) {
        ParameterChecks.checkParameter(value, "value");
        // Unregisters before anything else, so a later completion from the store reaches no stale
        // request. A failure to unregister is caught.
        try {
            RemoteConfigManager.store.removeListener(this);
        } catch (Throwable e) {
            kotlin.b.a(e);
        }
        if (value.isSuccessful()) {
            RemoteConfigManager manager = RemoteConfigManager.INSTANCE;
            // The request is answered only after this new fetch finishes, through the wrapped
            // callback.
            RemoteConfigManager.fetchRemoteConfig(new DispatchFunction0(this.pendingRequest, 10));
        } else {
            ConsentContext scope = RemoteConfigManager.scope;
            FetchFailureNotifier action = new FetchFailureNotifier(this.pendingRequest, value, null);
            ParameterChecks.checkParameter(scope, "<this>");
            a.i(scope, DispatcherProvider.dispatcher(), new DelegatingLambda(action, null), 2);
        }
    }

    @Override
    public void onError(Exception error) {
        ParameterChecks.checkParameter(error, "error");
        try {
            RemoteConfigManager.store.removeListener(this);
        } catch (Throwable e) {
            kotlin.b.a(e);
        }
        ConsentContext scope = RemoteConfigManager.scope;
        ExceptionFailureNotifier notifier = new ExceptionFailureNotifier(this.pendingRequest, error, null);
        ParameterChecks.checkParameter(scope, "<this>");
        a.i(scope, DispatcherProvider.dispatcher(), new DelegatingLambda(notifier, null), 2);
    }
}
