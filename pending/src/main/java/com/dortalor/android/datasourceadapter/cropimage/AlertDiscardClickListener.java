/*
 * Handles clicks for an AlertDiscardFile dialog, with the action code fixed at construction
 * choosing the behavior. Code 0 only dismisses the dialog, and any other value runs the dialog's
 * discard callback and then dismisses it.
 */
package com.dortalor.android.datasourceadapter.cropimage;

import android.view.View;

import com.dortalor.app.translate_3.presentation.ocr.crop.AlertDiscardFile;

import kotlin.jvm.functions.Function0;

public final class AlertDiscardClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; only 0 is special-cased, and every other value takes the
     * discard path.
     */
    public final int action;
    public final AlertDiscardFile dialog;

    public AlertDiscardClickListener(AlertDiscardFile alertDiscardFile, int action) {
        this.action = action;
        this.dialog = alertDiscardFile;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.dialog.dismiss();
                break;
            default:
                // Runs the discard callback, if any, before closing the dialog.
                AlertDiscardFile alertDiscardFile = this.dialog;
                Function0 onDiscard = alertDiscardFile.onDiscard;
                // onDiscard may be unset, and the dialog is still dismissed in that case.
                if (onDiscard != null) {
                    onDiscard.invoke();
                }
                alertDiscardFile.dismiss();
                break;
        }
    }
}
