/*
 * Turns a click on a DownloadLanguageDialog button into a dialog action, with the type number
 * fixed at construction choosing the branch. Each branch passes the View to f.e, dismisses the
 * dialog and returns o.a.
 */
package com.dortalor.android.datasourceadapter.dialog;

import android.view.View;

import com.dortalor.android.datasourceadapter.dispatch7.DispatchLambda;
import com.dortalor.android.datasourceadapter.gx.o;
import com.dortalor.android.datasourceadapter.u5df.f;
import com.dortalor.app.translate_3.presentation.dialog.DownloadLanguageDialog;

public final class LanguageDialogDismissListener
implements com.dortalor.android.datasourceadapter.ux.a {
    /**
     * Type 0 also runs the dialog's stored callback. Type 1 and any other value only dismiss.
     */
    public final int type;
    public final DownloadLanguageDialog m_dialog;

    public LanguageDialogDismissListener(DownloadLanguageDialog downloadLanguageDialog, int n) {
        this.type = n;
        this.m_dialog = downloadLanguageDialog;
    }

    @Override
    public final Object invoke(Object object) {
        View view = (View)object;
        switch (this.type) {
            case 0: {
                f.e(view, "it");
                this.m_dialog.dismiss();
                DispatchLambda dispatchLambda = this.m_dialog.languageInfo;
                // The callback is optional. When it is present it runs only after the dialog has
                // been dismissed.
                if (dispatchLambda != null) {
                    dispatchLambda.invoke();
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
