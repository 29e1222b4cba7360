/*
 * Defers describing a first-ad DTO. When type is 0, invoke routes the DTO to FirstAdLoader, and
 * any other value routes it to AdsManager. The DTO is captured at construction, and no work
 * happens until invoke runs.
 */
package com.dortalor.android.datasourceadapter.suppliers;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto;
import com.dortalor.sdk.ik_sdk.ads5.AdsManager;
import com.dortalor.sdk.ik_sdk.config.FirstAdLoader;

import kotlin.jvm.functions.Function0;

public final class FirstAdSupplier implements Function0 {
    public final int type;
    public final IKSdkFirstAdDto dto;

    public FirstAdSupplier(IKSdkFirstAdDto dto, int i) {
        this.type = i;
        this.dto = dto;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (type) {
            case 0:
                return FirstAdLoader.describeFirstAd(dto);
            default:
                return AdsManager.describeFirstAd(dto);
        }
    }
}
