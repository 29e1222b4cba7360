/*
 * Dispatches the three buttons of RewardDialog as one Function1 chosen by type. Type 0 runs the
 * cancel callback, type 1 the watch-ads callback, and any other value the premium callback. Each
 * path reads its callback from the dialog at click time and runs it only if it is set. It then
 * dismisses the dialog with state loss allowed, so the dialog closes even when no callback is
 * attached.
 */
package com.dortalor.android.datasourceadapter.widget2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import com.dortalor.app.translate_3.presentation.widget.RewardDialog;

public final class RewardClickListener implements Function1 {
    public final int type;
    public final RewardDialog rewardDialog;

    public RewardClickListener(RewardDialog rewardDialog, int type) {
        this.type = type;
        this.rewardDialog = rewardDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is ignored, and only the type decides the path.
        switch (type) {
            case 0:
                {
                    RewardDialog dialog = this.rewardDialog;
                    Function0 translatorFragmentInvoker = dialog.getOnCancelCallback();
                    // A null callback is skipped silently, and the click then only closes the
                    // dialog.
                    if (translatorFragmentInvoker != null) {
                        translatorFragmentInvoker.invoke();
                    }
                    dialog.dismissAllowingStateLoss();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    RewardDialog dialog = this.rewardDialog;
                    Function0 translatorFragmentInvoker = dialog.getOnWatchAdsCallback();
                    if (translatorFragmentInvoker != null) {
                        translatorFragmentInvoker.invoke();
                    }
                    dialog.dismissAllowingStateLoss();
                    return Unit.INSTANCE;
                }
            // Every type other than 0 and 1, not only 2, reaches the premium path.
            default:
                {
                    RewardDialog dialog = this.rewardDialog;
                    Function0 translatorFragmentInvoker = dialog.getOnPremiumCallback();
                    if (translatorFragmentInvoker != null) {
                        translatorFragmentInvoker.invoke();
                    }
                    dialog.dismissAllowingStateLoss();
                    return Unit.INSTANCE;
                }
        }
    }
}
