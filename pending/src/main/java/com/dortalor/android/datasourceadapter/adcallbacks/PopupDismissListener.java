/*
 * Runs ad-session work when a PopupWindow is dismissed, passing along the stored session and
 * loaded ad. Kind 0 calls CollapseBannerCoroutine.bindAd, and every other kind calls
 * CollapseBannerLoader.notifyAdLoaded.
 */
package com.dortalor.android.datasourceadapter.adcallbacks;

import android.widget.PopupWindow;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.ads2.AdSession;
import com.dortalor.sdk.ik_sdk.ads2.CollapseBannerCoroutine;
import com.dortalor.sdk.ik_sdk.ads2.CollapseBannerLoader;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    // Selects which handler this instance calls.
    public final int kind;
    public final AdSession controller;
    public final IKSdkBaseLoadedAd loadedAd;

    public PopupDismissListener(AdSession adSession, IKSdkBaseLoadedAd iKSdkBaseLoadedAd, int i) {
        this.kind = i;
        this.controller = adSession;
        this.loadedAd = iKSdkBaseLoadedAd;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        switch (this.kind) {
            case 0:
                CollapseBannerCoroutine.bindAd(this.controller, this.loadedAd);
                return;
            default:
                CollapseBannerLoader.notifyAdLoaded(this.controller, this.loadedAd);
                return;
        }
    }
}
