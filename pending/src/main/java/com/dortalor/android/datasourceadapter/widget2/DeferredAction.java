/*
 * Wraps a no-argument action in a Function0, and the type given to the constructor decides what
 * invoke() does with it.
 */
package com.dortalor.android.datasourceadapter.widget2;

import kotlin.Unit;
import com.dortalor.app.translate_3.presentation.widget.TutorialView;
import com.dortalor.sdk.ik_sdk.ad_load.FunctionRunner;
import com.dortalor.sdk.ik_sdk.reward.RewardManager;
import com.dortalor.sdk.ik_sdk.reward.RewardedInterstitialManager;

import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {
    public final int type;
    public final Function0 action;

    public DeferredAction(int type, Function0 action) {
        this.type = type;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        Function0 action = this.action;
        switch (type) {
            case 0:
                {
                    int defaultStep = TutorialView.DEFAULT_STEP;
                    // Type 0 runs the action at once on the calling thread and returns Unit
                    // itself.
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                // Types 1 and 2 hand the action and the tag "showAds" to a reward manager's
                // formatLazyMessage and return its result. On these paths this method does not
                // call the action itself.
                return RewardedInterstitialManager.formatLazyMessage("showAds", action);
            case 2:
                return RewardManager.formatLazyMessage("showAds", action);
            // Every type other than 0, 1 or 2 ends here, with the tag "AdjustConfig".
            default:
                return FunctionRunner.formatLazyMessage("AdjustConfig", action);
        }
    }
}
