/*
 * Ties a RewardAdManager to an Android Lifecycle. When that lifecycle reports onDestroy, the
 * observer unregisters itself from the same Lifecycle and then calls destroy on the manager.
 */
package com.dortalor.sdk.ik_sdk.reward;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.dortalor.android.datasourceadapter.rewardad.RewardAdManager;

public final class LifecycleDestroyObserver implements DefaultLifecycleObserver {
    public final RewardAdManager adStore;
    public final Lifecycle registry;

    public LifecycleDestroyObserver(RewardAdManager adStore, Lifecycle registry) {
        this.adStore = adStore;
        this.registry = registry;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Stop observing first; a failure here must not keep the stored ads from being released.
        try {
            this.registry.removeObserver(this);
        } catch (Throwable e) {
            // The Throwable is wrapped in a Kotlin Result failure that is then discarded, so the
            // exception goes no further.
            kotlin.ResultKt.createFailure(e);
        }
        this.adStore.destroy();
    }
}
