/*
 * Immutable snapshot of the language screen's state: the list shown, whether a language has been
 * set, and the current selection. copy builds a changed instance from an existing one. equals and
 * hashCode compare all three fields by value, so two states with equal lists and equal selections
 * compare as equal.
 */
package com.dortalor.android.datasourceadapter.uo;

import com.dortalor.android.datasourceadapter.common3.LanguageData;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.app.translate_3.data.local.model.AppLanguage;

import java.util.ArrayList;
import java.util.List;

public final class AppLanguageUiState {
    /**
     * Holds the same list object as LanguageData.LANGUAGES.
     */
    public static final List defaultLanguages = LanguageData.LANGUAGES;
    public final List languages;
    public final boolean isSetLanguage;
    public final AppLanguage currentSelectedLanguage;

    public AppLanguageUiState(List listLanguages, boolean isSetLanguage, AppLanguage currentSelectedLanguage) {
        Intrinsics.checkNotNullParameter(listLanguages, "listLanguages");
        this.languages = listLanguages;
        this.isSetLanguage = isSetLanguage;
        this.currentSelectedLanguage = currentSelectedLanguage;
    }

    // Copy helper: bit 1 keeps the current list, bit 4 keeps the current selection
    public static AppLanguageUiState copy(AppLanguageUiState state, ArrayList listLanguages, AppLanguage currentSelectedLanguage, int mask) {
        // Example: copy(s, null, lang, 1) keeps s's list and uses lang, while copy(s, list, null,
        // 4) uses list and keeps s's selection.
        List list = listLanguages;
        if ((mask & 1) != 0) {
            list = state.languages;
        }
        // isSetLanguage is always taken from state, and no mask bit changes it.
        boolean isSetLanguage = state.isSetLanguage;
        if ((mask & 4) != 0) {
            currentSelectedLanguage = state.currentSelectedLanguage;
        }
        state.getClass();
        Intrinsics.checkNotNullParameter(list, "listLanguages");
        // A selection that is still null after masking throws, so copy never returns a state
        // without a selection, even though the constructor accepts null.
        Intrinsics.checkNotNullParameter(currentSelectedLanguage, "currentSelectedLanguage");
        return new AppLanguageUiState(list, isSetLanguage, currentSelectedLanguage);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppLanguageUiState)) {
            return false;
        }
        AppLanguageUiState appLanguageUiState = (AppLanguageUiState) other;
        if (!this.languages.equals(appLanguageUiState.languages) || this.isSetLanguage != appLanguageUiState.isSetLanguage) {
            return false;
        }
        return Intrinsics.areEqual(this.currentSelectedLanguage, appLanguageUiState.currentSelectedLanguage);
    }

    @Override
    public final int hashCode() {
        // Example: with list hash L, isSetLanguage true (Boolean hash 1231) and selection hash S,
        // the result is S + (L*31 + 1231)*31, with silent int overflow.
        return this.currentSelectedLanguage.hashCode() + (this.languages.hashCode() * 31 + Boolean.hashCode(this.isSetLanguage)) * 31;
    }

    @Override
    public final String toString() {
        return "AppLanguageUiState(listLanguages=" + this.languages + ", isSetLanguage=" + this.isSetLanguage + ", currentSelectedLanguage=" + this.currentSelectedLanguage + ")";
    }
}
