/*
 * Holds an immutable snapshot of the translator's UI: input and output text, source and target
 * languages, loading, typing and capture flags, an error, the quick-translate mode and two lists
 * of text blocks. New states come from copy$default, which takes a bit mask naming the fields to
 * carry over from an old state, so callers supply only the fields they change. DEFAULT gives the
 * starting values. equals, hashCode and toString cover all fourteen instance fields, so two states
 * with the same values compare equal.
 */
package com.dortalor.android.datasourceadapter.yn;

import com.dortalor.android.datasourceadapter.translatemodel.LanguageModels;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.app.translate_3.domain.model.LanguageModel;
import com.dortalor.app.translate_3.model.QuickTranslateMode;

import java.util.List;

import kotlin.collections.EmptyList;

public final class TranslatorUiState {
    /**
     * Starts with empty input and output, the default source and target languages, no error,
     * isTyping true, timeStamp -1, GENERAL_MODE and empty block lists.
     */
    public static final TranslatorUiState DEFAULT;
    public final boolean isSwapLanguage;
    /**
     * The Translation update in TranslatorDeferredAction sets this to the current time in
     * milliseconds; DEFAULT uses -1.
     */
    public final long timeStamp;
    public final String textInput;
    public final String textOutput;
    public final LanguageModel languageFrom;
    public final LanguageModel languageTo;
    /**
     * The Translation update in TranslatorDeferredAction sets this to false.
     */
    public final boolean isLoading;
    /**
     * Only the constructor can set this flag to true; copy$default can keep it or clear it but has
     * no parameter to raise it.
     */
    public final boolean limitCharacter;
    /**
     * Nullable and null in DEFAULT; hashCode counts null as 0.
     */
    public final Throwable error;
    public final boolean isTyping;
    public final boolean isCapturingScreen;
    public final QuickTranslateMode translationMode;
    /**
     * Both block lists are raw Lists and must be non-null; DEFAULT uses the shared empty list for
     * each.
     */
    public final List textBlocksTranslated;
    public final List textBlocksSelected;

    static {
        // Reading the Companion field makes LanguageModel initialise before the default languages
        // are built below.
        LanguageModel.Companion.getClass();
        DEFAULT = new TranslatorUiState(false, -1L, "", "", LanguageModels.createDefaultSourceLanguage(), LanguageModels.createDefaultTargetLanguage(), false, false, null, true, false, QuickTranslateMode.GENERAL_MODE, EmptyList.INSTANCE, EmptyList.INSTANCE);
    }

    /**
     * Takes every field positionally in declaration order; DEFAULT and copy$default both call it
     * with all fourteen values.
     */
    public TranslatorUiState(
            boolean isSwapLanguage,
            long timeStamp,
            String textInput,
            String textOutput,
            LanguageModel languageFrom,
            LanguageModel languageTo,
            boolean isLoading,
            boolean limitCharacter,
            Throwable error,
            boolean isTyping,
            boolean isCapturingScreen,
            QuickTranslateMode translationMode,
            List textBlocksTranslated,
            List textBlocksSelected
    ) {
        // Only the two languages, the mode and the two lists are checked here; textInput,
        // textOutput and error are not, though copy$default checks both texts.
        Intrinsics.checkNotNullParameter(languageFrom, "languageFrom");
        Intrinsics.checkNotNullParameter(languageTo, "languageTo");
        Intrinsics.checkNotNullParameter(translationMode, "translationMode");
        Intrinsics.checkNotNullParameter(textBlocksTranslated, "textBlocksTranslated");
        Intrinsics.checkNotNullParameter(textBlocksSelected, "textBlocksSelected");
        this.isSwapLanguage = isSwapLanguage;
        this.timeStamp = timeStamp;
        this.textInput = textInput;
        this.textOutput = textOutput;
        this.languageFrom = languageFrom;
        this.languageTo = languageTo;
        this.isLoading = isLoading;
        this.limitCharacter = limitCharacter;
        this.error = error;
        this.isTyping = isTyping;
        this.isCapturingScreen = isCapturingScreen;
        this.translationMode = translationMode;
        this.textBlocksTranslated = textBlocksTranslated;
        this.textBlocksSelected = textBlocksSelected;
    }

    // Each set bit of productType keeps the matching field of uiState; limitCharacter is otherwise reset to false.
    public static TranslatorUiState copy$default(TranslatorUiState uiState, boolean isSwapLanguage, long timeStamp, String textInput, String textOutput, LanguageModel languageFrom, LanguageModel languageTo, boolean isLoading, Throwable error, boolean isTyping, boolean isCapturingScreen, QuickTranslateMode translationMode, List textBlocksTranslated, List textBlocksSelected, int productType) {
        // Bit values by field are 1 isSwapLanguage, 2 timeStamp, 4 textInput, 8 textOutput, 16
        // languageFrom, 32 languageTo, 64 isLoading, 128 limitCharacter, 256 error, 512 isTyping,
        // 1024 isCapturingScreen, 2048 translationMode, 4096 textBlocksTranslated and 8192
        // textBlocksSelected; a full mask of 16383 reproduces uiState.
        boolean newIsSwapLanguage = (productType & 1) != 0 ? uiState.isSwapLanguage : isSwapLanguage;
        long newTimeStamp = (productType & 2) != 0 ? uiState.timeStamp : timeStamp;
        String newTextInput = (productType & 4) != 0 ? uiState.textInput : textInput;
        String newTextOutput = (productType & 8) != 0 ? uiState.textOutput : textOutput;
        LanguageModel newLanguageFrom = (productType & 16) != 0 ? uiState.languageFrom : languageFrom;
        LanguageModel newLanguageTo = (productType & 32) != 0 ? uiState.languageTo : languageTo;
        boolean newIsLoading = (productType & 64) != 0 ? uiState.isLoading : isLoading;
        boolean newLimitCharacter = (productType & 128) != 0 ? uiState.limitCharacter : false;
        Throwable newError = (productType & 256) != 0 ? uiState.error : error;
        boolean newIsTyping = (productType & 512) != 0 ? uiState.isTyping : isTyping;
        boolean newIsCapturingScreen = (productType & 1024) != 0 ? uiState.isCapturingScreen : isCapturingScreen;
        QuickTranslateMode newTranslationMode = (productType & 2048) != 0 ? uiState.translationMode : translationMode;
        List newTextBlocksTranslated = (productType & 4096) != 0 ? uiState.textBlocksTranslated : textBlocksTranslated;
        List newTextBlocksSelected = (productType & 8192) != 0 ? uiState.textBlocksSelected : textBlocksSelected;
        uiState.getClass();
        // The checks run on the chosen values, so null arguments are fine for any field whose bit
        // is set, but a clear bit with a null argument for a checked field throws here.
        Intrinsics.checkNotNullParameter(newTextInput, "textInput");
        Intrinsics.checkNotNullParameter(newTextOutput, "textOutput");
        Intrinsics.checkNotNullParameter(newLanguageFrom, "languageFrom");
        Intrinsics.checkNotNullParameter(newLanguageTo, "languageTo");
        Intrinsics.checkNotNullParameter(newTranslationMode, "translationMode");
        Intrinsics.checkNotNullParameter(newTextBlocksTranslated, "textBlocksTranslated");
        Intrinsics.checkNotNullParameter(newTextBlocksSelected, "textBlocksSelected");
        // Builds a fresh state; uiState itself is never changed.
        return new TranslatorUiState(
                newIsSwapLanguage,
                newTimeStamp,
                newTextInput,
                newTextOutput,
                newLanguageFrom,
                newLanguageTo,
                newIsLoading,
                newLimitCharacter,
                newError,
                newIsTyping,
                newIsCapturingScreen,
                newTranslationMode,
                newTextBlocksTranslated,
                newTextBlocksSelected
        );
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TranslatorUiState)) return false;
        TranslatorUiState otherState = (TranslatorUiState) other;
        // Fields are compared in declaration order and the first difference returns false. Objects
        // go through Intrinsics.areEqual, which also accepts two nulls, while the translationMode
        // enum is compared by identity.
        if (this.isSwapLanguage != otherState.isSwapLanguage) return false;
        if (this.timeStamp != otherState.timeStamp) return false;
        if (!Intrinsics.areEqual(this.textInput, otherState.textInput)) return false;
        if (!Intrinsics.areEqual(this.textOutput, otherState.textOutput)) return false;
        if (!Intrinsics.areEqual(this.languageFrom, otherState.languageFrom)) return false;
        if (!Intrinsics.areEqual(this.languageTo, otherState.languageTo)) return false;
        if (this.isLoading != otherState.isLoading) return false;
        if (this.limitCharacter != otherState.limitCharacter) return false;
        if (!Intrinsics.areEqual(this.error, otherState.error)) return false;
        if (this.isTyping != otherState.isTyping) return false;
        if (this.isCapturingScreen != otherState.isCapturingScreen) return false;
        if (this.translationMode != otherState.translationMode) return false;
        if (!Intrinsics.areEqual(this.textBlocksTranslated, otherState.textBlocksTranslated)) return false;
        if (!Intrinsics.areEqual(this.textBlocksSelected, otherState.textBlocksSelected)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds with multiplier 31 over the same fields that equals compares, in the same order,
        // so equal states hash alike; only error is null-guarded and adds 0 when null.
        int hash = Boolean.hashCode(this.isSwapLanguage);
        hash = hash * 31 + Long.hashCode(this.timeStamp);
        hash = hash * 31 + this.textInput.hashCode();
        hash = hash * 31 + this.textOutput.hashCode();
        hash = hash * 31 + this.languageFrom.hashCode();
        hash = hash * 31 + this.languageTo.hashCode();
        hash = hash * 31 + Boolean.hashCode(this.isLoading);
        hash = hash * 31 + Boolean.hashCode(this.limitCharacter);
        hash = hash * 31 + (this.error == null ? 0 : this.error.hashCode());
        hash = hash * 31 + Boolean.hashCode(this.isTyping);
        hash = hash * 31 + Boolean.hashCode(this.isCapturingScreen);
        hash = hash * 31 + this.translationMode.hashCode();
        hash = hash * 31 + this.textBlocksTranslated.hashCode();
        return hash * 31 + this.textBlocksSelected.hashCode();
    }

    @Override
    public final String toString() {
        // Produces the form TranslatorUiState(isSwapLanguage=false, timeStamp=-1, ...) with every
        // field in declaration order.
        StringBuilder sb = new StringBuilder("TranslatorUiState(isSwapLanguage=");
        sb.append(this.isSwapLanguage);
        sb.append(", timeStamp=");
        sb.append(this.timeStamp);
        sb.append(", textInput=");
        sb.append(this.textInput);
        sb.append(", textOutput=");
        sb.append(this.textOutput);
        sb.append(", languageFrom=");
        sb.append(this.languageFrom);
        sb.append(", languageTo=");
        sb.append(this.languageTo);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", limitCharacter=");
        sb.append(this.limitCharacter);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", isTyping=");
        sb.append(this.isTyping);
        sb.append(", isCapturingScreen=");
        sb.append(this.isCapturingScreen);
        sb.append(", translationMode=");
        sb.append(this.translationMode);
        sb.append(", textBlocksTranslated=");
        sb.append(this.textBlocksTranslated);
        sb.append(", textBlocksSelected=");
        sb.append(this.textBlocksSelected);
        sb.append(")");
        return sb.toString();
    }
}
