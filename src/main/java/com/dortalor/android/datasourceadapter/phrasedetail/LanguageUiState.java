/*
 * Holds the current source and target language pair as a value object. Its equality, hash and text
 * form are all taken from the pair.
 */
package com.dortalor.android.datasourceadapter.phrasedetail;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.app.translate_3.domain.model.LanguageModel;

import kotlin.Pair;

public final class LanguageUiState {

    public final Pair<LanguageModel, LanguageModel> languages;

    public LanguageUiState(Pair<LanguageModel, LanguageModel> pair) {
        this.languages = pair;
    }

    @Override
    public boolean equals(Object obj) {
        // Two states are equal when their pairs are equal by Intrinsics.areEqual, which also
        // treats two null pairs as equal.
        return this == obj || (obj instanceof LanguageUiState && Intrinsics.areEqual(this.languages, ((LanguageUiState) obj).languages));
    }

    public int hashCode() {
        // A null pair throws NullPointerException here.
        return this.languages.hashCode();
    }

    public String toString() {
        return "LanguageUIState(language=" + this.languages + ")";
    }
}
