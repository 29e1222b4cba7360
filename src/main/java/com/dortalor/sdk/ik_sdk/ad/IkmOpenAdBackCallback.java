/*
 * Back-press handler that finishes IkmOpenAdActivity unless its backBlocked flag is set.
 */
package com.dortalor.sdk.ik_sdk.ad;

import com.dortalor.android.sdk.activity.IkmOpenAdActivity;

public final class IkmOpenAdBackCallback extends androidx.activity.OnBackPressedCallback {
    public final IkmOpenAdActivity activity;

    public IkmOpenAdBackCallback(IkmOpenAdActivity ikmOpenAdActivity) {
        // Enabled on creation, so it intercepts back presses instead of the default behaviour.
        super(true);
        this.activity = ikmOpenAdActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        if (!this.activity.backBlocked) {
            this.activity.finish();
        }
    }
}
