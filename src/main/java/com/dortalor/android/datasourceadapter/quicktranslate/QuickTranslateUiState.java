package com.dortalor.android.datasourceadapter.quicktranslate;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.util.Helpers;
import com.dortalor.app.translate_3.domain.model.LanguageModel;
import com.dortalor.app.translate_3.model.QuickTranslateConfigModel;

/**
 * Snapshot of the quick-translate screen: both languages, the config and the GPT flag. equals and
 * hashCode cover all four fields.
 */
public final class QuickTranslateUiState {
    public final boolean enableModelGpt;
    public final QuickTranslateConfigModel quickTranslateConfig;
    public final LanguageModel languageFrom;
    public final LanguageModel languageTo;

    public QuickTranslateUiState(LanguageModel languageModel, LanguageModel languageModel2, QuickTranslateConfigModel quickTranslateConfigModel, boolean bl) {
        Intrinsics.checkNotNullParameter(languageModel, "languageFrom");
        Intrinsics.checkNotNullParameter(languageModel2, "languageTo");
        this.languageFrom = languageModel;
        this.languageTo = languageModel2;
        this.quickTranslateConfig = quickTranslateConfigModel;
        this.enableModelGpt = bl;
    }

    /**
     * Each set bit of n keeps the current field instead of the argument: 1 languageFrom, 2
     * languageTo, 4 config, 8 the flag. For example, n = 5 keeps languageFrom and the config and
     * takes the new languageTo and flag.
     */
    public static QuickTranslateUiState copy$default(QuickTranslateUiState quickTranslateUiState, LanguageModel languageModel, LanguageModel languageModel2, QuickTranslateConfigModel quickTranslateConfigModel, boolean bl, int n) {
        if ((n & 1) != 0) {
            languageModel = quickTranslateUiState.languageFrom;
        }
        if ((n & 2) != 0) {
            languageModel2 = quickTranslateUiState.languageTo;
        }
        if ((n & 4) != 0) {
            quickTranslateConfigModel = quickTranslateUiState.quickTranslateConfig;
        }
        if ((n & 8) != 0) {
            bl = quickTranslateUiState.enableModelGpt;
        }
        Intrinsics.checkNotNullParameter(languageModel, "languageFrom");
        Intrinsics.checkNotNullParameter(languageModel2, "languageTo");
        Intrinsics.checkNotNullParameter(quickTranslateConfigModel, "quickTranslateConfig");
        return new QuickTranslateUiState(languageModel, languageModel2, quickTranslateConfigModel, bl);
    }

    @Override
    public final boolean equals(Object object) {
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
        return this.enableModelGpt == other.enableModelGpt;
    }

    @Override
    public final int hashCode() {
        // Fields feed the hash in the same order equals compares them. languageFrom and the config
        // must be non-null, since hashCode is called on each directly.
        int n = this.languageFrom.hashCode() * 31;
        int combined = Helpers.combineHashModel(this.languageTo, n, 31);
        int n2 = (this.quickTranslateConfig.hashCode() + combined) * 31;
        return Boolean.hashCode(this.enableModelGpt) + n2;
    }

    @Override
    public final String toString() {
        return "QuickTranslateUiState(languageFrom=" + (Object)this.languageFrom + ", languageTo=" + (Object)this.languageTo + ", quickTranslateConfig=" + (Object)this.quickTranslateConfig + ", enableModelGpt=" + this.enableModelGpt + ")";
    }
}
