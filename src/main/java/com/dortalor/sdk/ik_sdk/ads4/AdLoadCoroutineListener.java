/*
 * Moves load results onto the main dispatcher before handing them to a PendingLoadListener. Each
 * callback launches a coroutine in the AdLoader2 scope and returns at once. The owner therefore
 * runs later on the main thread, not on the thread that reported the result.
 */
package com.dortalor.sdk.ik_sdk.ads4;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

// Re-posts load results to the owner from a coroutine in the loader's scope.
public final class AdLoadCoroutineListener implements AdLoadListener {
    public final PendingLoadListener owner;

    public AdLoadCoroutineListener(PendingLoadListener pendingLoadListener) {
        this.owner = pendingLoadListener;
    }

    @Override
    public final void onAdLoaded() {
        CoroutineScope scope = AdLoader2.INSTANCE.getScope();
        Intrinsics.checkNotNullParameter(scope, "<this>");
        // With DEFAULT start the owner call is scheduled, not run inline. If the scope is already
        // cancelled, the block does not run and the owner is never told.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (launched, continuation) -> {
            this.owner.onAdLoaded();
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        CoroutineScope scope = AdLoader2.INSTANCE.getScope();
        Intrinsics.checkNotNullParameter(scope, "<this>");
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (launched, continuation) -> {
            this.owner.onAdLoadFail(error);
            return Unit.INSTANCE;
        });
    }
}
