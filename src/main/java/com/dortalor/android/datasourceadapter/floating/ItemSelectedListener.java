package com.dortalor.android.datasourceadapter.floating;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.SearchView;

import kotlin.jvm.functions.Function2;
import com.dortalor.android.datasourceadapter.widget.AdShowController;

/**
 * The target's type must match mode: 0 a Function2, 1 a ListPopupWindow, any other a
 * SearchView. A mismatch fails the cast.
 */
public final class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final int mode;
    public final Object target;

    public ItemSelectedListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    private final void onDefaultSelection(AdapterView<?> adapterView) {
    }

    private final void onPopupSelection(AdapterView<?> adapterView) {
    }

    private final void onSearchSelection(AdapterView<?> adapterView) {
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        switch (this.mode) {
            case 0:
                Integer position = Integer.valueOf(i);
                ((Function2) this.target).invoke(position, view);
                break;
            case 1:
                // Position -1 means no item. Only a real position makes the drop-down list show
                // its selection again, and only when that list exists.
                if (i != -1) {
                    ListPopupWindow listPopupWindow = (ListPopupWindow) this.target;
                    AdShowController dropDownListView = listPopupWindow.c;
                    if (dropDownListView != null) {
                        dropDownListView.setListSelectionHidden(false);
                    }
                }
                break;
            default:
                ((SearchView) this.target).q(i);
                break;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        // Nothing happens here in any mode.
        switch (this.mode) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }
}
