/*
 * Bundles an activity, a consent context, a session and an id array so that a collapsible-banner
 * show call can run later as a Runnable. The kind value picks the target: 0 calls
 * CollapseBannerCoroutine.showPopupTop, and any other value calls CollapseBannerLoader.showAtTop.
 */
package com.dortalor.android.datasourceadapter.adcallbacks;

import android.app.Activity;

import com.dortalor.android.datasourceadapter.adcore.ConsentContext;
import com.dortalor.sdk.ik_sdk.ads2.AdSession;
import com.dortalor.sdk.ik_sdk.ads2.CollapseBannerCoroutine;
import com.dortalor.sdk.ik_sdk.ads2.CollapseBannerLoader;

public final class AdActivityRunnable implements Runnable {
    // Selects which handler this instance calls.
    public final int kind;
    public final Activity activity;
    public final ConsentContext callback;
    public final AdSession controller;
    /**
     * Only the array reference is stored, so changes the caller makes to it before run executes
     * are seen by the show method.
     */
    public final int[] ids;

    public AdActivityRunnable(Activity activity, ConsentContext consentContext, AdSession adSession, int[] iArr, int i) {
        this.kind = i;
        this.activity = activity;
        this.callback = consentContext;
        this.controller = adSession;
        this.ids = iArr;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                CollapseBannerCoroutine.showPopupTop(this.activity, this.callback, this.controller, this.ids);
                return;
            // Every kind other than 0, negatives included, lands here.
            default:
                CollapseBannerLoader.showAtTop(this.activity, this.callback, this.controller, this.ids);
                return;
        }
    }
}
