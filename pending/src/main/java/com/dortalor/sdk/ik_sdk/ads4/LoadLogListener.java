/*
 * Wraps an AdLoadListener for interstitial loads: each outcome goes to the delegate first, then a
 * label message is posted under "loadAdLabel" and the loading flag on
 * InterstitialAdManager.instance is cleared. Because of that order, the flag is still set while
 * the delegate runs.
 */
package com.dortalor.sdk.ik_sdk.ads4;

import com.dortalor.android.datasourceadapter.hr.AdErrorDelegate;
import com.dortalor.android.datasourceadapter.hr.StringDelegate;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;
import com.dortalor.sdk.ik_sdk.loader.AdManager;

public final class LoadLogListener implements AdLoadListener {
    public final String adLabel;
    public final AdLoadListener delegate;

    public LoadLogListener(AdLoadListener adLoadListener, String str) {
        this.delegate = adLoadListener;
        this.adLabel = str;
    }

    /**
     * Builds the loaded message, e.g. label "home" gives "home, onAdLoaded"; a null label gives
     * "null, onAdLoaded".
     */
    public static final String loadedMessage(String str) {
        return ("" + str + ", onAdLoaded");
    }

    /**
     * Appends the error's string form, e.g. label "home" gives "home, onAdLoadFail " followed by
     * the error text.
     */
    public static final String loadFailMessage(String str, IKAdError iKAdError) {
        return str + ", onAdLoadFail " + iKAdError;
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdLoadListener
    public final void onAdLoadFail(IKAdError iKAdError) {
        this.delegate.onAdLoadFail(iKAdError);
        AdManager adManager = InterstitialAdManager.instance;
        String str = this.adLabel;
        AdErrorDelegate adErrorDelegate = new AdErrorDelegate(str, iKAdError, 3);
        InterstitialAdManager.postLabel("loadAdLabel", adErrorDelegate);
        adManager.setLoading(false);
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdLoadListener
    public final void onAdLoaded() {
        this.delegate.onAdLoaded();
        AdManager adManager = InterstitialAdManager.instance;
        String str = this.adLabel;
        StringDelegate stringDelegate = new StringDelegate(str, 8);
        InterstitialAdManager.postLabel("loadAdLabel", stringDelegate);
        adManager.setLoading(false);
    }
}
