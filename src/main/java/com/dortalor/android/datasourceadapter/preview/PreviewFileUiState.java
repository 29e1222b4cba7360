/*
 * Final pair of source and target languages for the file preview screen, with value equality,
 * hashing and a readable text form.
 */
package com.dortalor.android.datasourceadapter.preview;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.app.translate_3.domain.model.LanguageModel;

public final class PreviewFileUiState {

    public final LanguageModel languageFrom;
    public final LanguageModel languageTo;

    public PreviewFileUiState(LanguageModel languageFrom, LanguageModel languageTo) {
        // Both languages are checked at construction, so a null throws NullPointerException naming
        // the parameter. That check is what lets hashCode call hashCode on both fields directly.
        Intrinsics.checkNotNullParameter(languageFrom, "languageFrom");
        Intrinsics.checkNotNullParameter(languageTo, "languageTo");

        this.languageFrom = languageFrom;
        this.languageTo = languageTo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PreviewFileUiState)) return false;
        PreviewFileUiState that = (PreviewFileUiState)other;
        if (!Intrinsics.areEqual(this.languageFrom, that.languageFrom)) return false;
        if (!Intrinsics.areEqual(this.languageTo, that.languageTo)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int fromHash = this.languageFrom.hashCode();
        int toHash = this.languageTo.hashCode();
        // The result is 31 times the from hash plus the to hash, so swapping the languages usually
        // changes the hash, in line with equals treating order as significant.
        return 31 * fromHash + toHash;
    }

    @Override
    public String toString() {
        // The text form relies on LanguageModel's own toString for both fields.
        return "PreviewFileUiState(languageFrom=" + languageFrom + ", languageTo=" + languageTo + ")";
    }
}
