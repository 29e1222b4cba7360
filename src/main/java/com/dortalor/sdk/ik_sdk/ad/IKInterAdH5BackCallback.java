/*
 * Back-press handler that closes IKInterAdH5Activity unless its backBlocked flag is set.
 */
package com.dortalor.sdk.ik_sdk.ad;

import com.dortalor.android.sdk.activity.IKInterAdH5Activity;

public final class IKInterAdH5BackCallback extends androidx.activity.OnBackPressedCallback {
    public final IKInterAdH5Activity activity;

    public IKInterAdH5BackCallback(IKInterAdH5Activity iKInterAdH5Activity) {
        // Enabled from the start, so it takes each back press in place of the default; while
        // blocked, presses are consumed.
        super(true);
        this.activity = iKInterAdH5Activity;
    }

    @Override
    public final void handleOnBackPressed() {
        if (!this.activity.backBlocked) {
            this.activity.finish();
        }
    }
}
