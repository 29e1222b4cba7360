/*
 * Supplies one of three lazily built objects for a BackgroundProcessTextActivity, picking the
 * static accessor by the mode fixed at construction.
 */
package com.dortalor.android.datasourceadapter.background;

import com.dortalor.app.translate_3.floating.background.BackgroundProcessTextActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityStateFunction implements Function0 {
    public final int mode;
    public final BackgroundProcessTextActivity activity;

    public ActivityStateFunction(BackgroundProcessTextActivity backgroundProcessTextActivity, int i) {
        this.mode = i;
        this.activity = backgroundProcessTextActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Mode 0 returns the view-model state, 1 the target-language adapter and any other mode
        // the source-language adapter; this class keeps no result, so each invoke calls the
        // accessor again.
        switch (this.mode) {
            case 0:
                return BackgroundProcessTextActivity.lazyViewModelState(this.activity);
            case 1:
                return BackgroundProcessTextActivity.lazyTargetLanguageAdapter(this.activity);
            default:
                return BackgroundProcessTextActivity.lazySourceLanguageAdapter(this.activity);
        }
    }
}
