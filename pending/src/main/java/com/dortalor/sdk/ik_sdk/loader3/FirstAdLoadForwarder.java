/*
 * Relays each load result to an OpenAdLoadListener, then clears the loading flag on AdDataStore
 * and logs a deferred message under the loadFirstAds tag.
 */
package com.dortalor.sdk.ik_sdk.loader3;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.datasourceadapter.text.Format;
import com.dortalor.sdk.ik_sdk.ads5.OpenAdLoadListener;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;

/**
 * An AdLoadListener implementation that forwards ad loading callbacks to a provided OpenAdLoadListener.
 */
public final class FirstAdLoadForwarder implements AdLoadListener {

    public final OpenAdLoadListener delegate;

    public FirstAdLoadForwarder(OpenAdLoadListener listener) {
        delegate = listener;
    }

    /**
     * Gives "onAdLoadFail " followed by the error's string form; it is wrapped in a lambda, so the
     * text is only built if AdDataStore evaluates the message.
     */
    public static final String failLogMessage(IKAdError error) {
        return Format.concat("onAdLoadFail ", error);
    }

    public static final String loadedLogMessage() {
        return "onAdLoaded";
    }

    @Override
    public void onAdLoaded() {
        delegate.onAdLoaded();
        // The delegate is notified first and the loading flag is cleared afterwards, so during its
        // callback the flag still holds its earlier value.
        AdDataStore.INSTANCE.setLoading(false);
        AdDataStore.logDeferred("loadFirstAds", FirstAdLoadForwarder::loadedLogMessage);
    }

    @Override
    public void onAdLoadFail(IKAdError error) {
        delegate.onAdLoadFail(error);
        AdDataStore.INSTANCE.setLoading(false);
        AdDataStore.logDeferred("loadFirstAds",
                () -> failLogMessage(error));
    }
}
