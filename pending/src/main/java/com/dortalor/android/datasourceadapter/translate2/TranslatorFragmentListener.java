/*
 * One object implements three single-method listener interfaces and forwards each to a static
 * TranslatorFragment handler: fragment results, window insets and activity results. Only the
 * fragment-result path uses the switcher; the insets and activity-result paths ignore it.
 */
package com.dortalor.android.datasourceadapter.translate2;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;

import com.dortalor.android.datasourceadapter.y1.y1;
import com.dortalor.app.translate_3.presentation.translator.TranslatorFragment;

public final class TranslatorFragmentListener implements com.dortalor.android.datasourceadapter.x2.d0,
        com.dortalor.android.datasourceadapter.g.a, com.dortalor.android.datasourceadapter.y1.v {

    public final int switcher;
    public final TranslatorFragment fragment;

    public TranslatorFragmentListener(TranslatorFragment fragment, int switcher) {
        this.switcher = switcher;
        this.fragment = fragment;
    }

    @Override
    public void x(Bundle bundle, String str) {
        // Switchers 0 and 1 select dedicated handlers, and any other value goes to the second
        // result handler. The key and bundle are passed in the opposite order to this method's
        // parameters.
        switch (this.switcher) {
            case 0:
                TranslatorFragment.onFragmentResultFirst(this.fragment, str, bundle);
                return;
            case 1:
                TranslatorFragment.onFragmentResultKey(this.fragment, str, bundle);
                return;
            default:
                TranslatorFragment.onFragmentResultSecond(this.fragment, str, bundle);
                return;
        }
    }

    @Override
    public y1 E(View view, y1 windowInsetsCompat) {
        // Returns the insets produced by the fragment's handler as this listener's result.
        return TranslatorFragment.applyWindowInsets(this.fragment, view, windowInsetsCompat);
    }

    @Override
    public void onActivityResult(Object obj) {
        // The result object is cast to ActivityResult, so any other type throws
        // ClassCastException.
        TranslatorFragment.handleActivityResult(this.fragment, (ActivityResult) obj);
    }
}
