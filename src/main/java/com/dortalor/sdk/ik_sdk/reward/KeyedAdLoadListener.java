/*
 * Routes one load outcome to the AdLoadCallback kept in adStore.loadedAds under requestKey, then
 * removes that entry and logs under the "loadAd" tag. A second result for the same key finds
 * nothing and is only logged.
 */
package com.dortalor.sdk.ik_sdk.reward;

import com.dortalor.android.datasourceadapter.callback.AdLoadCallback;
import com.dortalor.android.datasourceadapter.rewardad.RewardAdManager;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

// Hands the load result to the callback stored under the request key, then drops that callback.
public final class KeyedAdLoadListener implements AdLoadListener {
    public final RewardAdManager adStore;
    public final String requestKey;

    public KeyedAdLoadListener(RewardAdManager adStore, String requestKey) {
        this.adStore = adStore;
        this.requestKey = requestKey;
    }

    @Override
    public void onAdLoadFail(IKAdError error) {
        // The map value is cast to AdLoadCallback. A missing key skips the call, but the removal
        // and logging below still run.
        AdLoadCallback adLoadCallback = (AdLoadCallback) this.adStore.loadedAds.get(this.requestKey);
        if (adLoadCallback != null) {
            adLoadCallback.onAdLoadFail(error);
        }
        // Removing after the call keeps the entry present while the callback runs. The removal
        // happens even when nothing was found.
        this.adStore.loadedAds.remove(this.requestKey);
        // The message is passed as a lambda rather than as a ready-built string.
        RewardAdManager.log(this.adStore, "loadAd", () -> loadFailLog(error));
    }

    @Override
    public void onAdLoaded() {
        AdLoadCallback adLoadCallback = (AdLoadCallback) this.adStore.loadedAds.get(this.requestKey);
        if (adLoadCallback != null) {
            adLoadCallback.onAdLoaded();
        }
        this.adStore.loadedAds.remove(this.requestKey);
        RewardAdManager.log(this.adStore, "loadAd", () -> loadedLog());
    }

    /**
     * A null error yields "onAdLoadFail null", because Java string concatenation prints null that
     * way.
     */
    public static final String loadFailLog(IKAdError error) {
        return "onAdLoadFail " + error;
    }

    public static final String loadedLog() {
        return "onAdLoaded";
    }
}
