/*
 * Routes a view click to one of four close or dismiss handlers, passing them the stored session
 * and the clicked view. Kinds 0 and 1 go to CollapseBannerCoroutine, kind 2 goes to
 * CollapseBannerLoader.onCloseClick, and every other value goes to
 * CollapseBannerLoader.onCloseButtonClick, so one class can serve several buttons.
 */
package com.dortalor.android.datasourceadapter.adcallbacks;

import android.view.View;

import com.dortalor.sdk.ik_sdk.ads2.AdSession;
import com.dortalor.sdk.ik_sdk.ads2.CollapseBannerCoroutine;
import com.dortalor.sdk.ik_sdk.ads2.CollapseBannerLoader;

public final class AdClickListener implements View.OnClickListener {
    // Selects which handler this instance calls.
    public final int kind;
    public final AdSession controller;

    public AdClickListener(AdSession adSession, int i) {
        this.kind = i;
        this.controller = adSession;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                AdSession controller = this.controller;
                CollapseBannerCoroutine.dismissPopupFromView(controller, it);
                return;
            case 1:
                AdSession controller2 = this.controller;
                CollapseBannerCoroutine.closePopupFromView(controller2, it);
                return;
            case 2:
                AdSession controller3 = this.controller;
                CollapseBannerLoader.onCloseClick(controller3, it);
                return;
            // Values above 2 and negative values all reach this case.
            default:
                AdSession controller4 = this.controller;
                CollapseBannerLoader.onCloseButtonClick(controller4, it);
                return;
        }
    }
}
