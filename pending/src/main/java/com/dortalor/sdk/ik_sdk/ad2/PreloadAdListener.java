package com.dortalor.sdk.ik_sdk.ad2;

import com.dortalor.android.datasourceadapter.hr.NoArgDelegate;
import com.dortalor.android.datasourceadapter.errorlog.ErrorLogSupplier;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.sink.DefaultResultSink;
import com.dortalor.android.datasourceadapter.sink.LoadResultSink;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger;
import com.dortalor.sdk.ik_sdk.callback.AdFailure;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;
import com.dortalor.sdk.ik_sdk.callback.AdSuccess;

/**
 * After logging, completes the sink with AdSuccess.INSTANCE or with an AdFailure carrying the
 * error.
 */
public final class PreloadAdListener implements AdLoadListener {
    public final LoadResultSink callback;

    public PreloadAdListener(LoadResultSink loadResultSink) {
        this.callback = loadResultSink;
    }

    public static final String loadFailLogMessage(IKAdError iKAdError) {
        return ("preloadAd_ onAdLoadFail_ " + iKAdError);
    }

    public static final String loadedLogMessage() {
        return "preloadAd_ loadBackupAd_ onAdLoaded";
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The sink must be a DefaultResultSink; any other implementation makes the cast throw.
        AdLogger.log("IKNativeController_", new ErrorLogSupplier(error, 28));
        ((DefaultResultSink) this.callback).complete(new AdFailure(error));
    }

    @Override
    public final void onAdLoaded() {
        AdLogger.log("IKNativeController_", new NoArgDelegate(11));
        ((DefaultResultSink) this.callback).complete(AdSuccess.INSTANCE);
    }
}
