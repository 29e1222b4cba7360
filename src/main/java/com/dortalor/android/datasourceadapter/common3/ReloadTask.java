/*
 * Decides whether enough time has passed since construction to refresh, going by a global reload
 * switch and the resume-ads settings from the remote config repository. The preference provider is
 * only null-checked, not kept.
 */
package com.dortalor.android.datasourceadapter.common3;

import com.dortalor.android.datasourceadapter.vision2.FeatureFlags;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;

import java.io.IOException;

public final class ReloadTask {

    public long lastCheckTimeMillis;
    public final RemoteConfigRepository remoteConfigController;

    public ReloadTask(SharePreferenceProvider sharePreferenceProvider, RemoteConfigRepository remoteConfigController) {
        Intrinsics.checkNotNullParameter(sharePreferenceProvider, "sharePreferenceProvider");
        Intrinsics.checkNotNullParameter(remoteConfigController, "remoteConfigController");

        this.remoteConfigController = remoteConfigController;
        // Elapsed time is counted from here. This class never updates the field again, so only
        // other code writing it restarts the timer.
        this.lastCheckTimeMillis = System.currentTimeMillis();
    }

    public final boolean isRefreshDue() throws IOException {
        if (!FeatureFlags.reloadEnabled) return false;

        // With a configured time of 30, the check turns true once 30000 ms have passed. A disabled
        // config always gives false.
        if (remoteConfigController.getResumeAdsConfig().isEnabled()) {
            // The configured time is in seconds.
            return System.currentTimeMillis() - lastCheckTimeMillis >= remoteConfigController.getResumeAdsConfig().getTime() * 1000;
        }
        return false;
    }
}
