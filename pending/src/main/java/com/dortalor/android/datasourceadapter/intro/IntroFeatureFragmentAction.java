/*
 * Adapts a single-argument callback interface to two static handlers on IntroFeatureFragment, so
 * one class can serve both buttons. Each instance is bound to one fragment and one handler when it
 * is constructed.
 */
package com.dortalor.android.datasourceadapter.intro;

import android.view.View;

import com.dortalor.app.translate_3.presentation.intro_feature.IntroFeatureFragment;

// Forwards view clicks to IntroFeatureFragment; the switcher selects the handler.
public final class IntroFeatureFragmentAction implements com.dortalor.android.datasourceadapter.ux.a {


    public final int switcher;
    public final IntroFeatureFragment fragment;

    public IntroFeatureFragmentAction(IntroFeatureFragment fragment, int switcher) {
        this.switcher = switcher;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 picks the skip handler. Every other switcher value, negatives included, falls
        // through to the try handler. The argument is cast to View, so a non-View argument throws
        // ClassCastException.
        switch (this.switcher) {
            case 0:
                return IntroFeatureFragment.onSkipClick(this.fragment, (View) obj);
            default:
                return IntroFeatureFragment.onTryClick(this.fragment, (View) obj);
        }
    }
}
