/*
 * Waits for the window to gain focus and, if the view is focused at that moment, posts a
 * ViewRunnable built with the view and 1 to the view's message queue.
 */
package com.dortalor.android.datasourceadapter.callbacks;

import android.view.View;
import android.view.ViewTreeObserver;

import com.dortalor.android.datasourceadapter.focus.ViewRunnable;

public final class FocusPostListener implements ViewTreeObserver.OnWindowFocusChangeListener {
   public final View view;

   public FocusPostListener(View view) {
      this.view = view;
   }

   @Override
   public final void onWindowFocusChanged(boolean hasFocus) {
      // A loss of focus does nothing and leaves the listener registered.
      if (hasFocus) {
         View target = this.view;
         if (target.isFocused()) {
            Runnable runnable = new ViewRunnable(target, 1);
            target.post(runnable);
         }

         // Only the first window focus gain is handled.
         target.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
      }

   }
}
