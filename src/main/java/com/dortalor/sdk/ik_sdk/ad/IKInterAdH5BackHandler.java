/*
 * Closes IKInterAdH5Activity on back press, but only while backBlocked is false.
 */
package com.dortalor.sdk.ik_sdk.ad;

public final class IKInterAdH5BackHandler extends androidx.activity.OnBackPressedCallback {
    public final com.dortalor.android.sdk.activity.IKInterAdH5Activity activity;

    public IKInterAdH5BackHandler(com.dortalor.android.sdk.activity.IKInterAdH5Activity iKInterAdH5Activity) {
        // True enables the callback at once; a blocked activity simply ignores the press instead
        // of falling back to default handling.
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
