/*
 * Handles the end of a remote-config fetch: it logs the outcome under one tag and then either
 * launches RemoteConfigFetcher on the Default dispatcher or reports an IKError to the manager's
 * registered listener. Log text goes to trackRemoteData as a function, built by the static helpers
 * below.
 */
package com.dortalor.sdk.ik_sdk.config;

import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.callback.DataCallback;
import com.dortalor.android.firebase_sdk.IKFirebaseRemoteConfigListener;
import com.dortalor.android.sdk.data.dto.pub.IKError;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class RemoteConfigFetchListener implements IKFirebaseRemoteConfigListener {
    public static final String formatErrorMessage(Exception e) {
        return "onError " + e;
    }

    public static final String failTag() {
        return "on Fail";
    }

    public static final String completeTag() {
        return "onComplete";
    }

    @Override
    public void onComplete(Task value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (value.isSuccessful()) {
            RemoteConfigManager.trackRemoteData("FirebaseRemoteCallback", RemoteConfigFetchListener::completeTag);
            CoroutineScope scope = RemoteConfigManager.scope;
            RemoteConfigFetcher action = new RemoteConfigFetcher();
            Intrinsics.checkNotNullParameter(scope, "<this>");
            // launch returns at once, so onComplete finishes before the fetcher has run in the
            // shared scope.
            BuildersKt.launch(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, (launched, continuation) -> action.invoke(continuation));
        } else {
            RemoteConfigManager.trackRemoteData("FirebaseRemoteCallback", RemoteConfigFetchListener::failTag);
            // A failed task reaches the listener only when the manager is initialized and a
            // listener is set; the IKError wraps the task's exception.
            if (RemoteConfigManager.isInitialized) {
                DataCallback listener = RemoteConfigManager.remoteConfigListener;
                if (listener != null) {
                    listener.onFail(new IKError(value.getException()));
                }
            }
        }
    }

    @Override
    public void onError(Exception error) {
        Intrinsics.checkNotNullParameter(error, "error");
        RemoteConfigManager.trackRemoteData("FirebaseRemoteCallback", () -> formatErrorMessage(error));
        // An error is reported whenever a listener is set, with no isInitialized check, unlike the
        // failed-task branch; the listener is read once into a local.
        DataCallback listener = RemoteConfigManager.remoteConfigListener;
        if (listener != null) {
            listener.onFail(new IKError(error));
        }
    }
}
