/*
 * Applies the adjustBounds setting to a child added to the media view when that child is an
 * ImageView. It then clears the media view's hierarchy listener, so only the first added child is
 * handled.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dortalor.android.sdk.widgets.IkmWidgetMediaView;

public final class AdjustBoundsListener implements ViewGroup.OnHierarchyChangeListener {
    public final boolean adjustBounds;
    public final IkmWidgetMediaView mediaView;

    public AdjustBoundsListener(IkmWidgetMediaView mediaView, boolean adjustBounds) {
        this.mediaView = mediaView;
        this.adjustBounds = adjustBounds;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        if (child instanceof ImageView) {
            try {
                ((ImageView) child).setAdjustViewBounds(this.adjustBounds);
            } catch (Throwable e) {
                // A failure in setAdjustViewBounds is swallowed so the listener is still cleared
                // below.
                kotlin.ResultKt.createFailure(e);
            }
        }
        this.mediaView.setOnHierarchyChangeListener(null);
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
    }
}
