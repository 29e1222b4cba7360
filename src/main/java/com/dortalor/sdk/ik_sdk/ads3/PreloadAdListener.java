package com.dortalor.sdk.ik_sdk.ads3;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Reports a preload result to a thread blocked on a CountDownLatch. Each callback records success
 * or failure in the shared AtomicBoolean, then counts the latch down.
 */
public final class PreloadAdListener implements AdLoadListener {

    public final CountDownLatch loadLatch;

    public final AtomicBoolean successFlag;

    public PreloadAdListener(AtomicBoolean successFlag, CountDownLatch loadLatch) {
        this.successFlag = successFlag;
        this.loadLatch = loadLatch;
    }

    public static final String adLoadedMessage() {
        return "preloadAd_ onAdLoaded";
    }

    public static final String adLoadFailMessage(IKAdError error) {
        return "preloadAd_ onAdLoadFail_ " + error;
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        AdLogger.log("BannerController", () -> adLoadFailMessage(error));
        // The flag is set before countDown, so a thread returning from await reads this value. A
        // later callback can still overwrite the flag after the waiter has been released.
        this.successFlag.set(false);
        this.loadLatch.countDown();
    }

    @Override
    public final void onAdLoaded() {
        AdLogger.log("BannerController", () -> adLoadedMessage());
        this.successFlag.set(true);
        this.loadLatch.countDown();
    }
}
