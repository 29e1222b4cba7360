/*
 * Animator listener that runs a stored callback when an animation ends and ignores start, repeat
 * and cancel; both kinds behave the same. Because Android's Animator reports onAnimationEnd after
 * onAnimationCancel, the callback also runs when an animation is cancelled.
 */
package com.dortalor.android.datasourceadapter.lambdas;

import android.animation.Animator;

import kotlin.jvm.functions.Function0;

public final class AnimatorEndCallback implements Animator.AnimatorListener {
    /**
     * May be null, in which case an ended animation triggers nothing.
     */
    public final Function0 callback;
    public final int kind;

    public AnimatorEndCallback(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    private final void delegateStartStub(Animator animator) {
    }

    private final void delegateEndStub(Animator animator) {
    }

    private final void delegateCancelStub(Animator animator) {
    }

    private final void delegatePauseStub(Animator animator) {
    }

    private final void delegateResumeStub(Animator animator) {
    }

    private final void delegateRepeatStub(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // kind does not change the outcome here: every value invokes the callback, once for each
        // end notification from the animator.
        switch (kind) {
            case 0:
                if (callback != null) {
                    callback.invoke();
                }
                break;
            default:
                if (callback != null) {
                    callback.invoke();
                }
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (kind) {
            case 0:
                return;
            default:
                return;
        }
    }
}
