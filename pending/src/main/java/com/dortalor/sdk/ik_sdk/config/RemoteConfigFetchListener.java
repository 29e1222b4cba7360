package com.dortalor.sdk.ik_sdk.config;

import com.google.android.gms.tasks.Task;
import com.dortalor.android.datasourceadapter.cam.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.coroutine.ConsentContext;
import com.dortalor.android.datasourceadapter.coroutine.DispatcherProvider;
import com.dortalor.android.datasourceadapter.deferred.ExceptionTask;
import com.dortalor.android.datasourceadapter.flowcollect.LazyValueProvider;
import com.dortalor.android.firebase_sdk.IKFirebaseRemoteConfigListener;
import com.dortalor.android.sdk.data.dto.pub.IKError;
import com.dortalor.sdk.ik_sdk.ad_load.DelegatingLambda;
import com.dortalor.sdk.ik_sdk.callback.FailureListener;

import kotlinx.coroutines.a;

/**
 * Reports fetch results. Unlike the other listeners in this package, it never unregisters itself
 * from the store.
 */
public final class RemoteConfigFetchListener implements IKFirebaseRemoteConfigListener {
    public static final String formatErrorMessage(Exception e) {
        return StringUtils.concat("onError ", e);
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
            RemoteConfigManager.trackRemoteData("FirebaseRemoteCallback", new LazyValueProvider(15));
            ConsentContext scope = RemoteConfigManager.scope;
            RemoteConfigFetcher action = new RemoteConfigFetcher(null);
            Intrinsics.checkNotNullParameter(scope, "<this>");
            a.i(scope, DispatcherProvider.dispatcher(), new DelegatingLambda(action, null), 2);
        } else {
            RemoteConfigManager.trackRemoteData("FirebaseRemoteCallback", new LazyValueProvider(16));
            // An unsuccessful task is reported only once the manager is initialized. onError
            // reports whether or not it is.
            if (RemoteConfigManager.isInitialized) {
                FailureListener listener = RemoteConfigManager.remoteConfigListener;
                if (listener != null) {
                    // A canceled task is unsuccessful but carries no exception, so the error here
                    // may be built from null.
                    listener.onFail(new IKError(value.getException()));
                }
            }
        }
    }

    @Override
    public void onError(Exception error) {
        Intrinsics.checkNotNullParameter(error, "error");
        RemoteConfigManager.trackRemoteData("FirebaseRemoteCallback", new ExceptionTask(error, 2));
        // The listener field is read once, so a listener set after this point is not told about
        // this error.
        FailureListener listener = RemoteConfigManager.remoteConfigListener;
        if (listener != null) {
            listener.onFail(new IKError(error));
        }
    }
}
