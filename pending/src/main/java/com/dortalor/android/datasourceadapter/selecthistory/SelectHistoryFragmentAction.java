/*
 * Turns one kind of fragment callback into a Function1 that forwards its argument to a static
 * SelectHistoryFragment handler chosen by mode and returns that handler's result. Mode 0 closes, 1
 * toggles select-all and 2 shows the delete dialog, each given a View. Any other mode treats the
 * argument as a SelectHistoryModel for onItemSelected.
 */
package com.dortalor.android.datasourceadapter.selecthistory;

import android.view.View;

import kotlin.jvm.functions.Function1;
import com.dortalor.app.translate_3.model.SelectHistoryModel;
import com.dortalor.app.translate_3.presentation.select_history.SelectHistoryFragment;

public final class SelectHistoryFragmentAction implements Function1 {
    public final SelectHistoryFragment fragment;
    public final int mode;

    public SelectHistoryFragmentAction(SelectHistoryFragment selectHistoryFragment, int i2) {
        this.mode = i2;
        this.fragment = selectHistoryFragment;
    }

    @Override
    public final Object invoke(Object p) {
        switch (mode) {
            case 0: return SelectHistoryFragment.closeFragment(fragment, (View)p);
            case 1: return SelectHistoryFragment.toggleSelectAll(fragment, (View)p);
            case 2: return SelectHistoryFragment.showDeleteDialog(fragment, (View)p);
            // The casts throw ClassCastException when the argument's type does not match the mode.
            default: return SelectHistoryFragment.onItemSelected(fragment, (SelectHistoryModel) p);
        }
    }
}
