// Stand-in for Pangle's PangleStandIn (Pangle is not served): results come on the main thread, and a full-screen ad is the same plain overlay the Google stand-in shows.
package com.bytedance.sdk.openadsdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.StandInAds;

public final class PangleStandIn {
    public static final int ERROR_INVALID_SLOT = 40006;
    public static final int ERROR_NOT_INIT = 40000;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private PangleStandIn() {
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static void showFullScreen(Activity activity, String label, Runnable onShowed, Runnable onClosed) {
        StandInAds.showFullScreen(activity, label, new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                onShowed.run();
            }
        }, onClosed);
    }
}
