/*
 * Builds a StrategyAdsRewardDialog and stores the chosen ActionStrategyAd in its arguments. It
 * then shows the dialog through the given manager under the tag "StrategyAdsRewardDialog" and
 * returns it so the caller can keep a reference.
 */
package com.dortalor.android.datasourceadapter.widget2;

import androidx.fragment.app.u;

import com.dortalor.android.datasourceadapter.helpers.ExecutorHolder;
import com.dortalor.app.translate_3.extension.ViewUriExt;
import com.dortalor.app.translate_3.presentation.widget.ActionStrategyAd;
import com.dortalor.app.translate_3.presentation.widget.StrategyAdsRewardDialog;

import kotlin.Pair;

public final class StrategyAdsDialogFactory {
    public static StrategyAdsRewardDialog show(u manager, ActionStrategyAd action) {
        StrategyAdsRewardDialog dialog = new StrategyAdsRewardDialog();
        Pair[] pairs = new Pair[1];
        // The enum constant's name is stored as a String rather than its ordinal, so the reader of
        // KEY_ACTION_STRATEGY_AD gets the declared constant name.
        String actionName = action.name();
        pairs[0] = new Pair<>("KEY_ACTION_STRATEGY_AD", actionName);
        dialog.setArguments(ExecutorHolder.bundleOf(pairs));
        ViewUriExt.showDialog(dialog, manager, "StrategyAdsRewardDialog");
        return dialog;
    }
}
