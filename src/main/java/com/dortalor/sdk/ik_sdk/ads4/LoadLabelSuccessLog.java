/*
 * Deferred log text for a successful label load. invoke gives the label, then process, the
 * adapter's network and onAdLoaded, with the network read only when invoked.
 */
package com.dortalor.sdk.ik_sdk.ads4;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import kotlin.jvm.functions.Function0;

public final class LoadLabelSuccessLog implements Function0 {
    public final String label;
    public final IKAdapterDto dto;

    public LoadLabelSuccessLog(String label, IKAdapterDto dto) {
        this.label = label;
        this.dto = dto;
    }

    @Override
    public final String invoke() {
        return (this.label + ", process " + this.dto.getAdNetwork() + " onAdLoaded");
    }
}
