/*
 * Builds a text description of an ad placement as a Kotlin no-argument function. The variant fixed
 * at construction picks one of two outputs for the same screen name and format: an inline
 * "screenName=... adsType=..." string, or the text returned by AdHolder.describe.
 */
package com.dortalor.android.datasourceadapter.consentform;

import com.dortalor.android.sdk.data.dto.pub.IKAdFormat;
import com.dortalor.sdk.ik_sdk.ads2.AdHolder;

import kotlin.jvm.functions.Function0;

public final class AdDescriptionSupplier implements Function0 {
    public final int variant;
    public final String screenName;
    public final IKAdFormat adsFormat;

    public AdDescriptionSupplier(String str, IKAdFormat iKAdFormat, int i) {
        this.variant = i;
        this.screenName = str;
        this.adsFormat = iKAdFormat;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 joins the fields directly, so a null screen name or format shows up as "null".
        // Every other value, including negatives, goes to AdHolder.describe.
        switch (this.variant) {
            case 0:
                return "screenName=" + this.screenName + " adsType=" + this.adsFormat;
            default:
                return AdHolder.describe(this.screenName, this.adsFormat);
        }
    }
}
