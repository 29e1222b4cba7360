/*
 * Returns a fixed event name or log message from one of several ad listeners when invoke is
 * called. Kinds 0 to 7 each map to one source; for example, kind 3 maps to
 * ShowAdFlow.showFailMessage and kind 6 maps to FullScreenAdListener.showedEventName.
 */
package com.dortalor.android.datasourceadapter.adcallbacks;

import com.dortalor.sdk.ik_sdk.ads2.FullScreenAdListener;
import com.dortalor.sdk.ik_sdk.ads2.NativeFullShowCoroutine;
import com.dortalor.sdk.ik_sdk.ads2.PreloadAdListener;
import com.dortalor.sdk.ik_sdk.ads2.ReCallAdListener;
import com.dortalor.sdk.ik_sdk.ads2.RecallAdCoroutine;
import com.dortalor.sdk.ik_sdk.ads2.SdkAdListener;
import com.dortalor.sdk.ik_sdk.ads2.ShowAdFlow;

import kotlin.jvm.functions.Function0;

public final class AdPackSupplier implements Function0 {
    // Selects which supplier this instance calls.
    public final int kind;

    /**
     * Only the kind is stored, so the returned text comes entirely from the static source the kind
     * selects.
     */
    public AdPackSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PreloadAdListener.getOnAdShowedLabel();
            case 1:
                return SdkAdListener.getShowedLabel();
            case 2:
                return SdkAdListener.getOnAdClickLabel();
            case 3:
                return ShowAdFlow.showFailMessage();
            case 4:
                return ReCallAdListener.clickEventName();
            case 5:
                return RecallAdCoroutine.loadFailMessage();
            case 6:
                return FullScreenAdListener.showedEventName();
            case 7:
                return FullScreenAdListener.clickEventName();
            // Kind 8 and every unlisted value return NativeFullShowCoroutine.showFailMessage, so a
            // wrong kind yields that text rather than an error.
            default:
                return NativeFullShowCoroutine.showFailMessage();
        }
    }
}
