/*
 * Defers building a message from a name and a widget detail DTO until invoke is called through
 * Kotlin's Function0. Kind 0 asks AdSession.widgetDetailMessage, and every other kind asks
 * ShowScreenAdFlow.buildStartShowMessage; both receive the same two stored values.
 */
package com.dortalor.android.datasourceadapter.adcallbacks;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.ads2.AdSession;
import com.dortalor.sdk.ik_sdk.ads2.ShowScreenAdFlow;

import kotlin.jvm.functions.Function0;

public final class AdDtoSupplier implements Function0 {
    // Selects which supplier this instance calls.
    public final int kind;
    public final String name;
    public final IKSdkProdWidgetDetailDto dto;

    public AdDtoSupplier(String str, IKSdkProdWidgetDetailDto iKSdkProdWidgetDetailDto, int i) {
        this.kind = i;
        this.name = str;
        this.dto = iKSdkProdWidgetDetailDto;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The builder runs only here, once per invoke, so calling invoke twice builds the message
        // twice.
        switch (this.kind) {
            case 0:
                return AdSession.widgetDetailMessage(this.name, this.dto);
            default:
                return ShowScreenAdFlow.buildStartShowMessage(this.name, this.dto);
        }
    }
}
