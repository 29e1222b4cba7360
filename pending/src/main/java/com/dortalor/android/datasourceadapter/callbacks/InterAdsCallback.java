/*
 * Full-screen ad callback that runs the continuation once, whichever of dismiss or show failure
 * comes first; the AtomicBoolean gates this, so a second event, or another callback sharing the
 * same flag, does nothing. Only a dismissal also sets CompatUtils.adsDisabled and counts the
 * closed ad on the fragment.
 */
package com.dortalor.android.datasourceadapter.callbacks;

import com.dortalor.android.datasourceadapter.callback.FullScreenAdCallback;
import com.dortalor.android.datasourceadapter.compat.CompatUtils;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.app.translate_3.presentation.base.BaseFragment;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class InterAdsCallback implements FullScreenAdCallback {
    public final Function0 callback;
    public final BaseFragment fragment;
    public final AtomicBoolean notified;


    public InterAdsCallback(AtomicBoolean atomicBoolean, BaseFragment baseFragment, Function0 function0) {
        this.notified = atomicBoolean;
        this.fragment = baseFragment;
        this.callback = function0;
    }


    @Override
    public final void onAdsDismiss() {
        if (this.notified.compareAndSet(false, true)) {
            CompatUtils.adsDisabled = true;
            this.fragment.increaseClosedInterAdsTime();
            this.callback.invoke();
        }
    }


    @Override
    public final void onAdsShowFail(IKAdError adError) {
        if (this.notified.compareAndSet(false, true)) {
            this.callback.invoke();
        }
    }

    /**
     * Timeout and shown events leave the flag untouched, so a later dismiss or failure still runs
     * the callback.
     */
    @Override
    public final void onAdsShowTimeout() {}

    @Override
    public final void onAdsShowed() {}
}
