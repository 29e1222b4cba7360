/*
 * Handles a click on a SystemErrorDialog button, with the type fixed at construction choosing the
 * branch. Every branch rejects a null View through checkNotNullParameter, dismisses the dialog and
 * returns Unit. Type 0 then also runs the dialog's dismiss action when one is set.
 */
package com.dortalor.android.datasourceadapter.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.app.translate_3.presentation.dialog.SystemErrorDialog;

import kotlin.jvm.functions.Function0;

public final class SystemErrorDialogDismissListener implements Function1<View, Unit> {
    /**
     * Only 0 adds the dismiss action. Type 1 and any other value behave the same way.
     */
    public final int type;
    public final SystemErrorDialog m_dialog;

    public SystemErrorDialogDismissListener(SystemErrorDialog systemErrorDialog, int n) {
        this.type = n;
        this.m_dialog = systemErrorDialog;
    }

    @Override
    public final Unit invoke(View view) {
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "it");
                this.m_dialog.dismiss();
                // The action is read after dismiss has been called. It is skipped when the getter
                // returns null.
                Function0 function0 = this.m_dialog.getDismissAction();
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(view, "it");
                this.m_dialog.dismiss();
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "it");
                this.m_dialog.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
