package com.dortalor.android.datasourceadapter.callbacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
   public final int mode;
   public final View view;

   public VisibilityAnimatorListener(View view, int mode) {
      super();
      this.mode = mode;
      this.view = view;
   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      View target;
      // Mode 0 sets the view GONE, skipping the call if it already is; any other mode makes a
      // non-null view VISIBLE.
      switch (this.mode) {
         case 0:
            target = this.view;
            if (target.getVisibility() != View.GONE) {
               target.setVisibility(View.GONE);
            }

            return;
         default:
            target = this.view;
            if (target != null) {
               target.setVisibility(View.VISIBLE);
            }

      }
   }
}
