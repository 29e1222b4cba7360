/*
 * Posted work on a SearchView chosen by kind: 0 focuses field j and shows the soft keyboard, 1
 * takes focus off j and hides it, 2 calls k(), and any other kind calls i(). Both keyboard
 * branches use j's insets controller when flag z is set and a controller exists, and fall back to
 * InputMethodManager otherwise.
 */
package com.dortalor.android.datasourceadapter.animation;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.search.SearchView;
import com.dortalor.android.datasourceadapter.content.ColorUtils;
import com.dortalor.android.datasourceadapter.view.InsetsController;
import com.dortalor.android.datasourceadapter.view.ViewHelper;

public final class SearchViewFocusRunnable implements Runnable {
    public final int kind;
    public final SearchView searchView;

    public SearchViewFocusRunnable(SearchView searchView, int kind) {
        this.kind = kind;
        this.searchView = searchView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SearchView searchView = this.searchView;
                View view = searchView.j;
                if (view.requestFocus()) {
                    // Accessibility event 8 is TYPE_VIEW_FOCUSED, and it is sent only when focus
                    // was granted.
                    view.sendAccessibilityEvent(8);
                }
                if (searchView.z) {
                    InsetsController controller = ViewHelper.getInsetsController(view);
                    if (controller != null) {
                        controller.impl.showIme();
                        return;
                    }
                }
                // Flag 1 is SHOW_IMPLICIT; unlike the hide branch, this fallback has no null check
                // on the manager.
                ColorUtils.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, 1);
                return;
            case 1:
                SearchView searchView2 = this.searchView;
                View view2 = searchView2.j;
                view2.clearFocus();
                View view3 = searchView2.t;
                if (view3 != null) {
                    // Clearing j first and then focusing t makes t the focused view; without t,
                    // Android chooses where focus goes.
                    view3.requestFocus();
                }
                if (searchView2.z) {
                    InsetsController controller2 = ViewHelper.getInsetsController(view2);
                    if (controller2 != null) {
                        controller2.impl.hide(8);
                        return;
                    }
                }
                InputMethodManager inputMethodManager = ColorUtils.getSystemService(view2.getContext(), InputMethodManager.class);
                if (inputMethodManager != null) {
                    // The keyboard is hidden for the window that holds j, using j's token and no
                    // flags.
                    inputMethodManager.hideSoftInputFromWindow(view2.getWindowToken(), 0);
                    return;
                }
                return;
            case 2:
                this.searchView.k();
                return;
            default:
                this.searchView.i();
                return;
        }
    }
}
