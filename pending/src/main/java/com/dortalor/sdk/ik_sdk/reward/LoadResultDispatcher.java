/*
 * Adapts AdLoadListener results for a ScreenAdLoadListener. Each result is packed with the loader
 * into its own lambda object, wrapped in a DelegatingLambda and handed off along with
 * RewardManager's scope, rather than calling the loader directly.
 */
package com.dortalor.sdk.ik_sdk.reward;

import com.dortalor.sdk.ik_sdk.ad_load.DelegatingLambda;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

// Passes load results on to the loader inside the reward manager's scope.
public final class LoadResultDispatcher implements AdLoadListener {

    public final ScreenAdLoadListener loader;

    public LoadResultDispatcher(ScreenAdLoadListener loader) {
        this.loader = loader;
    }

    @Override
    public void onAdLoadFail(IKAdError error) {
        // The error travels inside FailLoadLambda. The trailing null and 2 arguments are passed
        // exactly as written.
        kotlinx.coroutines.a.i(RewardManager.INSTANCE.scope, com.dortalor.android.datasourceadapter.o00.z.d(),
                new DelegatingLambda(new FailLoadLambda(this.loader, error, null), null), 2);
    }

    @Override
    public void onAdLoaded() {
        kotlinx.coroutines.a.i(RewardManager.INSTANCE.scope, com.dortalor.android.datasourceadapter.o00.z.d(),
                new DelegatingLambda(new LoadedLambda(this.loader, null), null), 2);
    }
}
