/*
 * One click listener for three SearchView actions chosen by kind: 0 empties field j and then calls
 * i(), 1 calls k(), and any other kind calls o.j(), but only while the view is neither hidden nor
 * hiding.
 */
package com.dortalor.android.datasourceadapter.animation;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewClickListener implements View.OnClickListener {
    public final int kind;
    public final SearchView searchView;

    public SearchViewClickListener(SearchView searchView, int kind) {
        this.kind = kind;
        this.searchView = searchView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        SearchView searchView = this.searchView;
        switch (this.kind) {
            case 0:
                searchView.j.setText("");
                searchView.i();
                return;
            case 1:
                int i = SearchView.G;
                searchView.k();
                return;
            default:
                int i2 = SearchView.G;
                // Clicks that arrive while C is HIDDEN or HIDING are ignored.
                if (!searchView.C.equals(SearchView.TransitionState.HIDDEN) && !searchView.C.equals(SearchView.TransitionState.HIDING)) {
                    searchView.o.j();
                    return;
                }
                return;
        }
    }
}
