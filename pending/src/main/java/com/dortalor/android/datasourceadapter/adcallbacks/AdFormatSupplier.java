/*
 * Produces a label or message for an ad format lazily, through Function0.invoke. Kind 0 uses
 * AdSession.formatMessage, kind 1 uses ShowShimmerCoroutine.customShowLabel, and any other kind
 * uses defaultShowLabel.
 */
package com.dortalor.android.datasourceadapter.adcallbacks;

import com.dortalor.android.sdk.data.dto.pub.IKAdFormat;
import com.dortalor.sdk.ik_sdk.ads2.AdSession;
import com.dortalor.sdk.ik_sdk.ads2.ShowShimmerCoroutine;

import kotlin.jvm.functions.Function0;

public final class AdFormatSupplier implements Function0 {
    // Selects which supplier this instance calls.
    public final int kind;
    public final IKAdFormat format;

    public AdFormatSupplier(IKAdFormat iKAdFormat, int i) {
        this.kind = i;
        this.format = iKAdFormat;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AdSession.formatMessage(this.format);
            case 1:
                return ShowShimmerCoroutine.customShowLabel(this.format);
            // Kinds other than 0 and 1 fall back to the default label, so an unexpected kind still
            // returns a value here.
            default:
                return ShowShimmerCoroutine.defaultShowLabel(this.format);
        }
    }
}
