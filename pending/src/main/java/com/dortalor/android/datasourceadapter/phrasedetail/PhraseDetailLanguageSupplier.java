/*
 * Binds a fragment and a LanguageModel into a no-argument callback, so a later call acts on the
 * language captured at construction. The type code chooses among four fragment methods: 0 requests
 * the target language, 1 opens the target, 2 opens the source, and any other value requests the
 * source language.
 */
package com.dortalor.android.datasourceadapter.phrasedetail;

import com.dortalor.app.translate_3.domain.model.LanguageModel;
import com.dortalor.app.translate_3.presentation.phrase.detail.PhraseDetailFragment;

import kotlin.jvm.functions.Function0;

public final class PhraseDetailLanguageSupplier implements Function0 {
    public final int type;
    public final PhraseDetailFragment fragment;
    public final LanguageModel language;

    public PhraseDetailLanguageSupplier(PhraseDetailFragment phraseDetailFragment, LanguageModel languageModel, int i6) {
        this.type = i6;
        this.fragment = phraseDetailFragment;
        this.language = languageModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every branch passes the same stored fragment and language, and only the called method
        // differs.
        switch (this.type) {
            case 0:
                return PhraseDetailFragment.requestTargetLanguage(this.fragment, this.language);
            case 1:
                return PhraseDetailFragment.openTargetLanguage(this.fragment, this.language);
            case 2:
                return PhraseDetailFragment.openSourceLanguage(this.fragment, this.language);
            default:
                return PhraseDetailFragment.requestSourceLanguage(this.fragment, this.language);
        }
    }
}
