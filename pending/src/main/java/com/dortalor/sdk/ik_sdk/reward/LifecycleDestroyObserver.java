package com.dortalor.sdk.ik_sdk.reward;

import com.dortalor.android.datasourceadapter.rewardad.RewardAdManager;

/**
 * Bound to one registry and one ad store. When the owner is destroyed, it first detaches from the
 * registry and then destroys the store.
 */
public final class LifecycleDestroyObserver implements com.dortalor.android.datasourceadapter.c3.e {
    public final RewardAdManager adStore;
    public final com.dortalor.android.datasourceadapter.c3.o registry;

    public LifecycleDestroyObserver(RewardAdManager adStore, com.dortalor.android.datasourceadapter.c3.o registry) {
        this.adStore = adStore;
        this.registry = registry;
    }

    @Override
    public void onDestroy(com.dortalor.android.datasourceadapter.c3.u owner) {
        // Stop observing first; a failure here must not keep the stored ads from being released.
        try {
            this.registry.b(this);
        } catch (Throwable th) {
            kotlin.b.a(th);
        }
        this.adStore.destroy();
    }
}
