/*
 * Holds the immutable screen state for the phrase detail list: the phrase models to show and
 * whether a translation is running, with value equality over both fields.
 */
package com.dortalor.android.datasourceadapter.phrasedetail;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.app.translate_3.model.PhraseDetailModel;

import java.util.List;

public final class PhraseDetailUiState {

    public final List<PhraseDetailModel> phraseDetailData;
    public final boolean isTranslating;

    public PhraseDetailUiState(List<PhraseDetailModel> phraseDetailData, boolean isTranslating) {
        // The list must not be null, and a null argument throws at construction.
        Intrinsics.checkNotNullParameter(phraseDetailData, "phraseDetailData");
        this.phraseDetailData = phraseDetailData;
        this.isTranslating = isTranslating;
    }

    /** Copies the state; bit 1 of the mask keeps the data list, bit 2 keeps the translating flag. */
    public static PhraseDetailUiState copy(PhraseDetailUiState phraseDetailUiState, List phraseDetailData, boolean isTranslating, int mask) {
        // For example, copy(state, null, true, 1) keeps state's list and sets isTranslating to
        // true, while mask 0 uses both arguments as given.
        if ((mask & 1) != 0) {
            phraseDetailData = phraseDetailUiState.phraseDetailData;
        }
        boolean translating = (mask & 2) != 0 ? phraseDetailUiState.isTranslating : isTranslating;
        // The null check runs after substitution, so a null list argument throws only when bit 1
        // of the mask is clear.
        Intrinsics.checkNotNullParameter(phraseDetailData, "phraseDetailData");
        return new PhraseDetailUiState(phraseDetailData, translating);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhraseDetailUiState)) {
            return false;
        }
        PhraseDetailUiState phraseDetailUiState = (PhraseDetailUiState) obj;
        return Intrinsics.areEqual(this.phraseDetailData, phraseDetailUiState.phraseDetailData) && this.isTranslating == phraseDetailUiState.isTranslating;
    }

    public int hashCode() {
        // Equals 31 times the list hash plus the flag's hash, which is 1231 for true or 1237 for
        // false. An empty list hashes to 1, so an empty non-translating state gives 31 + 1237 =
        // 1268.
        return Boolean.hashCode(this.isTranslating) + (this.phraseDetailData.hashCode() * 31);
    }

    public String toString() {
        return "PhraseDetailUIState(phraseDetailData=" + this.phraseDetailData + ", isTranslating=" + this.isTranslating + ")";
    }
}
