/*
 * Adapts single-argument Kotlin callbacks to twelve static handlers on TranslateRealTimeFragment,
 * so one class serves every listener that passes a View, String, ItemAIModel or Boolean. The kind
 * fixed at construction picks the handler, and invoke casts its argument to that handler's
 * parameter type and returns whatever the handler returns.
 */
package com.dortalor.android.datasourceadapter.realtime;

import android.view.View;

import com.dortalor.app.translate_3.domain.model.ItemAIModel;
import com.dortalor.app.translate_3.presentation.translator.real_time.TranslateRealTimeFragment;

import kotlin.jvm.functions.Function1;

// One-argument callback of TranslateRealTimeFragment; kind selects which handler runs.
public final class RealTimeFragmentFunction implements Function1 {
    /**
     * 0 to 10 each pick a named case; any other value, negatives included, runs onShareClicked.
     */
    public final int kind;
    public final TranslateRealTimeFragment fragment;

    public RealTimeFragmentFunction(TranslateRealTimeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p) {
        // The argument's type must match the kind: kind 1 given a String throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return TranslateRealTimeFragment.onStartButtonClicked(this.fragment, (View) p);
            case 1:
                return TranslateRealTimeFragment.onModelChosen(this.fragment, (ItemAIModel) p);
            case 2:
                return TranslateRealTimeFragment.onInputCloseClicked(this.fragment, (String) p);
            case 3:
                return TranslateRealTimeFragment.onInputTextSubmitted(this.fragment, (String) p);
            case 4:
                // A null argument throws NullPointerException here when it is unboxed.
                return TranslateRealTimeFragment.onRecognizingChanged(this.fragment, ((Boolean) p).booleanValue());
            case 5:
                return TranslateRealTimeFragment.onPauseClicked(this.fragment, (View) p);
            case 6:
                return TranslateRealTimeFragment.onInputCopyClicked(this.fragment, (String) p);
            case 7:
                return TranslateRealTimeFragment.onInputSpeakClicked(this.fragment, (String) p);
            case 8:
                return TranslateRealTimeFragment.onOutputSpeakClicked(this.fragment, (String) p);
            case 9:
                return TranslateRealTimeFragment.onOutputCopyClicked(this.fragment, (String) p);
            case 10:
                return TranslateRealTimeFragment.onFavoriteClicked(this.fragment, (View) p);
            default:
                return TranslateRealTimeFragment.onShareClicked(this.fragment, (View) p);
        }
    }
}
