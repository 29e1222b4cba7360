/*
 * Bundles a string, an IKAdError and an int kind into a no-argument Function0. The call that kind
 * picks runs only when invoke is called, and invoke returns that call's result unchanged.
 */
package com.dortalor.android.datasourceadapter.hr;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.coroutines.InterPreloadListener;
import com.dortalor.sdk.ik_sdk.ads2.WidgetAdListener;
import com.dortalor.sdk.ik_sdk.ads2.ScreenAdListener;
import com.dortalor.sdk.ik_sdk.ads4.LoadLogListener;

import kotlin.jvm.functions.Function0;

public final class AdErrorDelegate implements Function0 {

    /** Selects which of the bundled calls {@link #invoke()} makes. */
    public final int kind;

    public final String value;

    public final IKAdError error;

    public AdErrorDelegate(String str, IKAdError iKAdError, int i) {
        this.kind = i;
        this.value = str;
        this.error = iKAdError;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only kinds 3, 14 and 18 have their own call. Every other kind, including negative or
        // unknown values, falls to ScreenAdListener.showFailMessage, so a mistyped kind runs that
        // call instead of raising an error.
        switch (this.kind) {
            case 3:
                return LoadLogListener.loadFailMessage(this.value, this.error);
            case 14:
                return InterPreloadListener.failedLogMessage(this.value, this.error);
            case 18:
                return WidgetAdListener.failedLogMessage(this.value, this.error);
            default:
                return ScreenAdListener.showFailMessage(this.value, this.error);
        }
    }
}
