/*
 * Finishes IkmInterAdActivity on back press whenever its backBlocked flag is false.
 */
package com.dortalor.sdk.ik_sdk.ad;

import com.dortalor.android.sdk.activity.IkmInterAdActivity;

public final class IkmInterAdBackHandler extends androidx.activity.OnBackPressedCallback {
    public final IkmInterAdActivity activity;

    public IkmInterAdBackHandler(IkmInterAdActivity ikmInterAdActivity) {
        // Registered enabled, so a blocked activity swallows back presses rather than closing.
        super(true);
        this.activity = ikmInterAdActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        if (!this.activity.backBlocked) {
            this.activity.finish();
        }
    }
}
