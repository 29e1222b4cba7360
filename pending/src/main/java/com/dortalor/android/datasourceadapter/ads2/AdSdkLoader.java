/*
 * Wraps one adapter DTO in a no-argument function whose invoke forwards it to one of three loading
 * lambdas chosen by kind. The lambda's result is returned unchanged, and no lambda runs until
 * invoke is called.
 */
package com.dortalor.android.datasourceadapter.ads2;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;
import com.dortalor.sdk.ik_sdk.ads4.LoadFirstAdLambda;
import com.dortalor.sdk.ik_sdk.loader.LoadAdapterLambda;
import com.dortalor.sdk.ik_sdk.loader3.LoadSingleAdLambda;

import kotlin.jvm.functions.Function0;

public final class AdSdkLoader implements Function0 {

    public final int kind;
    public final IKAdapterDto dto;

    public AdSdkLoader(IKAdapterDto iKAdapterDto, int i) {
        this.kind = i;
        this.dto = iKAdapterDto;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LoadAdapterLambda.invoke(this.dto);
            case 1:
                return LoadFirstAdLambda.invoke(this.dto);
            // Every kind other than 0 and 1 uses LoadSingleAdLambda.
            default:
                return LoadSingleAdLambda.invoke(this.dto);
        }
    }
}
