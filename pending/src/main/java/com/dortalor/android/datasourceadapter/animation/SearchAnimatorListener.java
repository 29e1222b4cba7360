/*
 * Relays animator callbacks to one of two targets, chosen by the constructor. Kind 0 holds a g and
 * passes it one value through g.a at start and another at end. Kind 1 holds a SearchViewHost and
 * settles its state when the animation ends. For kind 1, reverse serves as a cancel marker:
 * onAnimationCancel sets it, and the next onAnimationEnd clears it instead of touching the host.
 */
package com.dortalor.android.datasourceadapter.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.search.g;
import com.dortalor.android.datasourceadapter.views.SearchViewHost;

/** Forwards animator callbacks to its target; {@link #kind} tells which target it holds. */
public final class SearchAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object searchView;
    /**
     * For kind 0 it sets the value order: false gives 1f at start and 0f at end, and true gives
     * the opposite. For kind 1 it starts false.
     */
    public boolean reverse;

    public SearchAnimatorListener(g searchView, boolean reverse) {
      this.kind = 0;
      this.searchView = searchView;
      this.reverse = reverse;
    }

    public SearchAnimatorListener(SearchViewHost host) {
      this.kind = 1;
      this.searchView = host;
      this.reverse = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
      switch (kind) {
        case 1:
          // Remembered so that the following end callback is skipped
          reverse = true;
          return;
        default:
          super.onAnimationCancel(animation);
          return;
      }
    }

    @Override
    public void onAnimationStart(Animator animation) {
      switch (kind) {
        case 0:
          g.a((g) searchView, reverse ? 0f : 1f);
          return;
        default:
          super.onAnimationStart(animation);
          return;
      }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
      switch (kind) {
        case 0: {
          g helper = (g) searchView;
          g.a(helper, reverse ? 1f : 0f);

          ClippableRoundedCornerLayout layout = helper.c;
          layout.a = null;
          layout.b = 0f;
          layout.invalidate();
          return;
        }
        default:
          if (reverse) {
            reverse = false;
          } else {
            SearchViewHost host = (SearchViewHost) searchView;
            // An end value of 0f puts the host back into state 0. Any other value sets
            // animationState 2 and only redraws the host view.
            if (((Float) host.visibilityAnimator.getAnimatedValue()).floatValue() == 0f) {
              host.animationState = 0;
              host.setState(0);
            } else {
              host.animationState = 2;
              host.hostView.invalidate();
            }
          }
          return;
      }
    }
  }
