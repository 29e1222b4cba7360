/*
 * Deferred log text for a failed label load, built when invoke is called. For label home it reads
 * home, process <network> onAdLoadFail <error>.
 */
package com.dortalor.sdk.ik_sdk.ads4;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import kotlin.jvm.functions.Function0;

public final class LoadLabelFailLog implements Function0 {
    public final String label;
    public final IKAdapterDto dto;
    public final IKAdError error;

    public LoadLabelFailLog(String label, IKAdapterDto dto, IKAdError error) {
        this.label = label;
        this.dto = dto;
        this.error = error;
    }

    @Override
    public final String invoke() {
        // The network is read from dto here, not at construction, so dto must be non-null by now.
        return this.label + ", process " + this.dto.getAdNetwork() + " onAdLoadFail " + this.error;
    }
}
