/*
 * Immutable snapshot of the dictionary detail screen's state: a loading flag, a favorite flag and
 * a non-null DictionaryModel. New states come from copy, which reuses chosen fields of an existing
 * state. equals and hashCode both use all three fields, so two states holding the same values
 * count as equal.
 */
package com.dortalor.android.datasourceadapter.dictionary2;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.util.Helpers;
import com.dortalor.app.translate_3.domain.model.DictionaryModel;

public final class DetailUiState {
    public final boolean isLoading;

    public final boolean isFavorite;

    public final DictionaryModel dictionary;

    public DetailUiState(boolean isLoading, boolean isFavorite, DictionaryModel dictionary) {
        // Rejects a null dictionary, so every instance holds one and hashCode can call
        // dictionary.hashCode without a null check.
        Intrinsics.checkNotNullParameter(dictionary, "dictionary");
        this.isLoading = isLoading;
        this.isFavorite = isFavorite;
        this.dictionary = dictionary;
    }

    // Bits of mask select which values are taken from state instead of the arguments.
    public static DetailUiState copy(DetailUiState state, boolean isLoading, boolean isFavorite, DictionaryModel dictionary, int mask) {
        // For example, mask 5 (bits 1 and 4) keeps isLoading and dictionary from state and uses
        // only the isFavorite argument; mask 0 uses all three arguments.
        if ((mask & 1) != 0) {
            isLoading = state.isLoading;
        }
        if ((mask & 2) != 0) {
            isFavorite = state.isFavorite;
        }
        if ((mask & 4) != 0) {
            dictionary = state.dictionary;
        }
        // Checked after substitution, so a null dictionary argument is accepted when bit 4 is set.
        Intrinsics.checkNotNullParameter(dictionary, "dictionary");
        return new DetailUiState(isLoading, isFavorite, dictionary);
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DetailUiState)) return false;
        DetailUiState detailUiState = (DetailUiState) obj;
        return this.isLoading == detailUiState.isLoading &&
                this.isFavorite == detailUiState.isFavorite &&
                Intrinsics.areEqual(this.dictionary, detailUiState.dictionary);
    }

    public final int hashCode() {
        // Uses the same three fields that equals compares; Helpers.combineHashBoolean receives
        // isLoading's hash times 31 together with isFavorite.
        return this.dictionary.hashCode() + Helpers.combineHashBoolean(Boolean.hashCode(this.isLoading) * 31, 31, this.isFavorite);
    }

    public final String toString() {
        return "DetailUiState(isLoading=" + this.isLoading + ", isFavorite=" + this.isFavorite + ", dictionary=" + this.dictionary + ")";
    }
}
