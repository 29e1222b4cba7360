/*
 * Answers each cancellation of an animation it listens to by calling end() on that same animation.
 */
package com.dortalor.android.datasourceadapter.mg;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class CancelEndListener extends AnimatorListenerAdapter {

  @Override
  public final void onAnimationCancel(Animator animation) {
    animation.end();
  }
}
