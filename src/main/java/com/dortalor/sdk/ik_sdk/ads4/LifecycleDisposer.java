/*
 * Ties an AdSessionManager to an Android lifecycle: on destroy it unregisters itself and releases
 * the session.
 */
package com.dortalor.sdk.ik_sdk.ads4;

import com.dortalor.android.datasourceadapter.ads3.AdSessionManager;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

// Stops observing and releases the session when the owner is destroyed.
public final class LifecycleDisposer implements DefaultLifecycleObserver {
    public final AdSessionManager disposable;
    public final Lifecycle lifecycle;

    public LifecycleDisposer(AdSessionManager adSessionManager, Lifecycle lifecycle) {
        this.disposable = adSessionManager;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // A failure while removing the observer is caught and discarded, so the release below
        // still runs.
        try {
            lifecycle.removeObserver(this);
        } catch (Throwable throwable) {
            kotlin.ResultKt.createFailure(throwable);
        }
        // Release comes after unregistering, so no further lifecycle events reach a released
        // session.
        this.disposable.release();
    }
}
