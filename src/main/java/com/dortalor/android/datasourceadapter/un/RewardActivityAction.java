/*
 * Adapts WatchRewardActivity operations to a Kotlin Function0 chosen by action code. Code 0
 * returns the activity's binding, and any other code finishes the activity and returns Unit.
 */
package com.dortalor.android.datasourceadapter.un;

import kotlin.Unit;
import com.dortalor.app.translate_3.floating.ui.detail.WatchRewardActivity;

import kotlin.jvm.functions.Function0;

public final class RewardActivityAction implements Function0 {
    public final int action;
    public final WatchRewardActivity activity;

    public RewardActivityAction(WatchRewardActivity watchRewardActivity, int action) {
        this.action = action;
        this.activity = watchRewardActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                return this.activity.getBinding();
            // RewardAdListener passes code 1 when the ad fails to load.
            case 1:
                this.activity.finish();
                return Unit.INSTANCE;
            case 2:
                this.activity.finish();
                return Unit.INSTANCE;
            default:
                this.activity.finish();
                return Unit.INSTANCE;
        }
    }
}
