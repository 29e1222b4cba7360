/*
 * Removes a global-layout listener once a layout leaves its window. On detach it unregisters
 * itself from the first layout and takes the layout listener off the second layout's current tree
 * observer. Attach does nothing, so it acts only once it is registered on the first layout.
 */
package com.dortalor.android.datasourceadapter.callbacks;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class AttachDetachListener implements View.OnAttachStateChangeListener {
   public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
   public final ConstraintLayout firstLayout;
   public final ConstraintLayout secondLayout;

   public AttachDetachListener(ConstraintLayout firstLayout, ConstraintLayout secondLayout, ViewTreeObserver.OnGlobalLayoutListener layoutListener) {
      this.firstLayout = firstLayout;
      this.secondLayout = secondLayout;
      this.layoutListener = layoutListener;
   }

   @Override
   public final void onViewAttachedToWindow(View v) {
   }

   @Override
   public final void onViewDetachedFromWindow(View v) {
      this.firstLayout.removeOnAttachStateChangeListener(this);
      this.secondLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
   }
}
