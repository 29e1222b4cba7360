/*
 * Adapts AdLoadListener results for a KeyedAdLoadListener. Each result is packed with the loader
 * into its own lambda object, wrapped in a DelegatingLambda and handed off along with
 * RewardedInterstitialManager's scope, so the work runs in that manager's scope rather than on the
 * calling thread's stack.
 */
package com.dortalor.sdk.ik_sdk.reward;

import com.dortalor.sdk.ik_sdk.ad_load.DelegatingLambda;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

// Passes load results on to the loader inside the rewarded-interstitial manager's scope.
public final class LoadResultForwarder implements AdLoadListener {

    public final KeyedAdLoadListener loader;

    public LoadResultForwarder(KeyedAdLoadListener loader) {
        this.loader = loader;
    }

    @Override
    public void onAdLoadFail(IKAdError error) {
        // The error is carried inside RewardLoadFailLambda. The success path below carries only
        // the loader.
        kotlinx.coroutines.a.i(RewardedInterstitialManager.INSTANCE.scope, com.dortalor.android.datasourceadapter.o00.z.d(),
                new DelegatingLambda(new RewardLoadFailLambda(this.loader, error, null), null), 2);
    }

    @Override
    public void onAdLoaded() {
        kotlinx.coroutines.a.i(RewardedInterstitialManager.INSTANCE.scope, com.dortalor.android.datasourceadapter.o00.z.d(),
                new DelegatingLambda(new AdLoadedTask(this.loader, null), null), 2);
    }
}
