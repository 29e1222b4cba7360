/*
 * Defers building a log message until invoke, forwarding the session, name, desc, callback and
 * widget detail DTO to one of three builders. The stored callback is declared as AdShowCallback
 * but cast per kind: to SdkAdListener for kind 0, to FullScreenAdListener for kind 1, and to
 * ShowAdListener for any other kind. The caller must therefore pass an object of the type its kind
 * expects.
 */
package com.dortalor.android.datasourceadapter.adcallbacks;

import com.dortalor.android.datasourceadapter.callback.AdShowCallback;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.ads2.AdSession;
import com.dortalor.sdk.ik_sdk.ads2.FullScreenAdListener;
import com.dortalor.sdk.ik_sdk.ads2.NativeAdEventListener;
import com.dortalor.sdk.ik_sdk.ads2.NativeAdListener;
import com.dortalor.sdk.ik_sdk.ads2.NativeFullAdCallback;
import com.dortalor.sdk.ik_sdk.ads2.SdkAdListener;
import com.dortalor.sdk.ik_sdk.ads2.ShowAdListener;

import kotlin.jvm.functions.Function0;

public final class AdWidgetDetailSupplier implements Function0 {
    // Selects which supplier this instance calls; pack is cast to the matching callback type.
    public final int kind;
    public final AdSession controller;
    public final String desc;
    public final String name;
    public final IKSdkProdWidgetDetailDto dto;
    public final AdShowCallback pack;

    /**
     * The callback passed here must also implement the listener type that matches the kind, or
     * invoke throws ClassCastException. The first string becomes name and the second becomes desc.
     */
    public AdWidgetDetailSupplier(AdSession adSession, String str, String str2, AdShowCallback adShowCallback, IKSdkProdWidgetDetailDto iKSdkProdWidgetDetailDto, int i) {
        this.kind = i;
        this.controller = adSession;
        this.name = str;
        this.desc = str2;
        this.dto = iKSdkProdWidgetDetailDto;
        this.pack = adShowCallback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        IKSdkProdWidgetDetailDto iKSdkProdWidgetDetailDto = this.dto;
        // The callback is held as Object so that each branch can cast it to its own listener type;
        // the cast happens only at invoke, not at construction.
        Object obj = this.pack;
        String str = this.desc;
        String str2 = this.name;
        AdSession adSession = this.controller;
        switch (i) {
            case 0:
                return NativeFullAdCallback.buildLogMessage(adSession, str2, str, (SdkAdListener) obj, iKSdkProdWidgetDetailDto);
            case 1:
                return NativeAdListener.buildLogMessage(adSession, str2, str, (FullScreenAdListener) obj, iKSdkProdWidgetDetailDto);
            default:
                return NativeAdEventListener.buildLogMessage(adSession, str2, str, (ShowAdListener) obj, iKSdkProdWidgetDetailDto);
        }
    }
}
