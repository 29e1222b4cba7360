/*
 * Creates a SelectModelDialog carrying the given model under "KEY_CURRENT_MODEL" and shows it with
 * the tag "SelectModelDialog", unless the fragment manager already holds a fragment with that tag.
 */
package com.dortalor.android.datasourceadapter.aiexample;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.dortalor.app.translate_3.domain.model.ItemAIModel;
import com.dortalor.app.translate_3.extension.ViewUriExtKt;
import com.dortalor.app.translate_3.presentation.translator.widget.SelectModelDialog;

public final class SelectModelDialogHelper {
    public static SelectModelDialog showSelectModelDialog(FragmentManager fragmentManager, ItemAIModel model) {
        Bundle extras = new Bundle();
        SelectModelDialog selectModelDialog = new SelectModelDialog();
        extras.putParcelable("KEY_CURRENT_MODEL", model);
        selectModelDialog.setArguments(extras);
        // The new dialog is returned even when this check skips showing it, so the caller may
        // receive an instance that is never displayed.
        if (fragmentManager.findFragmentByTag("SelectModelDialog") == null) {
            ViewUriExtKt.showDialog(selectModelDialog, fragmentManager, "SelectModelDialog");
        }
        return selectModelDialog;
    }
}
