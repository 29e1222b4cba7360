package com.dortalor.android.datasourceadapter.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dortalor.android.datasourceadapter.background.BackgroundProcessTextActivityBase;
import com.dortalor.android.datasourceadapter.hilt.BaseHiltActivity;
import com.dortalor.android.datasourceadapter.un.WatchRewardActivityBase;

/**
 * Injects a Hilt activity once its context is available. kind picks the base: 1 the capture
 * permission activity's, 2 the text popup's, 4 the reward screen's.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final Object activity;
    public final int kind;

    public ContextAvailableListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        switch (this.kind) {
            case 1:
                ((BaseHiltActivity) this.activity).inject();
                return;
            case 2:
                ((BackgroundProcessTextActivityBase) this.activity).inject();
                return;
            default:
                ((WatchRewardActivityBase) this.activity).inject();
        }
    }
}
