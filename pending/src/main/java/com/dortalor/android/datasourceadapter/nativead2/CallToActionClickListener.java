/*
 * Forwards a click to the call-to-action view of an IkmWALF layout, so a click on whatever view
 * this listener is set on acts as a click on the action view.
 */
package com.dortalor.android.datasourceadapter.nativead2;

import android.view.View;

import com.dortalor.android.sdk.widgets.IkmWALF;

public final class CallToActionClickListener implements View.OnClickListener {
    public final int mode;
    public final IkmWALF layout;

    public CallToActionClickListener(IkmWALF ikmWALF, int i) {
        this.mode = i;
        this.layout = ikmWALF;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every mode, 0, 1 or any other, runs the same steps, so the outcome does not depend on
        // the mode value.
        switch (this.mode) {
            case 0: {
                int sharedValue = IkmWALF.sharedValue;
                IkmWALF ikmWALF = this.layout;
                View callToActionView = ikmWALF.getCallToActionView();
                // getCallToActionView may return null; the click is then dropped with no error.
                // Otherwise performClick runs that view's own click listener, and its boolean
                // result is ignored.
                if (callToActionView != null) {
                    callToActionView.performClick();
                    return;
                }
                return;
            }
            case 1: {
                int sharedValue = IkmWALF.sharedValue;
                IkmWALF ikmWALF = this.layout;
                View callToActionView = ikmWALF.getCallToActionView();
                if (callToActionView != null) {
                    callToActionView.performClick();
                    return;
                }
                return;
            }
            default: {
                int sharedValue = IkmWALF.sharedValue;
                IkmWALF ikmWALF = this.layout;
                View callToActionView = ikmWALF.getCallToActionView();
                if (callToActionView != null) {
                    callToActionView.performClick();
                    return;
                }
                return;
            }
        }
    }
}
