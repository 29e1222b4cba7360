package com.dortalor.android.datasourceadapter.backinvoke;

import android.window.OnBackInvokedCallback;

import com.dortalor.android.sdk.activity.IkmOpenAdActivity;

/**
 * The platform back callback of the SDK's activities; kind tells which one built it. Kind 3, the
 * open-ad activity's, finishes it once its back block is lifted.
 */
public final class BackInvokedListener implements OnBackInvokedCallback {
    public final Object target;
    public final int kind;

    public BackInvokedListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onBackInvoked() {
        if (kind == 3) {
            IkmOpenAdActivity activity = (IkmOpenAdActivity) target;
            if (!activity.backBlocked) {
                activity.finish();
            }
        }
    }
}
