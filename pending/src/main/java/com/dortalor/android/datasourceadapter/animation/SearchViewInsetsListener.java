/*
 * Handles window insets for a SearchView through two interfaces. As an InsetsListener it hands the
 * insets to SearchView.e, and as a PaddingInsetsListener it pads view g on the left and right by
 * the side insets; both return the insets they received.
 */
package com.dortalor.android.datasourceadapter.animation;

import android.view.View;

import com.google.android.material.search.SearchView;
import com.dortalor.android.datasourceadapter.internal.PaddingInsetsListener;
import com.dortalor.android.datasourceadapter.internal.RelativePadding;
import com.dortalor.android.datasourceadapter.internal.WindowMetrics;
import com.dortalor.android.datasourceadapter.view.InsetsListener;
import com.dortalor.android.datasourceadapter.view.WindowInsetsCompat;

public final class SearchViewInsetsListener implements PaddingInsetsListener, InsetsListener {
    public final SearchView searchView;

    public SearchViewInsetsListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override // com.dortalor.android.datasourceadapter.view.InsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        SearchView.e(this.searchView, insets);
        return insets;
    }

    @Override // com.dortalor.android.datasourceadapter.internal.PaddingInsetsListener
    public WindowInsetsCompat applyPadding(View v, WindowInsetsCompat insets, RelativePadding initialPadding) {
        SearchView searchView = this.searchView;
        View view = searchView.g;
        boolean isRtl = WindowMetrics.isLayoutRtl(view);
        // Start and end padding are mapped to physical sides by layout direction. In RTL with
        // start 16, end 8, a left inset of 0 and a right inset of 48, the padding becomes left 8
        // and right 64. Top and bottom keep their initial values. Building from initialPadding
        // rather than the current padding stops repeated inset passes from stacking.
        int leftPadding = isRtl ? initialPadding.end : initialPadding.start;
        int rightPadding = isRtl ? initialPadding.start : initialPadding.end;
        view.setPadding(insets.getLeftInset() + leftPadding, initialPadding.top, insets.getRightInset() + rightPadding, initialPadding.bottom);
        return insets;
    }
}
