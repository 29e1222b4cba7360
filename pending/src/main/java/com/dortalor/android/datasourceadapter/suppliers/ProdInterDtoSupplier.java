/*
 * Wraps an inter DTO in a no-argument function. When type is 0, invoke hands the DTO to
 * InterConfigLoader.describeInter, and every other value sends it to
 * InterConfigLoader2.describeInterConfig. The result is built only on demand.
 */
package com.dortalor.android.datasourceadapter.suppliers;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto;
import com.dortalor.sdk.ik_sdk.config.InterConfigLoader;
import com.dortalor.sdk.ik_sdk.config.InterConfigLoader2;

import kotlin.jvm.functions.Function0;

public final class ProdInterDtoSupplier implements Function0 {
    public final int type;
    public final IKSdkProdInterDto dto;

    public ProdInterDtoSupplier(IKSdkProdInterDto dto, int i) {
        this.type = i;
        this.dto = dto;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (type) {
            case 0:
                return InterConfigLoader.describeInter(dto);
            default:
                return InterConfigLoader2.describeInterConfig(dto);
        }
    }
}
