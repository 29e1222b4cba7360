/*
 * Handles clicks on RewardQuickTranslateDialog's three buttons, chosen by action number. Action 0
 * only closes the dialog; 1 runs the dialog's primary helper and 2 runs its secondary helper, and
 * each of these then closes the dialog. Helpers are read from the dialog at click time, so the one
 * set last is used.
 */
package com.dortalor.android.datasourceadapter.quicktranslate2;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.app.translate_3.presentation.quick_translate.widget.RewardQuickTranslateDialog;

public final class RewardDialogClickAction implements Function1 {
    /**
     * Values above 1 and negative values all reach the secondary branch.
     */
    public final int actionId;
    public final RewardQuickTranslateDialog dialog;

    public RewardDialogClickAction(RewardQuickTranslateDialog rewardQuickTranslateDialog, int actionId) {
        this.actionId = actionId;
        this.dialog = rewardQuickTranslateDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0:
                View it = (View) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the
                // host's state has been saved.
                this.dialog.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            case 1:
                View it2 = (View) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                RewardQuickTranslateDialog rewardQuickTranslateDialog = this.dialog;
                Function0 primaryHelper = rewardQuickTranslateDialog.getPrimaryHelper();
                // A null helper is skipped and the dialog still closes; the helper always runs
                // before the dismiss is requested.
                if (primaryHelper != null) {
                    primaryHelper.invoke();
                }
                rewardQuickTranslateDialog.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            default:
                View it3 = (View) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                RewardQuickTranslateDialog rewardQuickTranslateDialog2 = this.dialog;
                Function0 secondaryHelper = rewardQuickTranslateDialog2.getSecondaryHelper();
                // Same order as the primary branch: run the helper if present, then close.
                if (secondaryHelper != null) {
                    secondaryHelper.invoke();
                }
                rewardQuickTranslateDialog2.dismissAllowingStateLoss();
                return Unit.INSTANCE;
        }
    }
}
