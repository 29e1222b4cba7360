/*
 * Builds, on demand, the log line for a failed first-ad load, naming the adapter's network and the
 * error; no string is assembled until invoke is called.
 */
package com.dortalor.sdk.ik_sdk.loader3;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import kotlin.jvm.functions.Function0;

public final class LoadFirstAdFailMessage implements Function0<String> {

    public final IKAdapterDto adapterDto;
    public final IKAdError adError;

    public LoadFirstAdFailMessage(IKAdapterDto adapterDto, IKAdError adError) {
        this.adapterDto = adapterDto;
        this.adError = adError;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return "loadFirstAdInner process " + this.adapterDto.getAdNetwork() + " onAdLoadFail " + this.adError;
    }
}
