package com.dortalor.sdk.ik_sdk.ad2;

import com.dortalor.android.datasourceadapter.hr.NoArgDelegate;
import com.dortalor.android.datasourceadapter.errorlog.ErrorLogSupplier;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.sink.DefaultResultSink;
import com.dortalor.android.datasourceadapter.sink.LoadResultSink;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;

/**
 * Completes the sink with the backup adapter on success and with null on failure, so null in the
 * sink means the backup did not load.
 */
public final class SingleBackupAdLoadListener implements AdLoadListener {
    public final LoadResultSink callback;
    public final AdNetworkAdapter backupAd;

    public SingleBackupAdLoadListener(LoadResultSink loadResultSink, AdNetworkAdapter adNetworkAdapter) {
        this.callback = loadResultSink;
        this.backupAd = adNetworkAdapter;
    }

    public static final String loadedLogMessage() {
        return "loadSingleBackupAd onAdLoaded";
    }

    public static final String loadFailLogMessage(IKAdError iKAdError) {
        return ("loadSingleBackupAd onAdLoadFail_ " + iKAdError);
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The failure is logged before completion. The sink must be a DefaultResultSink or the
        // cast throws.
        AdLogger.log("IKNativeController_", new ErrorLogSupplier(error, 26));
        ((DefaultResultSink) this.callback).complete(null);
    }

    @Override
    public final void onAdLoaded() {
        AdLogger.log("IKNativeController_", new NoArgDelegate(5));
        ((DefaultResultSink) this.callback).complete(this.backupAd);
    }
}
