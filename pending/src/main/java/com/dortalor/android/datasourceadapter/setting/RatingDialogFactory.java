package com.dortalor.android.datasourceadapter.setting;

import androidx.fragment.app.u;

import com.dortalor.app.translate_3.extension.ViewUriExt;
import com.dortalor.app.translate_3.presentation.setting.RatingAppDialog;

public final class RatingDialogFactory {
    /**
     * Every call creates and shows a new dialog under the tag "RatingAppDialog" and returns that
     * instance.
     */
    public static RatingAppDialog show(u host) {
        RatingAppDialog ratingAppDialog = new RatingAppDialog();
        ViewUriExt.showDialog(ratingAppDialog, host, "RatingAppDialog");
        return ratingAppDialog;
    }
}
