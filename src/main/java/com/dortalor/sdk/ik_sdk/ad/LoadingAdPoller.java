/*
 * Keeps a single pending run of an IkmLoadingAdActivity's adLoadHelper on the Handler returned by
 * getSdkProvider, scheduled two seconds out each time this runs.
 */
package com.dortalor.sdk.ik_sdk.ad;

import android.os.Handler;

import com.dortalor.android.sdk.activity.IkmLoadingAdActivity;

public final class LoadingAdPoller implements Runnable {
    public final IkmLoadingAdActivity activity;

    public LoadingAdPoller(IkmLoadingAdActivity activity) {
        this.activity = activity;
    }

    // Re-posts the activity's poller so it runs again every two seconds
    @Override
    public final void run() {
        // If getSdkProvider returns null, both the removal and the repost are skipped.
        Handler handler = (Handler) activity.getSdkProvider();
        LoadingAdPoller loadingAdPoller = activity.adLoadHelper;
        if (handler != null) {
            // Removing first leaves at most one pending post of the poller, so repeated runs don't
            // stack up.
            handler.removeCallbacks(loadingAdPoller);
        }
        Handler handler2 = (Handler) activity.getSdkProvider();
        if (handler2 != null) {
            // Delay is in milliseconds, so 2000 means two seconds.
            handler2.postDelayed(loadingAdPoller, 2000);
        }
    }
}
