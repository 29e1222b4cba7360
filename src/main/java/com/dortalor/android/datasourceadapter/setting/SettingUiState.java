/*
 * Holds an immutable snapshot of the settings screen: the chosen app language, the tone mode and
 * three on/off switches. copy builds a changed instance, taking a field from an existing state
 * wherever the matching mask bit is set. equals, hashCode and toString all cover the same five
 * fields.
 */
package com.dortalor.android.datasourceadapter.setting;


import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.util.Helpers;
import com.dortalor.app.translate_3.data.local.model.AppLanguage;
import com.dortalor.app.translate_3.model.ToneMode;

public final class SettingUiState {
    /**
     * May be null, since the constructor does not check it, and both equals and hashCode tolerate
     * null.
     */
    public final AppLanguage selectLanguage;
    public final ToneMode toneMode;
    public final boolean autoSpeak;
    public final boolean enableTranslateOffline;
    public final boolean enableFloating;

    /**
     * Only toneMode is null-checked, so a state with a null language can be built here.
     */
    public SettingUiState(AppLanguage appLanguage, ToneMode toneMode, boolean autoSpeak, boolean enableTranslateOffline, boolean enableFloating) {
        Intrinsics.checkNotNullParameter(toneMode, "toneMode");
        this.selectLanguage = appLanguage;
        this.toneMode = toneMode;
        this.autoSpeak = autoSpeak;
        this.enableTranslateOffline = enableTranslateOffline;
        this.enableFloating = enableFloating;
    }

    /**
     * Each mask bit (1, 2, 4, 8 and 16, for the fields in declaration order) means the source's
     * value is kept and the argument is ignored. For example, mask 29 (1+4+8+16) keeps every field
     * except toneMode, which comes from the argument.
     */
    public static SettingUiState copy(SettingUiState settingUiState, AppLanguage appLanguage, ToneMode toneMode, boolean autoSpeak, boolean enableTranslateOffline, boolean enableFloating, int mask) {
        if ((mask & 1) != 0) {
            appLanguage = settingUiState.selectLanguage;
        }
        if ((mask & 2) != 0) {
            toneMode = settingUiState.toneMode;
        }
        if ((mask & 4) != 0) {
            autoSpeak = settingUiState.autoSpeak;
        }
        if ((mask & 8) != 0) {
            enableTranslateOffline = settingUiState.enableTranslateOffline;
        }
        if ((mask & 16) != 0) {
            enableFloating = settingUiState.enableFloating;
        }
        // Throws NullPointerException for a null source even when mask is 0 and no field was read
        // from it.
        settingUiState.getClass();
        // Unlike the constructor, this rejects a null language. So copying a state whose
        // selectLanguage is null throws unless bit 1 is clear and a non-null language is passed
        // in.
        Intrinsics.checkNotNullParameter(appLanguage, "selectLanguage");
        Intrinsics.checkNotNullParameter(toneMode, "toneMode");
        return new SettingUiState(appLanguage, toneMode, autoSpeak, enableTranslateOffline, enableFloating);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingUiState)) {
            return false;
        }
        SettingUiState settingUiState = (SettingUiState) obj;
        // The language uses null-tolerant equality, while toneMode below is compared by reference
        // with !=.
        if (!Intrinsics.areEqual(this.selectLanguage, settingUiState.selectLanguage)) {
            return false;
        }
        if (this.toneMode != settingUiState.toneMode) {
            return false;
        }
        if (this.autoSpeak != settingUiState.autoSpeak) {
            return false;
        }
        if (this.enableTranslateOffline != settingUiState.enableTranslateOffline) {
            return false;
        }
        return this.enableFloating == settingUiState.enableFloating;
    }

    @Override
    public final int hashCode() {
        // Requires non-null toneMode, since it is dereferenced; a null selectLanguage hashes as 0.
        // Fields are folded in declaration order with multiplier 31.
        return Boolean.hashCode(this.enableFloating) + Helpers.combineHashBoolean(Helpers.combineHashBoolean((this.toneMode.hashCode() + ((this.selectLanguage == null ? 0 : this.selectLanguage.hashCode()) * 31)) * 31, 31, this.autoSpeak), 31, this.enableTranslateOffline);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SettingUiState(selectLanguage=");
        sb.append(this.selectLanguage);
        sb.append(", toneMode=");
        sb.append(this.toneMode);
        sb.append(", autoSpeak=");
        sb.append(this.autoSpeak);
        sb.append(", enableTranslateOffline=");
        sb.append(this.enableTranslateOffline);
        sb.append(", enableFloating=");
        return Helpers.appendBooleanTo(sb, ")", this.enableFloating);
    }
}
