/*
 * Captures a key along with an inter DTO and passes both to a for-key describe method. When type
 * is 0, invoke uses InterConfigLoader, and any other value uses InterConfigLoader2. Nothing is
 * computed until invoke runs.
 */
package com.dortalor.android.datasourceadapter.suppliers;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto;
import com.dortalor.sdk.ik_sdk.config.InterConfigLoader;
import com.dortalor.sdk.ik_sdk.config.InterConfigLoader2;

import kotlin.jvm.functions.Function0;

public final class ProdInterSupplier implements Function0 {
    public final int type;
    public final String key;
    public final IKSdkProdInterDto dto;

    public ProdInterSupplier(String key, IKSdkProdInterDto dto, int i) {
        this.type = i;
        this.key = key;
        this.dto = dto;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (type) {
            case 0:
                return InterConfigLoader.describeInterForKey(key, dto);
            default:
                return InterConfigLoader2.describeInterConfigForKey(key, dto);
        }
    }
}
