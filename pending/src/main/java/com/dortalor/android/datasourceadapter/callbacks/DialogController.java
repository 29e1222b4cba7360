/*
 * Action whose execute dismisses the wrapped dialog and whose cancel shows it again, so the two
 * calls toggle the same dialog instance.
 */
package com.dortalor.android.datasourceadapter.callbacks;

import com.dortalor.android.datasourceadapter.ads.Action;
import com.dortalor.android.datasourceadapter.factory.DimmedDialog;

public final class DialogController extends Action {
    public final DimmedDialog dialog;


    public DialogController(DimmedDialog dimmedDialog) {
        this.dialog = dimmedDialog;
    }


    @Override
    public final void execute() {
        this.dialog.dismiss();
    }

    @Override
    public final void cancel() {
        this.dialog.show();
    }
}
