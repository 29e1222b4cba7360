/*
 * Reacts to the end of a remote-config update check. It removes itself from the store, logs the
 * outcome, and on success launches CacheAdsTimeLoader on the Default dispatcher and calls
 * fetchRemoteConfig with no follow-up callback. A failed task or an error is only logged.
 */
package com.dortalor.sdk.ik_sdk.config;

import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.firebase_sdk.IKFirebaseRemoteConfigListener;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class RemoteConfigUpdateListener implements IKFirebaseRemoteConfigListener {
    /**
     * For example, a message of "timeout" gives "onError = timeout", and a null message gives
     * "onError = null".
     */
    public static final String formatErrorLog(Exception e) {
        return "onError = " + e.getMessage();
    }

    /**
     * Gives "onComplete = true" or "onComplete = false" from the task's success flag.
     */
    public static final String formatCompleteLog(Task task) {
        return "onComplete = " + task.isSuccessful();
    }

    @Override
    public void onComplete(Task value) {
        // Removal comes first; anything it throws is caught and dropped so logging and the success
        // path still run.
        try {
            RemoteConfigManager.store.removeListener(this);
        } catch (Throwable e) {
            kotlin.ResultKt.createFailure(e);
        }
        RemoteConfigManager.trackRemoteData("checkUpdateRemoteConfig", () -> formatCompleteLog(value));
        if (value.isSuccessful()) {
            CoroutineScope scope = RemoteConfigManager.scope;
            CacheAdsTimeLoader action = new CacheAdsTimeLoader();
            Intrinsics.checkNotNullParameter(scope, "<this>");
            BuildersKt.launch(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, (launched, continuation) -> action.invoke(continuation));
            // The loader was launched, not awaited, so this fetch starts without waiting for it
            // and the two may run in either order.
            RemoteConfigManager.fetchRemoteConfig((Function0) null);
        }
    }

    @Override
    public void onError(Exception error) {
        // Here the error is logged before the listener removes itself, the reverse of onComplete.
        RemoteConfigManager.trackRemoteData("checkUpdateRemoteConfig", () -> formatErrorLog(error));
        try {
            RemoteConfigManager.store.removeListener(this);
        } catch (Throwable e) {
            kotlin.ResultKt.createFailure(e);
        }
    }
}
