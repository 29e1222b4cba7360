/*
 * Handles clicks on the two buttons of DrawOverAppDialog. Both close the dialog and then report
 * the choice through the dialog's optional callback: true for action 0, false for any other action
 * number. dismiss() is called before the callback runs.
 */
package com.dortalor.android.datasourceadapter.quicktranslate2;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.app.translate_3.presentation.quick_translate.widget.DrawOverAppDialog;

public final class DrawOverAppClickAction implements Function1 {
    /**
     * 0 reports true; every other value, negative ones included, reports false.
     */
    public final int actionId;
    public final DrawOverAppDialog dialog;

    public DrawOverAppClickAction(DrawOverAppDialog dialog, int actionId) {
        this.actionId = actionId;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0:
                View it = (View) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                DrawOverAppDialog drawOverAppDialog = this.dialog;
                drawOverAppDialog.dismiss();
                Function1 function1 = drawOverAppDialog.getCallback();
                // A dialog without a callback still closes; the choice is simply not reported.
                if (function1 != null) {
                    function1.invoke(true);
                }
                return Unit.INSTANCE;
            default:
                View it2 = (View) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                DrawOverAppDialog drawOverAppDialog2 = this.dialog;
                drawOverAppDialog2.dismiss();
                Function1 function12 = drawOverAppDialog2.getCallback();
                if (function12 != null) {
                    function12.invoke(false);
                }
                return Unit.INSTANCE;
        }
    }
}
