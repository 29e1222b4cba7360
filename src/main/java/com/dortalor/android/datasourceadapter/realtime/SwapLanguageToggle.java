/*
 * Sets the speaking indicator of either the translated-output view or the input editor, depending
 * on which side languageCode names, turning it off when progress is exactly 1 and on for any other
 * value.
 */
package com.dortalor.android.datasourceadapter.realtime;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.app.translate_3.presentation.translator.real_time.TranslateRealTimeFragment;
import com.dortalor.app.translate_3.presentation.translator.widget.ViewTranslateComplete;

import kotlin.jvm.functions.Function0;

public final class SwapLanguageToggle implements Function0 {
    /**
     * Only the exact string LANGUAGE_TO selects the output view; any other value, null included,
     * selects edtTranslator.
     */
    public final String languageCode;
    public final TranslateRealTimeFragment fragment;
    /**
     * Fixed at construction, so each instance always applies one state; a different progress needs
     * a new instance.
     */
    public final float progress;

    public SwapLanguageToggle(String languageCode, TranslateRealTimeFragment translateRealTimeFragment, float progress) {
        this.languageCode = languageCode;
        this.fragment = translateRealTimeFragment;
        this.progress = progress;
    }

    // Updates the speaking state of the output view for LANGUAGE_TO, else of the input view.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (Intrinsics.areEqual(this.languageCode, "LANGUAGE_TO")) {
            ViewTranslateComplete viewTranslateComplete = this.fragment.getBinding().vCompleteTranslate;
        }
        TranslateRealTimeFragment translateRealTimeFragment = this.fragment;
        float progress = this.progress;
        // Exact float comparison: 1.0f clears speaking, while 0.99f, 0f or 1.01f all set it, so
        // the caller must pass exactly 1.0f to switch the indicator off.
        if (progress == 1.0f) {
            if (Intrinsics.areEqual(this.languageCode, "LANGUAGE_TO")) {
                translateRealTimeFragment.getBinding().vCompleteTranslate.setSpeakingState(false);
            } else {
                translateRealTimeFragment.getBinding().edtTranslator.setSpeaking(false);
            }
        } else if (Intrinsics.areEqual(this.languageCode, "LANGUAGE_TO")) {
            translateRealTimeFragment.getBinding().vCompleteTranslate.setSpeakingState(true);
        } else {
            translateRealTimeFragment.getBinding().edtTranslator.setSpeaking(true);
        }
        return Unit.INSTANCE;
    }
}
