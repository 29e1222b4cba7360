/*
 * Listens for the first child added to an IkmWidgetMediaView, then removes itself. If that child
 * is an ImageView, it is given the adjustViewBounds value chosen at construction. Any error from
 * that setter is caught and dropped.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dortalor.android.sdk.widgets.IkmWidgetMediaView;

import kotlin.ResultKt;

public final class MediaViewHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final IkmWidgetMediaView mediaView;
    public final boolean adjustViewBounds;

    public MediaViewHierarchyListener(IkmWidgetMediaView mediaView, boolean adjustViewBounds) {
        this.mediaView = mediaView;
        this.adjustViewBounds = adjustViewBounds;
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewAdded(View parent, View child) {
        // The listener is removed below whether or not this child is an ImageView. If the first
        // child is some other view, a later ImageView keeps its own bounds setting.
        if (child instanceof ImageView) {
            try {
                ((ImageView) child).setAdjustViewBounds(adjustViewBounds);
            } catch (Throwable e) {
                // A Throwable from the setter is wrapped by createFailure and discarded, so the
                // unregister step still runs.
                ResultKt.createFailure(e);
            }
        }
        // Only the first added child is handled
        this.mediaView.setOnHierarchyChangeListener(null);
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewRemoved(View parent, View child) {
    }
}
