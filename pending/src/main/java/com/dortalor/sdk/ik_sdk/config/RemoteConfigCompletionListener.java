/*
 * Routes the end of a store request to one DataCallback given at construction. On completion or
 * error the listener first removes itself from RemoteConfigManager's store. A successful task
 * leads to fetchRemoteConfig with the callback wrapped in a DispatchFunction0. A failed task or an
 * error is wrapped in a notifier object and handed to a.i with the manager's shared scope and
 * dispatcher. launchPendingRequest follows the same hand-off for a ConfigMapDelivery without
 * involving the store.
 */
package com.dortalor.sdk.ik_sdk.config;

import com.google.android.gms.tasks.Task;
import com.dortalor.android.datasourceadapter.callback.DataCallback;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.common.UnitResult;
import kotlinx.coroutines.CoroutineScope;
import com.dortalor.android.datasourceadapter.coroutine.DispatcherProvider;
import com.dortalor.android.datasourceadapter.flowcollect.DispatchFunction0;
import com.dortalor.android.firebase_sdk.IKFirebaseRemoteConfigListener;
import com.dortalor.sdk.ik_sdk.ad_load.DelegatingLambda;

import kotlinx.coroutines.a;

public final class RemoteConfigCompletionListener implements IKFirebaseRemoteConfigListener {
    /**
     * Set once at construction and passed unchanged into every follow-up object built below.
     */
    public final DataCallback pendingRequest;

    public RemoteConfigCompletionListener(DataCallback dataCallback) {
        this.pendingRequest = dataCallback;
    }

    /**
     * The callback is wrapped in ConfigMapDelivery and then DelegatingLambda and handed to a.i;
     * UnitResult.INSTANCE is returned whatever a.i does with it.
     */
    public static final UnitResult launchPendingRequest(DataCallback dataCallback) {
        CoroutineScope scope = RemoteConfigManager.scope;
        ConfigMapDelivery action = new ConfigMapDelivery(dataCallback, null);
        Intrinsics.checkNotNullParameter(scope, "<this>");
        a.i(scope, DispatcherProvider.dispatcher(), new DelegatingLambda(action, null), 2);
        return UnitResult.INSTANCE;
    }

    @Override
    public void onComplete(Task value) {
        Intrinsics.checkNotNullParameter(value, "value");
        try {
            // The listener removes itself before reading the result; anything thrown by removal is
            // caught and dropped, so the outcome below is still handled.
            RemoteConfigManager.store.removeListener(this);
        } catch (Throwable e) {
            kotlin.ResultKt.createFailure(e);
        }
        if (value.isSuccessful()) {
            RemoteConfigManager manager = RemoteConfigManager.INSTANCE;
            // On success the callback is not answered here but travels, wrapped, into the new
            // fetch.
            RemoteConfigManager.fetchRemoteConfig(new DispatchFunction0(this.pendingRequest, 10));
        } else {
            CoroutineScope scope = RemoteConfigManager.scope;
            // The failed task itself goes into the notifier together with the callback.
            FetchFailureNotifier action = new FetchFailureNotifier(this.pendingRequest, value, null);
            Intrinsics.checkNotNullParameter(scope, "<this>");
            a.i(scope, DispatcherProvider.dispatcher(), new DelegatingLambda(action, null), 2);
        }
    }

    @Override
    public void onError(Exception error) {
        Intrinsics.checkNotNullParameter(error, "error");
        try {
            RemoteConfigManager.store.removeListener(this);
        } catch (Throwable e) {
            kotlin.ResultKt.createFailure(e);
        }
        CoroutineScope scope = RemoteConfigManager.scope;
        ExceptionFailureNotifier notifier = new ExceptionFailureNotifier(this.pendingRequest, error, null);
        Intrinsics.checkNotNullParameter(scope, "<this>");
        a.i(scope, DispatcherProvider.dispatcher(), new DelegatingLambda(notifier, null), 2);
    }
}
