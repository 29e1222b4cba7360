/*
 * Connects a FailureListener outcome to a MapCallback. On success, a ConfigLoadJob is built around
 * the delegate, wrapped in DelegatingLambda and handed to a.i with the SDK initializer's UI scope.
 * On failure, the optional delegate is told without the error details.
 */
package com.dortalor.sdk.ik_sdk.coroutines;

import com.dortalor.android.datasourceadapter.consentform.CmpLogger;
import com.dortalor.android.datasourceadapter.callback.MapCallback;
import com.dortalor.android.datasourceadapter.o00.y;
import com.dortalor.android.datasourceadapter.o00.z;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.sdk.data.dto.pub.IKError;
import com.dortalor.sdk.ik_sdk.ad_load.DelegatingLambda;
import com.dortalor.sdk.ik_sdk.callback.FailureListener;

import kotlinx.coroutines.a;

public final class LaunchingMapCallback implements FailureListener {
    /**
     * May be null: onFail skips it, while onSuccess passes it into ConfigLoadJob as received.
     */
    public final MapCallback delegate;

    public LaunchingMapCallback(MapCallback mapCallback) {
        this.delegate = mapCallback;
    }

    @Override
    public final void onSuccess() {
        y uiScope = CmpLogger.sdkInitializer.getMUiScope();
        ConfigLoadJob configLoadJob = new ConfigLoadJob(this.delegate, null);
        Intrinsics.checkNotNullParameter(uiScope, "<this>");
        a.i(uiScope, z.d(), new DelegatingLambda(configLoadJob, null), 2);
    }

    @Override
    public final void onFail(IKError error) {
        MapCallback mapCallback = this.delegate;
        if (mapCallback != null) {
            // The IKError is dropped because MapCallback's onFail takes no argument, so the
            // delegate only learns that the step failed.
            mapCallback.onFail();
        }
    }
}
