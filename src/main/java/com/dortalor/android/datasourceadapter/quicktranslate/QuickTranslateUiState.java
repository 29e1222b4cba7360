/*
 * Immutable value type for the quick translate screen's state: the source and target languages,
 * the config and the GPT flag. It is compared field by field. Changes are made by building a new
 * instance through copy$default, which merges the current fields with new arguments according to a
 * bit mask.
 */
package com.dortalor.android.datasourceadapter.quicktranslate;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.util.Helpers;
import com.dortalor.app.translate_3.domain.model.LanguageModel;
import com.dortalor.app.translate_3.model.QuickTranslateConfigModel;

public final class QuickTranslateUiState {
    public final boolean enableModelGpt;
    public final QuickTranslateConfigModel quickTranslateConfig;
    public final LanguageModel languageFrom;
    public final LanguageModel languageTo;

    /**
     * Only the two languages are checked here, and the config is stored as given. copy$default
     * additionally requires a non-null config.
     */
    public QuickTranslateUiState(LanguageModel languageFrom, LanguageModel languageTo, QuickTranslateConfigModel quickTranslateConfig, boolean enableModelGpt) {
        Intrinsics.checkNotNullParameter(languageFrom, "languageFrom");
        Intrinsics.checkNotNullParameter(languageTo, "languageTo");
        this.languageFrom = languageFrom;
        this.languageTo = languageTo;
        this.quickTranslateConfig = quickTranslateConfig;
        this.enableModelGpt = enableModelGpt;
    }

    /**
     * Each set bit of mask keeps the current field instead of the argument: 1 languageFrom, 2
     * languageTo, 4 config, 8 the flag. For example, mask = 5 keeps languageFrom and the config and
     * takes the new languageTo and flag.
     */
    public static QuickTranslateUiState copy$default(QuickTranslateUiState quickTranslateUiState, LanguageModel languageFrom, LanguageModel languageTo, QuickTranslateConfigModel quickTranslateConfig, boolean enableModelGpt, int mask) {
        if ((mask & 1) != 0) {
            languageFrom = quickTranslateUiState.languageFrom;
        }
        if ((mask & 2) != 0) {
            languageTo = quickTranslateUiState.languageTo;
        }
        if ((mask & 4) != 0) {
            quickTranslateConfig = quickTranslateUiState.quickTranslateConfig;
        }
        if ((mask & 8) != 0) {
            enableModelGpt = quickTranslateUiState.enableModelGpt;
        }
        // Checks run after the mask merge, so a null argument passes when its bit is set. For
        // example, mask = 4 with a null config keeps the current config, which must itself be
        // non-null.
        Intrinsics.checkNotNullParameter(languageFrom, "languageFrom");
        Intrinsics.checkNotNullParameter(languageTo, "languageTo");
        Intrinsics.checkNotNullParameter(quickTranslateConfig, "quickTranslateConfig");
        return new QuickTranslateUiState(languageFrom, languageTo, quickTranslateConfig, enableModelGpt);
    }

    @Override
    public final boolean equals(Object object) {
        // Identity shortcut. The same instance is equal without comparing any fields.
        if (this == object) {
            return true;
        }
        if (!(object instanceof QuickTranslateUiState)) {
            return false;
        }
        QuickTranslateUiState other = (QuickTranslateUiState)object;
        if (!Intrinsics.areEqual(this.languageFrom, other.languageFrom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.languageTo, other.languageTo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quickTranslateConfig, other.quickTranslateConfig)) {
            return false;
        }
        // Fields are compared in constructor order, and the first mismatch returns false.
        return this.enableModelGpt == other.enableModelGpt;
    }

    @Override
    public final int hashCode() {
        // Each running total is multiplied by 31 before the next field is added. The languageTo
        // step goes through Helpers.combineHashModel.
        int n = this.languageFrom.hashCode() * 31;
        int combined = Helpers.combineHashModel(this.languageTo, n, 31);
        int n2 = (this.quickTranslateConfig.hashCode() + combined) * 31;
        return Boolean.hashCode(this.enableModelGpt) + n2;
    }

    @Override
    public final String toString() {
        // Lists all four fields in constructor order, relying on each model's own toString.
        return "QuickTranslateUiState(languageFrom=" + (Object)this.languageFrom + ", languageTo=" + (Object)this.languageTo + ", quickTranslateConfig=" + (Object)this.quickTranslateConfig + ", enableModelGpt=" + this.enableModelGpt + ")";
    }
}
