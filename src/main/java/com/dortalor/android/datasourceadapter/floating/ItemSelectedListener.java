/*
 * Adapts AdapterView item selection to a target chosen by mode. Only mode 0 acts: it boxes the
 * selected position and passes it, with the selected View, to the target as a Function2. Other
 * modes, and every mode in onNothingSelected, return without touching the target.
 */
package com.dortalor.android.datasourceadapter.floating;

import android.view.View;
import android.widget.AdapterView;


import kotlin.jvm.functions.Function2;

/**
 * The target's type must match mode: 0 a Function2, 1 a ListPopupWindow, any other a
 * SearchView. A mismatch fails the cast.
 */
public final class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final int mode;
    public final Object target;

    public ItemSelectedListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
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
                // The id argument j is dropped, so the callback sees only position and view.
                // Selecting the third row, for example, gives (2, view).
                Integer position = Integer.valueOf(i);
                ((Function2) this.target).invoke(position, view);
                break;
            default:
                // Modes 1 and 2 (ListPopupWindow, SearchView) wait in ItemSelectedListener.2.java.
                break;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        // Clearing the selection is ignored for every mode, so the target is never told that
        // nothing is selected.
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
