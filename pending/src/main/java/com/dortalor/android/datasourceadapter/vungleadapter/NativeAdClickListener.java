/*
 * Click listener bound to one NativeAd. Each click passes that ad and the clicked view to one of
 * two static NativeAd helpers, picked by the variant given at construction.
 */
package com.dortalor.android.datasourceadapter.vungleadapter;

import android.view.View;

import com.vungle.ads.NativeAd;

public final class NativeAdClickListener implements View.OnClickListener {
    public final int variant;
    public final NativeAd nativeAd;

    public NativeAdClickListener(NativeAd nativeAd, int i) {
        this.variant = i;
        this.nativeAd = nativeAd;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 selects NativeAd.b. Every other value, negatives included, selects NativeAd.a.
        switch (this.variant) {
            case 0:
                NativeAd.b(this.nativeAd, view);
                return;
            default:
                NativeAd.a(this.nativeAd, view);
                return;
        }
    }
}
