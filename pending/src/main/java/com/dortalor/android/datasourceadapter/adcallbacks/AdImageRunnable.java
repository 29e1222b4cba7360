/*
 * Wraps a visibility change on one ImageView as a Runnable so it can run later. Kinds 0 and 1 use
 * CollapseBannerCoroutine's makeVisible and makeVisibleSafely, kind 2 uses
 * CollapseBannerLoader.makeVisible, and any other kind uses makeVisibleDelayed.
 */
package com.dortalor.android.datasourceadapter.adcallbacks;

import android.widget.ImageView;

import com.dortalor.sdk.ik_sdk.ads2.CollapseBannerCoroutine;
import com.dortalor.sdk.ik_sdk.ads2.CollapseBannerLoader;

public final class AdImageRunnable implements Runnable {
    // Selects which handler this instance calls.
    public final int kind;
    public final ImageView imageView;

    public AdImageRunnable(ImageView imageView, int i) {
        this.kind = i;
        this.imageView = imageView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                CollapseBannerCoroutine.makeVisible(this.imageView);
                return;
            case 1:
                CollapseBannerCoroutine.makeVisibleSafely(this.imageView);
                return;
            case 2:
                CollapseBannerLoader.makeVisible(this.imageView);
                return;
            default:
                CollapseBannerLoader.makeVisibleDelayed(this.imageView);
                return;
        }
    }
}
