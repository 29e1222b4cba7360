/*
 * Routes sixteen different TranslatorFragment callbacks through one Kotlin Function1
 * implementation. The switcher chosen at construction picks which static fragment method receives
 * the argument, and that method's return value becomes the function's result. Each instance binds
 * one fragment and one switcher for its whole life, so a caller creates one instance per callback
 * it registers.
 */
package com.dortalor.android.datasourceadapter.translate2;

import android.view.View;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.app.translate_3.domain.model.ItemAIModel;
import com.dortalor.app.translate_3.domain.model.ai.FeatureAiModel;
import com.dortalor.app.translate_3.presentation.translator.TranslatorFragment;

public final class TranslatorFragmentCallback implements kotlin.jvm.functions.Function1 {


    public final int switcher;
    public final TranslatorFragment fragment;

    public TranslatorFragmentCallback(TranslatorFragment fragment, int switcher) {
        this.switcher = switcher;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        // The argument is cast to the type the chosen handler expects: View, String, ItemAIModel,
        // IKAdError, Boolean or FeatureAiModel. Passing the wrong type for a switcher throws
        // ClassCastException. Values above 14, and negative ones, all reach the feature-AI
        // handler.
        switch (this.switcher) {
            case 0:
                return TranslatorFragment.forwardButtonClick(this.fragment, (View) p0);
            case 1:
                return TranslatorFragment.forwardButtonText(this.fragment, (String) p0);
            case 2:
                return TranslatorFragment.onFavoriteButtonClick(this.fragment, (View) p0);
            case 3:
                return TranslatorFragment.onShareButtonClick(this.fragment, (View) p0);
            case 4:
                return TranslatorFragment.onAiModelChosen(this.fragment, (ItemAIModel) p0);
            case 5:
                return TranslatorFragment.onMicButtonClick(this.fragment, (View) p0);
            case 6:
                return TranslatorFragment.onTranslateButtonClick(this.fragment, (View) p0);
            case 7:
                return TranslatorFragment.forwardAdError(this.fragment, (IKAdError) p0);
            case 8:
                return TranslatorFragment.onAdError(this.fragment, (IKAdError) p0);
            case 9:
                return TranslatorFragment.onInputTextUpdated(this.fragment, (String) p0);
            case 10:
                return TranslatorFragment.onInputTextTyped(this.fragment, (String) p0);
            case 11:
                // Unboxing a null Boolean here throws NullPointerException before the focus
                // handler runs.
                boolean focused = ((Boolean) p0).booleanValue();
                return TranslatorFragment.onInputFocusChanged(this.fragment, focused);
            case 12:
                return TranslatorFragment.onNewTranslateClick(this.fragment, (View) p0);
            case 13:
                return TranslatorFragment.onOutputTextChanged2(this.fragment, (String) p0);
            case 14:
                return TranslatorFragment.onOutputTextChanged(this.fragment, (String) p0);
            default:
                return TranslatorFragment.onFeatureAiChanged(this.fragment, (FeatureAiModel) p0);
        }
    }
}
