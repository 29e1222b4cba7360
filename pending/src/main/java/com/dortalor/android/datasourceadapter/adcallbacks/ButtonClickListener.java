/*
 * Forwards a click to one of five call-to-action handlers, passing both the stored button and the
 * clicked view, which need not be the same view. Kind 0 goes to NativeAdViewFactory, kinds 1 to 3
 * go to NativeAdViewFactory2's tertiary, square and primary handlers, and any other kind goes to
 * NativeAdBinder2.
 */
package com.dortalor.android.datasourceadapter.adcallbacks;

import android.view.View;
import android.widget.Button;

import com.dortalor.sdk.ik_sdk.ads2.NativeAdBinder2;
import com.dortalor.sdk.ik_sdk.ads2.NativeAdViewFactory;
import com.dortalor.sdk.ik_sdk.ads2.NativeAdViewFactory2;

public final class ButtonClickListener implements View.OnClickListener {
    // Selects which handler this instance calls.
    public final int kind;
    public final Button button;

    public ButtonClickListener(Button button, int i) {
        this.kind = i;
        this.button = button;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                NativeAdViewFactory.performButtonClick(this.button, view);
                return;
            case 1:
                NativeAdViewFactory2.onTertiaryCallToActionClick(this.button, view);
                return;
            case 2:
                NativeAdViewFactory2.onSquareCallToActionClick(this.button, view);
                return;
            case 3:
                NativeAdViewFactory2.onPrimaryCallToActionClick(this.button, view);
                return;
            // Kind 4 and any unlisted value land here.
            default:
                NativeAdBinder2.performButtonClick(this.button, view);
                return;
        }
    }
}
