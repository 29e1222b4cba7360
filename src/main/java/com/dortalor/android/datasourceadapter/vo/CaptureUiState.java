/*
 * Holds the capture screen's data in seven final fields: translation state, the two languages, raw
 * and translated text, and the raw and translated OCR block lists. copy builds the next instance,
 * using a bit mask to pick which fields come from the old state. equals and hashCode cover all
 * seven fields, so snapshots with equal contents compare and hash equal.
 */
package com.dortalor.android.datasourceadapter.vo;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.app.translate_3.domain.model.LanguageModel;
import com.dortalor.app.translate_3.model.StateTranslate;
import com.dortalor.android.datasourceadapter.ocr.TextBlockItem;

import java.util.List;

public final class CaptureUiState {
    public final LanguageModel languageFrom;
    public final LanguageModel languageTo;
    /**
     * Both lists are stored as given, not copied, so later changes to a passed list show up in
     * this state's equals, hashCode and toString.
     */
    public final List<TextBlockItem> rawAnnotationText;
    public final StateTranslate stateTranslate;
    public final String textRaw;
    public final String textTranslated;
    public final List translatedAnnotationText;

    /**
     * The constructor and copy pass every argument except textRaw and textTranslated through
     * checkNotNullParameter.
     */
    public CaptureUiState(StateTranslate stateTranslate, LanguageModel languageFrom, LanguageModel languageTo, String textRaw, String textTranslated, List rawAnnotationText, List translatedAnnotationText) {
        Intrinsics.checkNotNullParameter(stateTranslate, "stateTranslate");
        Intrinsics.checkNotNullParameter(languageFrom, "languageFrom");
        Intrinsics.checkNotNullParameter(languageTo, "languageTo");
        Intrinsics.checkNotNullParameter(rawAnnotationText, "rawAnnotationText");
        Intrinsics.checkNotNullParameter(translatedAnnotationText, "translatedAnnotationText");
        this.stateTranslate = stateTranslate;
        this.languageFrom = languageFrom;
        this.languageTo = languageTo;
        this.textRaw = textRaw;
        this.textTranslated = textTranslated;
        this.rawAnnotationText = rawAnnotationText;
        this.translatedAnnotationText = translatedAnnotationText;
    }

    // Each set bit in mask keeps the matching value of state instead of the given one
    public static CaptureUiState copy(CaptureUiState state, StateTranslate stateTranslate, LanguageModel languageFrom, LanguageModel languageTo, String textRaw, String textTranslated, List rawAnnotationText, List translatedAnnotationText, int mask) {
        // Example: mask 1+2+4+32+64 = 103 keeps the state, both languages and both lists, and
        // takes only textRaw and textTranslated from the arguments. Mask 0 takes every argument,
        // and 127 reproduces state; bits above 64 have no effect.
        StateTranslate newStateTranslate = (mask & 1) != 0 ? state.stateTranslate : stateTranslate;
        LanguageModel newLanguageFrom = (mask & 2) != 0 ? state.languageFrom : languageFrom;
        LanguageModel newLanguageTo = (mask & 4) != 0 ? state.languageTo : languageTo;
        String newTextRaw = (mask & 8) != 0 ? state.textRaw : textRaw;
        String newTextTranslated = (mask & 16) != 0 ? state.textTranslated : textTranslated;
        List newRawAnnotationText = (mask & 32) != 0 ? state.rawAnnotationText : rawAnnotationText;
        List newTranslatedAnnotationText = (mask & 64) != 0 ? state.translatedAnnotationText : translatedAnnotationText;
        // With mask 0 this is the first use of state, so a null state throws NullPointerException
        // here instead of yielding a new instance.
        state.getClass();
        Intrinsics.checkNotNullParameter(newStateTranslate, "stateTranslate");
        Intrinsics.checkNotNullParameter(newLanguageFrom, "languageFrom");
        Intrinsics.checkNotNullParameter(newLanguageTo, "languageTo");
        Intrinsics.checkNotNullParameter(newRawAnnotationText, "rawAnnotationText");
        Intrinsics.checkNotNullParameter(newTranslatedAnnotationText, "translatedAnnotationText");
        return new CaptureUiState(newStateTranslate, newLanguageFrom, newLanguageTo, newTextRaw, newTextTranslated, newRawAnnotationText, newTranslatedAnnotationText);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof rejects null and other types, and because the class is final no subclass can
        // make equality asymmetric.
        if (!(obj instanceof CaptureUiState)) {
            return false;
        }
        CaptureUiState other = (CaptureUiState) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the
        // nullable text fields compare safely and lists compare element by element.
        return Intrinsics.areEqual(this.stateTranslate, other.stateTranslate) && Intrinsics.areEqual(this.languageFrom, other.languageFrom) && Intrinsics.areEqual(this.languageTo, other.languageTo) && Intrinsics.areEqual(this.textRaw, other.textRaw) && Intrinsics.areEqual(this.textTranslated, other.textTranslated) && Intrinsics.areEqual(this.rawAnnotationText, other.rawAnnotationText) && Intrinsics.areEqual(this.translatedAnnotationText, other.translatedAnnotationText);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the same order equals checks them, so equal
        // states get equal hashes.
        int result = this.stateTranslate.hashCode();
        result = result * 31 + this.languageFrom.hashCode();
        result = result * 31 + this.languageTo.hashCode();
        // Objects.hashCode maps a null text to 0, because textRaw and textTranslated are the
        // fields allowed to be null.
        result = result * 31 + java.util.Objects.hashCode(this.textRaw);
        result = result * 31 + java.util.Objects.hashCode(this.textTranslated);
        result = result * 31 + this.rawAnnotationText.hashCode();
        return result * 31 + this.translatedAnnotationText.hashCode();
    }

    @Override
    public final String toString() {
        // Prints every field in constructor order, e.g. CaptureUiState(stateTranslate=…, …,
        // translatedAnnotationText=[…]).
        StringBuilder sb = new StringBuilder("CaptureUiState(stateTranslate=");
        sb.append(this.stateTranslate);
        sb.append(", languageFrom=");
        sb.append(this.languageFrom);
        sb.append(", languageTo=");
        sb.append(this.languageTo);
        sb.append(", textRaw=");
        sb.append(this.textRaw);
        sb.append(", textTranslated=");
        sb.append(this.textTranslated);
        sb.append(", rawAnnotationText=");
        sb.append(this.rawAnnotationText);
        sb.append(", translatedAnnotationText=");
        sb.append(this.translatedAnnotationText);
        sb.append(")");
        return sb.toString();
    }
}
