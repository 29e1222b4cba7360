/*
 * Holds the selected source and target languages as an immutable value, with equality and hashing
 * computed field by field.
 */
package com.dortalor.android.datasourceadapter.cropimage;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.app.translate_3.domain.model.LanguageModel;

public final class CropUiState {
    public final LanguageModel languageFrom;
    public final LanguageModel languageTo;

    public CropUiState(LanguageModel languageFrom, LanguageModel languageTo) {
        // Both languages must be non-null, so neither equals nor hashCode needs a null check.
        Intrinsics.checkNotNullParameter(languageFrom, "languageFrom");
        Intrinsics.checkNotNullParameter(languageTo, "languageTo");
        this.languageFrom = languageFrom;
        this.languageTo = languageTo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CropUiState)) {
            return false;
        }
        CropUiState cropUiState = (CropUiState) obj;
        if (Intrinsics.areEqual(this.languageFrom, cropUiState.languageFrom) && Intrinsics.areEqual(this.languageTo, cropUiState.languageTo)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Swapping the two languages usually changes the hash: if from hashes to 1 and to hashes
        // to 2, the result is 2 + 31 = 33, but the swapped pair gives 1 + 62 = 63.
        return this.languageTo.hashCode() + (this.languageFrom.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CropUiState(languageFrom=" + this.languageFrom + ", languageTo=" + this.languageTo + ")";
    }
}
