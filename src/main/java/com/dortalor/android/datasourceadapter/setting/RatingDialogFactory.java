/*
 * Creates a new RatingAppDialog and passes it to showDialog with the given FragmentManager and the
 * tag "RatingAppDialog". It returns that same instance to the caller.
 */
package com.dortalor.android.datasourceadapter.setting;

import androidx.fragment.app.FragmentManager;

import com.dortalor.app.translate_3.extension.ViewUriExtKt;
import com.dortalor.app.translate_3.presentation.setting.RatingAppDialog;

public final class RatingDialogFactory {
    public static RatingAppDialog show(FragmentManager host) {
        RatingAppDialog ratingAppDialog = new RatingAppDialog();
        ViewUriExtKt.showDialog(ratingAppDialog, host, "RatingAppDialog");
        return ratingAppDialog;
    }
}
