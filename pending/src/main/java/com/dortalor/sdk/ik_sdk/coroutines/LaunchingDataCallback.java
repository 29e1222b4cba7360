/*
 * Connects a FailureListener outcome to a DataCallback. On success, a MapLoadJob is built around
 * the delegate, wrapped in DelegatingLambda and handed to a.i with the SDK initializer's UI scope.
 * On failure, the IKError goes straight to the delegate. The delegate may be null, and only the
 * failure path checks for that.
 */
package com.dortalor.sdk.ik_sdk.coroutines;

import com.dortalor.android.datasourceadapter.consentform.CmpLogger;
import com.dortalor.android.datasourceadapter.callback.DataCallback;
import com.dortalor.android.datasourceadapter.o00.y;
import com.dortalor.android.datasourceadapter.o00.z;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.sdk.data.dto.pub.IKError;
import com.dortalor.sdk.ik_sdk.ad_load.DelegatingLambda;
import com.dortalor.sdk.ik_sdk.callback.FailureListener;

import kotlinx.coroutines.a;

public final class LaunchingDataCallback implements FailureListener {
    /**
     * May be null: onFail skips it, while onSuccess passes it into MapLoadJob as received.
     */
    public final DataCallback delegate;

    public LaunchingDataCallback(DataCallback dataCallback) {
        this.delegate = dataCallback;
    }

    @Override
    public final void onSuccess() {
        y uiScope = CmpLogger.sdkInitializer.getMUiScope();
        MapLoadJob mapLoadJob = new MapLoadJob(this.delegate, null);
        // The scope is checked after the job is built but before the hand-off, so a null scope
        // throws here and nothing is scheduled.
        Intrinsics.checkNotNullParameter(uiScope, "<this>");
        a.i(uiScope, z.d(), new DelegatingLambda(mapLoadJob, null), 2);
    }

    @Override
    public final void onFail(IKError error) {
        DataCallback dataCallback = this.delegate;
        if (dataCallback != null) {
            dataCallback.onFail(error);
        }
    }
}
