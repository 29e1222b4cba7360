/*
 * Immutable pair of source and target LanguageModel values with value-style equality, hashing and
 * text form; a changed state is made through copy$default, which builds a new object and leaves
 * the old one as it was.
 */
package com.dortalor.android.datasourceadapter.home;

import com.dortalor.app.translate_3.domain.model.LanguageModel;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.util.Helpers;

public final class HomeUiState {
    public final LanguageModel languageFrom;
    public final LanguageModel languageTo;

    public HomeUiState(LanguageModel languageFrom, LanguageModel languageTo) {
        Intrinsics.checkNotNullParameter(languageFrom, "languageFrom");
        Intrinsics.checkNotNullParameter(languageTo, "languageTo");
        this.languageFrom = languageFrom;
        this.languageTo = languageTo;
    }

    /**
     * Bit 1 of mask keeps the current languageFrom and bit 2 keeps the current languageTo; mask 3
     * copies both and ignores the arguments, while mask 0 uses both arguments as given.
     */
    public static HomeUiState copy$default(HomeUiState homeUiState, LanguageModel languageFrom, LanguageModel languageTo, int mask) {
        if ((mask & 1) != 0) {
            languageFrom = homeUiState.languageFrom;
        }
        if ((mask & 2) != 0) {
            languageTo = homeUiState.languageTo;
        }
        // Calling getClass makes a null homeUiState throw NullPointerException even when mask is 0
        // and no field is read from it.
        homeUiState.getClass();
        Intrinsics.checkNotNullParameter(languageFrom, "languageFrom");
        Intrinsics.checkNotNullParameter(languageTo, "languageTo");
        return new HomeUiState(languageFrom, languageTo);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeUiState)) {
            return false;
        }
        HomeUiState homeUiState = (HomeUiState) obj;
        return Intrinsics.areEqual(this.languageFrom, homeUiState.languageFrom) && Intrinsics.areEqual(this.languageTo, homeUiState.languageTo);
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(false) adds the same constant to every state, so states whose two
        // languages are equal always hash alike, which matches equals.
        return Boolean.hashCode(false) + (this.languageFrom.hashCode() * 31 + this.languageTo.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        // The text always ends with enableTranslateOffline=false, a fixed literal and not a field.
        return "HomeUiState(languageFrom=" + this.languageFrom + ", languageTo=" + this.languageTo + ", enableTranslateOffline=false)";
    }
}
