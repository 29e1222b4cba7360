package com.dortalor.sdk.ik_sdk.config;

import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.coroutine.ConsentContext;
import com.dortalor.android.datasourceadapter.coroutine.DispatcherProvider;
import com.dortalor.android.datasourceadapter.deferred.ExceptionTask;
import com.dortalor.android.datasourceadapter.suppliers.TaskSupplier;
import com.dortalor.android.datasourceadapter.text.StringBuilders;
import com.dortalor.android.firebase_sdk.IKFirebaseRemoteConfigListener;
import com.dortalor.sdk.ik_sdk.ad_load.DelegatingLambda;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.a;

/**
 * One-shot listener. Both callbacks unregister it from the store, and only a successful task
 * starts further loading.
 */
public final class RemoteConfigUpdateListener implements IKFirebaseRemoteConfigListener {
    public static final String formatErrorLog(Exception e) {
        return StringBuilders.concat("onError = ", e.getMessage());
    }

    public static final String formatCompleteLog(Task task) {
        return "onComplete = " + task.isSuccessful();
    }

    @Override
    public void onComplete(Task value) {
        // A failure to unregister is caught, so tracking and the follow-up work still run.
        try {
            RemoteConfigManager.store.removeListener(this);
        } catch (Throwable e) {
            kotlin.ResultKt.createFailure(e);
        }
        RemoteConfigManager.trackRemoteData("checkUpdateRemoteConfig", new TaskSupplier(value, 0));
        if (value.isSuccessful()) {
            ConsentContext scope = RemoteConfigManager.scope;
            CacheAdsTimeLoader action = new CacheAdsTimeLoader(null);
            Intrinsics.checkNotNullParameter(scope, "<this>");
            a.i(scope, DispatcherProvider.dispatcher(), new DelegatingLambda(action, null), 2);
            // Passes no completion callback, so nothing is notified when this fetch ends.
            RemoteConfigManager.fetchRemoteConfig((Function0) null);
        }
    }

    @Override
    public void onError(Exception error) {
        // Tracks the error before unregistering, the reverse of the order in onComplete.
        RemoteConfigManager.trackRemoteData("checkUpdateRemoteConfig", new ExceptionTask(error, 1));
        try {
            RemoteConfigManager.store.removeListener(this);
        } catch (Throwable e) {
            kotlin.ResultKt.createFailure(e);
        }
    }
}
