/*
 * Closes IkmOpenAdActivity on back press only while backBlocked is false.
 */
package com.dortalor.sdk.ik_sdk.ad;

import com.dortalor.android.sdk.activity.IkmOpenAdActivity;

public final class IkmOpenAdBackHandler extends androidx.activity.OnBackPressedCallback {
    public final IkmOpenAdActivity activity;

    public IkmOpenAdBackHandler(IkmOpenAdActivity ikmOpenAdActivity) {
        // True makes the callback active at once; blocked presses are consumed without closing
        // anything.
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
