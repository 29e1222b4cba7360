/*
 * Handles clicks on IapQuickTranslateDialog. Action 0 only closes the dialog. Any other action
 * number first runs the presenter function held by the dialog, if there is one, and then closes
 * it. dismissAllowingStateLoss lets the close go through even after the host has saved its
 * instance state, where a plain dismiss would throw.
 */
package com.dortalor.android.datasourceadapter.quicktranslate2;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.app.translate_3.presentation.quick_translate.widget.IapQuickTranslateDialog;

public final class IapDialogClickAction implements Function1 {
    public final int actionId;
    public final IapQuickTranslateDialog dialog;

    public IapDialogClickAction(IapQuickTranslateDialog iapQuickTranslateDialog, int i) {
        this.actionId = i;
        this.dialog = iapQuickTranslateDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0:
                View it = (View) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                this.dialog.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            default:
                View it2 = (View) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                IapQuickTranslateDialog iapQuickTranslateDialog = this.dialog;
                Function0 quickTranslateFragmentSupplier = iapQuickTranslateDialog.getPresenter();
                // The presenter is read at click time and runs before the dismiss is requested; a
                // null presenter skips straight to closing.
                if (quickTranslateFragmentSupplier != null) {
                    quickTranslateFragmentSupplier.invoke();
                }
                iapQuickTranslateDialog.dismissAllowingStateLoss();
                return Unit.INSTANCE;
        }
    }
}
