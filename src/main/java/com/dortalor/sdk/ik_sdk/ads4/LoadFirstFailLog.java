/*
 * Lazy log message for a failed first load, built only when invoke is called, e.g.
 * loadFirstAdInner process <network> onAdLoadFail <error text>.
 */
package com.dortalor.sdk.ik_sdk.ads4;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import kotlin.jvm.functions.Function0;

public final class LoadFirstFailLog implements Function0 {
    public final IKAdapterDto dto;
    public final IKAdError error;

    public LoadFirstFailLog(IKAdapterDto dto, IKAdError error) {
        this.dto = dto;
        this.error = error;
    }

    @Override
    public final String invoke() {
        // Relies on the error's toString for the detail.
        return "loadFirstAdInner process " + this.dto.getAdNetwork() + " onAdLoadFail " + this.error;
    }
}
