package com.dortalor.android.datasourceadapter.dialog;

import android.view.View;

import com.dortalor.android.datasourceadapter.gx.o;
import com.dortalor.android.datasourceadapter.u5df.f;
import com.dortalor.app.translate_3.presentation.dialog.SystemErrorDialog;

import kotlin.jvm.functions.Function0;

/**
 * Type 0 dismisses the dialog and then calls its dismissAction when one is set. Every other type
 * only dismisses.
 */
public final class SystemErrorDialogDismissListener implements com.dortalor.android.datasourceadapter.ux.a {
    public final int type;
    public final SystemErrorDialog m_dialog;

    public SystemErrorDialogDismissListener(SystemErrorDialog systemErrorDialog, int n) {
        this.type = n;
        this.m_dialog = systemErrorDialog;
    }

    @Override
    public final Object invoke(Object object) {
        View view = (View)object;
        switch (this.type) {
            case 0: {
                f.e(view, "it");
                this.m_dialog.dismiss();
                // dismissAction is read after dismiss() is called, so whatever the dialog holds at
                // that moment is what runs.
                Function0 function0 = this.m_dialog.dismissAction;
                if (function0 != null) {
                    function0.invoke();
                }
                return o.a;
            }
            case 1: {
                f.e(view, "it");
                this.m_dialog.dismiss();
                return o.a;
            }
            default: {
                f.e(view, "it");
                this.m_dialog.dismiss();
                return o.a;
            }
        }
    }
}
