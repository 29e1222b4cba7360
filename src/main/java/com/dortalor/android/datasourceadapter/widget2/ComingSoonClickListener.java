/*
 * Handles the two buttons of ComingSoonDialog, ignoring the clicked view. Each button logs its own
 * event name through AnalyticsTracker and then dismisses the dialog with state loss allowed.
 */
package com.dortalor.android.datasourceadapter.widget2;

import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.dortalor.app.translate_3.presentation.widget.ComingSoonDialog;

public final class ComingSoonClickListener implements Function1<View, Unit> {
    public final int type;
    public final ComingSoonDialog comingSoonDialog;

    public ComingSoonClickListener(ComingSoonDialog comingSoonDialog, int type) {
        this.type = type;
        this.comingSoonDialog = comingSoonDialog;
    }

    @Override
    public final Unit invoke(View obj) {
        switch (type) {
            case 0:
                // Type 0 logs "dialog_comming_noti", and every other type logs
                // "dialog_comming_ok". Changing these strings changes the event names that are
                // logged.
                AnalyticsTracker.logTranslateFileAction("dialog_comming_noti");
                comingSoonDialog.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            default:
                AnalyticsTracker.logTranslateFileAction("dialog_comming_ok");
                comingSoonDialog.dismissAllowingStateLoss();
                return Unit.INSTANCE;
        }
    }
}
