/*
 * Adapts an AdLoadCallback for one ad unit onto a BooleanCallbackAdListener. On failure it logs
 * the unit's priority and the error through the loader, then reports the failure. On success it
 * launches BaseAdReloadLambda on the scope with the loaded ad, logs, and then reports success, so
 * the listener hears back on either path.
 */
package com.dortalor.sdk.ik_sdk.loader;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.sdk.ik_sdk.ad_load.ConditionChecker;
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback;

/**
 * AdLoadCallback for loading the next ad unit: hands a loaded ad to the loader
 * and forwards completion via {@link #listener}.
 */
public final class LoadNextAdListener implements AdLoadCallback {
    public final IKAdUnitDto adUnit;
    public final BooleanCallbackAdListener listener;
    public final AdLoader2 loader;

    /**
     * Coroutine scope used only in onLoaded, to launch the block that gives the loaded ad to the
     * loader.
     */
    public final com.dortalor.android.datasourceadapter.o00.y scope;

    public LoadNextAdListener(BooleanCallbackAdListener booleanCallbackAdListener, AdLoader2 adLoader, IKAdUnitDto iKAdUnitDto, com.dortalor.android.datasourceadapter.o00.y consentContext)
    {
        this.listener = booleanCallbackAdListener;
        this.loader = adLoader;
        this.adUnit = iKAdUnitDto;

        this.scope = consentContext;
    }

    @Override
    public final void onFailed(String adNetwork, IKAdError error) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");

        AdLoader2 adLoader = loader;
        IKAdUnitDto iKAdUnitDto = adUnit;

        // The log is guarded so that any throwable from getAdPriority or log is caught here. The
        // listener is therefore still told of the failure below.
        try {
            adLoader.log("loadNext fail p=" + iKAdUnitDto.getAdPriority() + "," + error);
        } catch (Throwable th) {
            // Builds a failure result from the throwable and discards it, so the exception is
            // swallowed without being rethrown.
            kotlin.ResultKt.createFailure(th);
        }

        this.listener.onAdLoadFail(error);
    }

    @Override
    public final void onLoaded(String adNetwork, IKSdkBaseLoadedAd ad) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");

        // The loaded ad reaches the loader through a block launched on the scope, and this launch
        // is issued before the listener hears of success.
        ConditionChecker.launchBlock(this.scope, new BaseAdReloadLambda(this.loader,
                ad, null));

        AdLoader2 loader1 = this.loader;
        IKAdUnitDto iKAdUnitDto2 = this.adUnit;
        // Unlike the failure log, this call is not inside a try, so an exception here keeps
        // onAdLoaded from being reported.
        loader1.log("loadNext loaded p=" + iKAdUnitDto2.getAdPriority());

        this.listener.onAdLoaded();
    }
}
