/*
 * Lifecycle callback that dismisses the held dialog when the host's onDestroy fires.
 */
package com.dortalor.android.datasourceadapter.callbacks;

import com.dortalor.android.datasourceadapter.factory.DimmedDialog;
import com.dortalor.android.datasourceadapter.lifecycle.LifecycleCallbacks;
import com.dortalor.android.datasourceadapter.lifecycle.LifecycleHost;

public final class DialogDismissOnDestroy implements LifecycleCallbacks {
    public final DimmedDialog dialog;
    // Both kinds dismiss the dialog the same way.
    public final int kind;


    /**
     * Any kind other than 0 takes the default branch in onDestroy.
     */
    public DialogDismissOnDestroy(DimmedDialog dimmedDialog, int i) {
        this.kind = i;
        this.dialog = dimmedDialog;
    }


    @Override
    public final void onDestroy(LifecycleHost owner) {
        switch (this.kind) {
            case 0:
                // Dismiss is called only while the dialog is showing; a dialog that is already
                // hidden is left alone and the method just returns.
                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();
                    return;
                }
                return;
            default:
                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();
                    return;
                }
                return;
        }
    }
}
