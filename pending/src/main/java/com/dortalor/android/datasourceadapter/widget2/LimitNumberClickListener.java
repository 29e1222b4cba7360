/*
 * Handles the three buttons of LimitNumberGptDialog as one Function1, with the type picking the
 * button and the argument ignored. Every path dismisses the dialog with state loss allowed. Types
 * other than 0 then report the choice to the parent fragment manager under the key
 * "action_click_callback", in a bundle whose "DATA_SCREEN" entry names the action.
 */
package com.dortalor.android.datasourceadapter.widget2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.dortalor.android.datasourceadapter.helpers.ExecutorHolder;
import com.dortalor.app.translate_3.presentation.widget.LimitNumberGptDialog;

import kotlin.Pair;

public final class LimitNumberClickListener implements Function1 {
    public final int type;
    public final LimitNumberGptDialog limitNumberGptDialog;

    public LimitNumberClickListener(LimitNumberGptDialog limitNumberGptDialog, int type) {
        this.type = type;
        this.limitNumberGptDialog = limitNumberGptDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0:
                // Type 0 only closes the dialog, and nothing is sent to the parent.
                this.limitNumberGptDialog.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            case 1:
                {
                    LimitNumberGptDialog limitNumberGptDialog2 = this.limitNumberGptDialog;
                    limitNumberGptDialog2.dismissAllowingStateLoss();
                    // Type 1 sends ACTION_GET_PREMIUM. Both result paths share one key, so the
                    // receiver can tell them apart only by the DATA_SCREEN value.
                    limitNumberGptDialog2.getParentFragmentManager()
                            .Y(ExecutorHolder.bundleOf(new Pair<>("DATA_SCREEN", "ACTION_GET_PREMIUM")), "action_click_callback");
                    return Unit.INSTANCE;
                }
            // Any type other than 0 or 1 sends ACTION_WATCH_REWARD.
            default:
                {
                    LimitNumberGptDialog limitNumberGptDialog2 = this.limitNumberGptDialog;
                    limitNumberGptDialog2.dismissAllowingStateLoss();
                    limitNumberGptDialog2.getParentFragmentManager()
                            .Y(ExecutorHolder.bundleOf(new Pair<>("DATA_SCREEN", "ACTION_WATCH_REWARD")), "action_click_callback");
                    return Unit.INSTANCE;
                }
        }
    }
}
