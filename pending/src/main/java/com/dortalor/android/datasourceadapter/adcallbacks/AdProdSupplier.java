/*
 * Builds a log message for an ad show from a session, two strings, a show callback and a widget
 * detail DTO, deferring the work until invoke. All four targets take the same arguments in the
 * same order, so one instance layout serves the interstitial, rewarded, native banner and preload
 * listeners, chosen by kind 0, 1, 2 and any other value.
 */
package com.dortalor.android.datasourceadapter.adcallbacks;

import com.dortalor.android.datasourceadapter.callback.AdShowCallback;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.ads2.AdSession;
import com.dortalor.sdk.ik_sdk.ads2.InterstitialAdListener;
import com.dortalor.sdk.ik_sdk.ads2.NativeBannerAdCallback;
import com.dortalor.sdk.ik_sdk.ads2.PreloadAdListener;
import com.dortalor.sdk.ik_sdk.ads2.RewardedAdListener;

import kotlin.jvm.functions.Function0;

public final class AdProdSupplier implements Function0 {
    // Selects which supplier this instance calls.
    public final int kind;
    public final AdSession controller;
    public final String desc;
    public final String name;
    public final AdShowCallback pack;
    public final IKSdkProdWidgetDetailDto dto;

    /**
     * The first string is stored as name and the second as desc. invoke passes name before desc,
     * which keeps this parameter order even though the fields are declared the other way round.
     */
    public AdProdSupplier(AdSession adSession, String str, String str2, AdShowCallback adShowCallback, IKSdkProdWidgetDetailDto iKSdkProdWidgetDetailDto, int i) {
        this.kind = i;
        this.controller = adSession;
        this.name = str;
        this.desc = str2;
        this.pack = adShowCallback;
        this.dto = iKSdkProdWidgetDetailDto;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Fields are copied to locals once, so every branch passes the same five values in one
        // order: session, name, desc, callback, DTO.
        int i = this.kind;
        AdShowCallback adShowCallback = this.pack;
        String str = this.desc;
        String str2 = this.name;
        AdSession adSession = this.controller;
        IKSdkProdWidgetDetailDto iKSdkProdWidgetDetailDto = this.dto;
        switch (i) {
            case 0:
                return InterstitialAdListener.buildLogMessage(adSession, str2, str, adShowCallback, iKSdkProdWidgetDetailDto);
            case 1:
                return RewardedAdListener.buildLogMessage(adSession, str2, str, adShowCallback, iKSdkProdWidgetDetailDto);
            case 2:
                return NativeBannerAdCallback.buildLogMessage(adSession, str2, str, adShowCallback, iKSdkProdWidgetDetailDto);
            // Kind 3 and every other unlisted value go to PreloadAdListener.
            default:
                return PreloadAdListener.buildLogMessage(adSession, str2, str, adShowCallback, iKSdkProdWidgetDetailDto);
        }
    }
}
