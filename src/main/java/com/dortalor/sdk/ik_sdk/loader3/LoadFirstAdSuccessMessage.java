/*
 * Builds, on demand, the log line for a successful first-ad load, naming the adapter's network;
 * the text is assembled only when invoke runs.
 */
package com.dortalor.sdk.ik_sdk.loader3;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import kotlin.jvm.functions.Function0;

public final class LoadFirstAdSuccessMessage implements Function0<String> {
    public final IKAdapterDto adapterDto;

    public LoadFirstAdSuccessMessage(IKAdapterDto adapterDto) {
        this.adapterDto = adapterDto;
    }

    @Override
    public final String invoke() {
        return "loadFirstAdInner process " + this.adapterDto.getAdNetwork() + " onAdLoaded";
    }
}
