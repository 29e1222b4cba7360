/*
 * Lazily reports an event for a loaded ad by calling one of AdRenderer's reportAdEvent methods
 * with the stored session and loaded ad, and returns that call's result from invoke. The kind
 * picks the method, and the numbering runs backwards: kind 0 calls reportAdEvent1, kind 1 calls
 * reportAdEvent9, kind 2 calls reportAdEvent8, and so on down to kind 7, which calls
 * reportAdEvent3.
 */
package com.dortalor.android.datasourceadapter.adcallbacks;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.ads2.AdRenderer;
import com.dortalor.sdk.ik_sdk.ads2.AdSession;

import kotlin.jvm.functions.Function0;

public final class AdLoadedSupplier implements Function0 {
    // Selects which supplier this instance calls.
    public final int kind;
    public final AdSession controller;
    public final IKSdkBaseLoadedAd loadedAd;

    public AdLoadedSupplier(AdSession adSession, IKSdkBaseLoadedAd iKSdkBaseLoadedAd, int i) {
        this.kind = i;
        this.controller = adSession;
        this.loadedAd = iKSdkBaseLoadedAd;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AdRenderer.reportAdEvent1(this.controller, this.loadedAd);
            case 1:
                return AdRenderer.reportAdEvent9(this.controller, this.loadedAd);
            case 2:
                return AdRenderer.reportAdEvent8(this.controller, this.loadedAd);
            case 3:
                return AdRenderer.reportAdEvent7(this.controller, this.loadedAd);
            case 4:
                return AdRenderer.reportAdEvent6(this.controller, this.loadedAd);
            case 5:
                return AdRenderer.reportAdEvent5(this.controller, this.loadedAd);
            case 6:
                return AdRenderer.reportAdEvent4(this.controller, this.loadedAd);
            case 7:
                return AdRenderer.reportAdEvent3(this.controller, this.loadedAd);
            // Kind 8 and any other unlisted value, negatives included, call reportAdEvent2, which
            // makes it the catch-all target.
            default:
                return AdRenderer.reportAdEvent2(this.controller, this.loadedAd);
        }
    }
}
