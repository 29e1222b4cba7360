/*
 * Serves two unrelated deferred calls behind one Function0 and tells them apart by kind. With the
 * first constructor, kinds 0 and 1 report a widget result or a widget-showed event, using a result
 * sink, a loaded ad, a session, three strings, a callback and a DTO. The second constructor fixes
 * kind to 2 and stores a context and seven strings in the same fields, which invoke then passes to
 * MediationConfig.buildAdsConfigJson. Each Object field's real type therefore depends on which
 * constructor built the instance.
 */
package com.dortalor.android.datasourceadapter.adcallbacks;

import android.content.Context;

import com.dortalor.android.datasourceadapter.adcore.LoadResultSink;
import com.dortalor.android.datasourceadapter.callback.AdShowCallback;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.ad_load.MediationConfig;
import com.dortalor.sdk.ik_sdk.ads2.AdResultListener;
import com.dortalor.sdk.ik_sdk.ads2.AdSession;
import com.dortalor.sdk.ik_sdk.ads2.WidgetAdEventListener;

import kotlin.jvm.functions.Function0;

public final class AdWidgetSupplier implements Function0 {
    // Selects which supplier this instance calls; the Object fields hold different types per kind.
    public final int kind;
    public final Object arg4;
    public final String arg1;
    public final String arg2;
    public final String arg3;
    public final Object context;
    public final Object controller;
    public final Object dto;
    public final Object loadedAd;

    /**
     * With this constructor, kind must be 0 or 1. Kind 2 would cast the loaded ad and the session
     * to String at invoke, which fails unless both are null.
     */
    public AdWidgetSupplier(LoadResultSink loadResultSink, IKSdkBaseLoadedAd iKSdkBaseLoadedAd, AdSession adSession, String str, String str2, String str3, AdShowCallback adShowCallback, IKSdkProdWidgetDetailDto iKSdkProdWidgetDetailDto, int i) {
        this.kind = i;
        this.context = loadResultSink;
        this.loadedAd = iKSdkBaseLoadedAd;
        this.controller = adSession;
        this.arg1 = str;
        this.arg2 = str2;
        this.arg3 = str3;
        this.arg4 = adShowCallback;
        this.dto = iKSdkProdWidgetDetailDto;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Fields are read as Object and cast inside each branch, so a type mismatch surfaces only
        // when invoke runs.
        int i = this.kind;
        Object obj = this.arg4;
        Object obj2 = this.dto;
        Object obj3 = this.arg3;
        Object obj4 = this.arg2;
        Object obj5 = this.loadedAd;
        Object obj6 = this.controller;
        Object obj7 = this.context;
        String str = this.arg1;
        switch (i) {
            case 0:
                return AdResultListener.reportWidgetResult((LoadResultSink) obj7, (IKSdkBaseLoadedAd) obj5, (AdSession) obj6, str, (String) obj4, (String) obj3, (AdShowCallback) obj, (IKSdkProdWidgetDetailDto) obj2);
            case 1:
                return WidgetAdEventListener.reportWidgetShowed((LoadResultSink) obj7, (IKSdkBaseLoadedAd) obj5, (AdSession) obj6, str, (String) obj4, (String) obj3, (AdShowCallback) obj, (IKSdkProdWidgetDetailDto) obj2);
            default:
                // The argument order follows the second constructor: the context, then arg1 to
                // arg3, then the strings held in loadedAd, controller, arg4 and dto, which are
                // str4 to str7.
                return MediationConfig.buildAdsConfigJson((Context) obj7, str, (String) obj4, (String) obj3, (String) obj5, (String) obj6, (String) obj, (String) obj2);
        }
    }

    /**
     * Fixes kind to 2 and parks str4 to str7 in the fields the other constructor uses for the
     * loaded ad, session, callback and DTO.
     */
    public AdWidgetSupplier(Context context, String str, String str2, String str3, String str4, String str5, String str6, String str7) {
        this.kind = 2;
        this.context = context;
        this.arg1 = str;
        this.arg2 = str2;
        this.arg3 = str3;
        this.loadedAd = str4;
        this.controller = str5;
        this.arg4 = str6;
        this.dto = str7;
    }
}
