/*
 * Dispatches a view click to one of eight static click handlers on a
 * BackgroundProcessTextActivity, so one class can serve as every button callback. The mode passed
 * at construction decides which handler runs, and the held activity is passed to that handler
 * together with the clicked view.
 */
package com.dortalor.android.datasourceadapter.background;

import android.view.View;

import com.dortalor.app.translate_3.floating.background.BackgroundProcessTextActivity;

public final class ActivityViewHandler implements com.dortalor.android.datasourceadapter.ux.a {
    public final int mode;
    public final BackgroundProcessTextActivity activity;

    public ActivityViewHandler(BackgroundProcessTextActivity backgroundProcessTextActivity, int i) {
        this.mode = i;
        this.activity = backgroundProcessTextActivity;
    }

    @Override // com.dortalor.android.datasourceadapter.ux.a
    public final Object invoke(Object obj) {
        BackgroundProcessTextActivity backgroundProcessTextActivity = this.activity;
        // Modes 0 through 6 map to the hide, clear, open-app, swap-language, replace-text,
        // settings and text handlers; any other mode, such as 7 or -1, falls through to
        // onActionClick. The argument must be a View or the cast throws ClassCastException.
        switch (this.mode) {
            case 0:
                return BackgroundProcessTextActivity.onHideClick(backgroundProcessTextActivity, (View) obj);
            case 1:
                return BackgroundProcessTextActivity.onClearClick(backgroundProcessTextActivity, (View) obj);
            case 2:
                return BackgroundProcessTextActivity.onOpenAppClick(backgroundProcessTextActivity, (View) obj);
            case 3:
                return BackgroundProcessTextActivity.onSwapLanguageClick(backgroundProcessTextActivity, (View) obj);
            case 4:
                return BackgroundProcessTextActivity.onReplaceTextClick(backgroundProcessTextActivity, (View) obj);
            case 5:
                return BackgroundProcessTextActivity.onSettingsClick(backgroundProcessTextActivity, (View) obj);
            case 6:
                return BackgroundProcessTextActivity.onTextClick(backgroundProcessTextActivity, (View) obj);
            default:
                return BackgroundProcessTextActivity.onActionClick(backgroundProcessTextActivity, (View) obj);
        }
    }
}
