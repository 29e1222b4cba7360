package com.dortalor.android.datasourceadapter.phrasedetail;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.app.translate_3.model.PhraseDetailModel;

import java.util.List;

public final class PhraseDetailUiState {

    public final List<PhraseDetailModel> phraseDetailData;
    public final boolean isTranslating;

    public PhraseDetailUiState(List<PhraseDetailModel> list, boolean z6) {
        // The list must not be null; both fields take part in equality.
        Intrinsics.checkNotNullParameter(list, "phraseDetailData");
        this.phraseDetailData = list;
        this.isTranslating = z6;
    }

    /** Copies the state; bit 1 of the mask keeps the data list, bit 2 keeps the translating flag. */
    public static PhraseDetailUiState copy(PhraseDetailUiState phraseDetailUiState, List list, boolean z6, int i6) {
        if ((i6 & 1) != 0) {
            list = phraseDetailUiState.phraseDetailData;
        }
        boolean translating = (i6 & 2) != 0 ? phraseDetailUiState.isTranslating : z6;
        Intrinsics.checkNotNullParameter(list, "phraseDetailData");
        return new PhraseDetailUiState(list, translating);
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
        // Hash is the list hash times 31 plus the flag hash: an empty list (hash 1) with true
        // gives 31 + 1231 = 1262.
        return Boolean.hashCode(this.isTranslating) + (this.phraseDetailData.hashCode() * 31);
    }

    public String toString() {
        return "PhraseDetailUIState(phraseDetailData=" + this.phraseDetailData + ", isTranslating=" + this.isTranslating + ")";
    }
}
