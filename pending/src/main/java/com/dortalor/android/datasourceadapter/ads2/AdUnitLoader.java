/*
 * Pairs a fixed ad unit with a loaded ad supplied at call time and forwards both to
 * PriorityAdLoader for kind 0 or to FallbackAdLoader for any other kind.
 */
package com.dortalor.android.datasourceadapter.ads2;

import com.dortalor.android.datasourceadapter.functions.OneArgFunction;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.sdk.ik_sdk.loader.FallbackAdLoader;
import com.dortalor.sdk.ik_sdk.loader.PriorityAdLoader;

public final class AdUnitLoader implements OneArgFunction {

    public final int kind;
    public final IKAdUnitDto unit;

    public AdUnitLoader(IKAdUnitDto iKAdUnitDto, int i) {
        this.kind = i;
        this.unit = iKAdUnitDto;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return PriorityAdLoader.invoke(this.unit, (IKSdkBaseLoadedAd) obj);
            default:
                return FallbackAdLoader.invoke(this.unit, (IKSdkBaseLoadedAd) obj);
        }
    }
}
