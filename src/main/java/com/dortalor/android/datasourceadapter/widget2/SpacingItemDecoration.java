/*
 * Adds equal spacing around RecyclerView items. The no-argument constructor fixes the spacing at 8
 * dp, includes the edges and uses vertical orientation, so every item gets 8 dp above and below.
 */
package com.dortalor.android.datasourceadapter.widget2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import android.content.res.Resources;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final boolean includeEdges;
    public final int orientation;

    public SpacingItemDecoration() {
        super();
        // 8 dp becomes pixels through the system display density. For example, density 1.33 gives
        // 10.64, which the cast truncates to 10 px.
        int spacing = (int) (8.0f * Resources.getSystem().getDisplayMetrics().density);
        this.spacing = spacing;
        includeEdges = true;
        orientation = 1;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // Orientation 1 spaces items vertically, anything else horizontally.
        if (this.orientation == 1) {
            if (this.includeEdges) {
                rect.top = this.spacing;
                rect.bottom = this.spacing;
            } else {
                // Without edges only the trailing side is padded, so neighbouring items are one
                // spacing apart. With edges they are two spacings apart, because each item pads
                // both sides.
                rect.top = 0;
                rect.bottom = this.spacing;
            }
        } else if (this.includeEdges) {
            rect.left = this.spacing;
            rect.right = this.spacing;
        } else {
            rect.left = 0;
            rect.right = this.spacing;
        }
    }
}
