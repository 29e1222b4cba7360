package com.dortalor.sdk.ik_sdk.ads4;

import com.dortalor.android.datasourceadapter.coroutines.ConsentContext;
import com.dortalor.android.datasourceadapter.coroutines.Dispatchers;
import com.dortalor.android.datasourceadapter.intrinsics.Intrinsics;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.ad_load.DelegatingLambda;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;

// Re-posts load results to the owner from a coroutine in the loader's scope.
public final class AdLoadCoroutineListener implements AdLoadListener {
    public final PendingLoadListener owner;

    public AdLoadCoroutineListener(PendingLoadListener pendingLoadListener) {
        this.owner = pendingLoadListener;
    }

    @Override
    public final void onAdLoaded() {
        ConsentContext scope = AdLoader2.INSTANCE.scope;
        NotifyLoadedLambda notifyLoadedLambda = new NotifyLoadedLambda(this.owner, null);
        Intrinsics.checkNotNullParameter(scope, "<this>");
        // The owner is notified from a coroutine in AdLoader2's shared scope, so this method
        // returns without waiting for the pending callback.
        kotlinx.coroutines.a.i(scope, Dispatchers.dispatcher(), new DelegatingLambda(notifyLoadedLambda, null), 2);
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        ConsentContext scope = AdLoader2.INSTANCE.scope;
        NotifyLoadFailLambda notifyLoadFailLambda = new NotifyLoadFailLambda(this.owner, error, null);
        Intrinsics.checkNotNullParameter(scope, "<this>");
        // Same hand-off as onAdLoaded, with the error carried into the coroutine.
        kotlinx.coroutines.a.i(scope, Dispatchers.dispatcher(), new DelegatingLambda(notifyLoadFailLambda, null), 2);
    }
}
