/*
 * Forwards a view click to one of two static lambdas of StrategyAdsRewardDialog. It passes the
 * dialog and the view and returns the lambda's result.
 */
package com.dortalor.android.datasourceadapter.widget2;

import android.view.View;

import kotlin.jvm.functions.Function1;
import com.dortalor.app.translate_3.presentation.widget.StrategyAdsRewardDialog;

public final class StrategyAdsClickListener implements Function1 {
    public final int type;
    public final StrategyAdsRewardDialog dialog;

    public StrategyAdsClickListener(StrategyAdsRewardDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // Type 0 picks the first lambda. Every other value picks the second.
        switch (type) {
            case 0:
                return StrategyAdsRewardDialog.onCreateView$lambda$0(dialog, (View) obj);
            default:
                return StrategyAdsRewardDialog.onCreateView$lambda$1(dialog, (View) obj);
        }
    }
}
