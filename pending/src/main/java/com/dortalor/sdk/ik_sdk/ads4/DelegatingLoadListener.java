/*
 * Passes ad load results on to a splash-interstitial listener. For either outcome it then logs
 * under the loadFirstAds tag and clears the AdManager loading flag. The manager is therefore
 * marked idle only after the delegate has handled the result.
 */
package com.dortalor.sdk.ik_sdk.ads4;

import com.dortalor.android.datasourceadapter.errorlog.ErrorLogMessage;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.quicktranslate.QuickTranslateSupplier;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.ads5.SplashInterLoadListener;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;
import com.dortalor.sdk.ik_sdk.loader.AdManager;

public final class DelegatingLoadListener implements AdLoadListener {
    public final SplashInterLoadListener delegate;

    public DelegatingLoadListener(SplashInterLoadListener delegate) {
        this.delegate = delegate;
    }

    public static final String loadedLogMessage() {
        return "onAdLoaded";
    }

    public static final String failLogMessage(IKAdError error) {
        return ("onAdLoadFail " + error);
    }

    @Override
    public final void onAdLoaded() {
        // The delegate runs first, so while it handles the result AdManager still reports loading
        // as true.
        this.delegate.onAdLoaded();
        AdManager adManager = AdManager.INSTANCE;
        QuickTranslateSupplier quickTranslateSupplier = new QuickTranslateSupplier(28);
        adManager.getClass();
        AdManager.logMessage("loadFirstAds", quickTranslateSupplier);
        adManager.setLoading(false);
    }

    /**
     * Same order as the success path: delegate, then log, then clear the flag. A null error is
     * rejected before the delegate sees it, and the flag then stays set.
     */
    @Override
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.delegate.onAdLoadFail(error);
        AdManager adManager = AdManager.INSTANCE;
        ErrorLogMessage errorLogMessage = new ErrorLogMessage(error, 25);
        adManager.getClass();
        AdManager.logMessage("loadFirstAds", errorLogMessage);
        adManager.setLoading(false);
    }
}
