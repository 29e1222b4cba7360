package com.dortalor.sdk.ik_sdk.ads5;

import com.dortalor.android.datasourceadapter.o00.p;
import com.dortalor.android.datasourceadapter.o00.q;
import com.dortalor.android.datasourceadapter.u5df.f;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;

/**
 * Same shape as SplashInterLoadListener, but logs the "loadOpen" messages. It still reports TRUE
 * on load and FALSE on failure.
 */
public final class OpenAdLoadListener implements AdLoadListener {
    public final p target;

    public OpenAdLoadListener(p target) {
        this.target = target;
    }

    public static final String loadedMessage() {
        return "loadOpen onAdLoaded";
    }

    public static final String loadFailMessage(IKAdError e) {
        return com.dortalor.android.datasourceadapter.pe.a.k("loadOpen onAdLoadFail ", e);
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdLoadListener
    public final void onAdLoaded() {
        // The log call comes first, so the entry is written even if N on the target throws.
        AdsManager.log("loadSplashScreenAdCore", () -> loadedMessage());
        p target = this.target;
        Boolean result = Boolean.TRUE;
        ((q) target).N(result);
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdLoadListener
    public final void onAdLoadFail(IKAdError error) {
        f.e(error, "error");
        AdsManager.log("loadSplashScreenAdCore", () -> loadFailMessage(error));
        p target = this.target;
        Boolean result = Boolean.FALSE;
        ((q) target).N(result);
    }
}
