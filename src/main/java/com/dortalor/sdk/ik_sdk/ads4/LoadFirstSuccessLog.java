/*
 * Deferred log text for a successful first load. invoke yields loadFirstAdInner process, the
 * adapter's network, then onAdLoaded, joined by spaces.
 */
package com.dortalor.sdk.ik_sdk.ads4;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import kotlin.jvm.functions.Function0;

public final class LoadFirstSuccessLog implements Function0 {
    public final IKAdapterDto dto;

    public LoadFirstSuccessLog(IKAdapterDto dto) {
        this.dto = dto;
    }

    @Override
    public final String invoke() {
        return "loadFirstAdInner process " + this.dto.getAdNetwork() + " onAdLoaded";
    }
}
