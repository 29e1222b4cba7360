/*
 * Turns a click on the delete-confirmation dialog into one of two actions chosen by kind. Kind 0
 * only dismisses the dialog. Any other kind dismisses the dialog and then runs the dialog's
 * callback.
 */
package com.dortalor.android.datasourceadapter.history;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.app.translate_3.presentation.history.ConfirmDeleteHistoryDialog;

public final class ConfirmDeleteClickListener implements kotlin.jvm.functions.Function1 {

    // Selects which click action this instance runs.
    public final int kind;
    public final ConfirmDeleteHistoryDialog dialog;

    public ConfirmDeleteClickListener(ConfirmDeleteHistoryDialog confirmDeleteHistoryDialog, int kind) {
        this.kind = kind;
        this.dialog = confirmDeleteHistoryDialog;
    }

    private final Unit invoke$lambda$1(ConfirmDeleteHistoryDialog target, View it) {
        // Throws if the clicked View is null, which enforces Kotlin's non-null parameter contract.
        Intrinsics.checkNotNullParameter(it, "it");
        target.dismiss();
        return Unit.INSTANCE;
    }

    private final Unit invoke$lambda$0(ConfirmDeleteHistoryDialog target, View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Dismissal comes first, so the callback runs after the dialog has already been asked to
        // close.
        target.dismiss();
        target.getCallback().invoke();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind){
            case 0:
                View view = (View) obj;
                final ConfirmDeleteHistoryDialog confirmDeleteHistoryDialog = dialog;
                return invoke$lambda$1(confirmDeleteHistoryDialog, view);
            // Every kind other than 0 takes this confirm path and triggers the callback.
            default:
                    View view2 = (View) obj;
                final ConfirmDeleteHistoryDialog confirmDeleteHistoryDialog2 = dialog;
                return invoke$lambda$0(confirmDeleteHistoryDialog2, view2);
        }
    }
}
