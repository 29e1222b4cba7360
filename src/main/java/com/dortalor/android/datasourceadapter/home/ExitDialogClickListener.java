/*
 * A click handler for an ExitDialog that receives the clicked View, closes the dialog and returns
 * Unit; action decides whether the dialog's onDismiss callback runs first.
 */
package com.dortalor.android.datasourceadapter.home;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.app.translate_3.presentation.home.ExitDialog;

public final class ExitDialogClickListener implements Function1 {
    public final int action;
    public final ExitDialog dialog;

    public ExitDialogClickListener(ExitDialog exitDialog, int action) {
        this.action = action;
        this.dialog = exitDialog;
    }

    @Override // com.dortalor.android.datasourceadapter.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                ExitDialog exitDialog = this.dialog;
                // Only action 0 runs onDismiss before dismissing, and every other action only
                // dismisses; dismissAllowingStateLoss lets the dismissal go ahead even after the
                // host's state has been saved.
                exitDialog.getOnDismiss().invoke();
                exitDialog.dismissAllowingStateLoss();
                break;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                ExitDialog exitDialog2 = this.dialog;
                exitDialog2.dismissAllowingStateLoss();
                break;
        }
        return Unit.INSTANCE;
    }
}
