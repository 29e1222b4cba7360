/*
 * Click action for the translate-file action dialog: kind 0 runs the dialog's primary action and
 * any other kind runs its secondary one, and in both cases the dialog is then dismissed.
 */
package com.dortalor.android.datasourceadapter.lambdas;

import android.view.View;

import com.dortalor.android.datasourceadapter.action.FileActionCallback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.dortalor.app.translate_3.presentation.translator.file.pdf.widget.ActionTranslateFileDialog;

public final class DismissClickListener implements Function1 {
    public final ActionTranslateFileDialog dialog;
    /**
     * 0 selects the primary action; any other value, negative included, selects the secondary
     * action.
     */
    public final int kind;

    public DismissClickListener(ActionTranslateFileDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override // com.dortalor.android.datasourceadapter.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "it");
                FileActionCallback primaryAction = dialog.primaryAction;
                if (primaryAction != null) {
                    primaryAction.invoke();
                }
                // The dialog is dismissed whether or not an action was set, and allowing state
                // loss keeps dismissal from throwing once the host's state has been saved.
                dialog.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "it");
                FileActionCallback secondaryAction = dialog.secondaryAction;
                if (secondaryAction != null) {
                    secondaryAction.invoke();
                }
                dialog.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            }
        }
    }
}
