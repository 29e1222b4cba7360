/*
 * Holds one immutable snapshot of the real-time translation screen: loading and recognition flags,
 * the source and translated conversation lists with the text currently spoken and translated, the
 * two languages, the mic button and screen states, and two timestamps. A new state is built either
 * with the constructor or with copy$default, which keeps chosen fields from an existing state and
 * replaces the rest. equals and hashCode cover all fifteen fields, so two snapshots holding the
 * same values count as equal.
 */
package com.dortalor.android.datasourceadapter.realtime;

import com.dortalor.android.datasourceadapter.collections.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.numbers.NumberHelpers;
import com.dortalor.android.datasourceadapter.text.StringHelpers;
import com.dortalor.android.datasourceadapter.util.Helpers;
import com.dortalor.app.translate_3.domain.model.LanguageModel;
import com.dortalor.app.translate_3.presentation.translator.real_time.TranslateRealTimeUiState$ButtonMicUIState;
import com.dortalor.app.translate_3.presentation.translator.real_time.TranslateRealTimeUiState$ScreenState;

import java.util.List;

/**
 * Every field is final and set once in the constructor, so changing the screen means building a
 * new instance, usually through copy$default.
 */
public final class TranslateRealTimeUiState {
    public final boolean isLoading;
    public final boolean isRecognizing;
    public final boolean isFavorite;
    public final boolean isShowTvHint;
    public final boolean isTranslatingOnSwap;
    /**
     * Kept by reference as given, with no copy made here, so a caller that mutates the list also
     * changes what equals, hashCode and toString see.
     */
    public final List conversation;
    public final String speakingText;
    public final List conversationTranslated;
    public final String speakingTranslatedText;
    public final LanguageModel languageFrom;
    public final LanguageModel languageTo;
    public final TranslateRealTimeUiState$ButtonMicUIState btMicState;
    public final TranslateRealTimeUiState$ScreenState screenState;
    /**
     * Both timestamps are compared in equals and folded into hashCode, so two states that differ
     * only in a timestamp are not equal.
     */
    public final long translatedTimeStamp;
    public final long startRecognitionTimeStamp;

    /**
     * Only conversation, conversationTranslated, languageFrom, languageTo and screenState are
     * null-checked; speakingText, speakingTranslatedText and btMicState may be null here.
     */
    public TranslateRealTimeUiState(boolean isLoading, boolean isRecognizing, boolean isFavorite, boolean isShowTvHint, boolean isTranslatingOnSwap, List conversation, String speakingText, List conversationTranslated, String speakingTranslatedText, LanguageModel languageFrom, LanguageModel languageTo, TranslateRealTimeUiState$ButtonMicUIState btMicState, TranslateRealTimeUiState$ScreenState screenState, long translatedTimeStamp, long startRecognitionTimeStamp) {
        Intrinsics.checkNotNullParameter(conversation, "conversation");
        Intrinsics.checkNotNullParameter(conversationTranslated, "conversationTranslated");
        Intrinsics.checkNotNullParameter(languageFrom, "languageFrom");
        Intrinsics.checkNotNullParameter(languageTo, "languageTo");
        Intrinsics.checkNotNullParameter(screenState, "screenState");
        this.isLoading = isLoading;
        this.isRecognizing = isRecognizing;
        this.isFavorite = isFavorite;
        this.isShowTvHint = isShowTvHint;
        this.isTranslatingOnSwap = isTranslatingOnSwap;
        this.conversation = conversation;
        this.speakingText = speakingText;
        this.conversationTranslated = conversationTranslated;
        this.speakingTranslatedText = speakingTranslatedText;
        this.languageFrom = languageFrom;
        this.languageTo = languageTo;
        this.btMicState = btMicState;
        this.screenState = screenState;
        this.translatedTimeStamp = translatedTimeStamp;
        this.startRecognitionTimeStamp = startRecognitionTimeStamp;
    }

    // Copies state, taking each field whose bit is set in mask from state instead of the argument.
    public static TranslateRealTimeUiState copy$default(TranslateRealTimeUiState translateRealTimeUiState, boolean isLoading, boolean isRecognizing, boolean isFavorite, boolean isShowTvHint, boolean isTranslatingOnSwap, List conversation, String speakingText, List conversationTranslated, String speakingTranslatedText, LanguageModel languageFrom, LanguageModel languageTo, TranslateRealTimeUiState$ButtonMicUIState btMicState, TranslateRealTimeUiState$ScreenState screenState, long translatedTimeStamp, long startRecognitionTimeStamp, int mask) {
        // Mask bits follow the parameter order, from 1 for isLoading to 16384 for
        // startRecognitionTimeStamp. Example: mask 32766 sets every bit except 1, so the copy
        // keeps all of the source's fields except isLoading, which comes from the argument; mask 0
        // takes every field from the arguments.
        boolean newIsLoading = (mask & 1) != 0 ? translateRealTimeUiState.isLoading : isLoading;
        boolean newIsRecognizing = (mask & 2) != 0 ? translateRealTimeUiState.isRecognizing : isRecognizing;
        boolean newIsFavorite = (mask & 4) != 0 ? translateRealTimeUiState.isFavorite : isFavorite;
        boolean newIsShowTvHint = (mask & 8) != 0 ? translateRealTimeUiState.isShowTvHint : isShowTvHint;
        boolean newIsTranslatingOnSwap = (mask & 16) != 0 ? translateRealTimeUiState.isTranslatingOnSwap : isTranslatingOnSwap;
        List newConversation = (mask & 32) != 0 ? translateRealTimeUiState.conversation : conversation;
        String newSpeakingText = (mask & 64) != 0 ? translateRealTimeUiState.speakingText : speakingText;
        List newConversationTranslated = (mask & 128) != 0 ? translateRealTimeUiState.conversationTranslated : conversationTranslated;
        String newSpeakingTranslatedText = (mask & 256) != 0 ? translateRealTimeUiState.speakingTranslatedText : speakingTranslatedText;
        LanguageModel newLanguageFrom = (mask & 512) != 0 ? translateRealTimeUiState.languageFrom : languageFrom;
        LanguageModel newLanguageTo = (mask & 1024) != 0 ? translateRealTimeUiState.languageTo : languageTo;
        TranslateRealTimeUiState$ButtonMicUIState newBtMicState = (mask & 2048) != 0 ? translateRealTimeUiState.btMicState : btMicState;
        TranslateRealTimeUiState$ScreenState newScreenState = (mask & 4096) != 0 ? translateRealTimeUiState.screenState : screenState;
        long newTranslatedTimeStamp = (mask & 8192) != 0 ? translateRealTimeUiState.translatedTimeStamp : translatedTimeStamp;
        long newStartRecognitionTimeStamp = (mask & 16384) != 0 ? translateRealTimeUiState.startRecognitionTimeStamp : startRecognitionTimeStamp;
        // With mask 0 no line above reads the source, so this call is what makes a null source
        // fail.
        translateRealTimeUiState.getClass();
        Intrinsics.checkNotNullParameter(newConversation, "conversation");
        // Unlike the constructor, copying rejects a null speakingText or speakingTranslatedText,
        // including one taken from the source through the mask.
        Intrinsics.checkNotNullParameter(newSpeakingText, "speakingText");
        Intrinsics.checkNotNullParameter(newConversationTranslated, "conversationTranslated");
        Intrinsics.checkNotNullParameter(newSpeakingTranslatedText, "speakingTranslatedText");
        Intrinsics.checkNotNullParameter(newLanguageFrom, "languageFrom");
        Intrinsics.checkNotNullParameter(newLanguageTo, "languageTo");
        Intrinsics.checkNotNullParameter(newScreenState, "screenState");
        // Wherever a list's bit is set, the new instance shares that list object with the source,
        // since neither list is copied.
        return new TranslateRealTimeUiState(newIsLoading, newIsRecognizing, newIsFavorite, newIsShowTvHint, newIsTranslatingOnSwap, newConversation, newSpeakingText, newConversationTranslated, newSpeakingTranslatedText, newLanguageFrom, newLanguageTo, newBtMicState, newScreenState, newTranslatedTimeStamp, newStartRecognitionTimeStamp);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and any object of another type are unequal.
        if (!(obj instanceof TranslateRealTimeUiState)) {
            return false;
        }
        TranslateRealTimeUiState translateRealTimeUiState = (TranslateRealTimeUiState) obj;
        // Booleans and timestamps compare with ==, the lists, texts and languages with
        // Intrinsics.areEqual, which accepts nulls and otherwise calls equals, and btMicState and
        // screenState by reference.
        return this.isLoading == translateRealTimeUiState.isLoading && this.isRecognizing == translateRealTimeUiState.isRecognizing && this.isFavorite == translateRealTimeUiState.isFavorite && this.isShowTvHint == translateRealTimeUiState.isShowTvHint && this.isTranslatingOnSwap == translateRealTimeUiState.isTranslatingOnSwap && Intrinsics.areEqual(this.conversation, translateRealTimeUiState.conversation) && Intrinsics.areEqual(this.speakingText, translateRealTimeUiState.speakingText) && Intrinsics.areEqual(this.conversationTranslated, translateRealTimeUiState.conversationTranslated) && Intrinsics.areEqual(this.speakingTranslatedText, translateRealTimeUiState.speakingTranslatedText) && Intrinsics.areEqual(this.languageFrom, translateRealTimeUiState.languageFrom) && Intrinsics.areEqual(this.languageTo, translateRealTimeUiState.languageTo) && this.btMicState == translateRealTimeUiState.btMicState && this.screenState == translateRealTimeUiState.screenState && this.translatedTimeStamp == translateRealTimeUiState.translatedTimeStamp && this.startRecognitionTimeStamp == translateRealTimeUiState.startRecognitionTimeStamp;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, each helper taking the running
        // hash, the multiplier and the next field. Keep the hashed fields a subset of those
        // compared in equals: a field hashed here but not compared there would let equal states
        // hash differently.
        int hash = StringHelpers.combineHashString(Helpers.combineHashList(StringHelpers.combineHashString(Helpers.combineHashList(CollectionUtils.combineHashBoolean(CollectionUtils.combineHashBoolean(CollectionUtils.combineHashBoolean(CollectionUtils.combineHashBoolean(Boolean.hashCode(this.isLoading) * 31, 31, this.isRecognizing), 31, this.isFavorite), 31, this.isShowTvHint), 31, this.isTranslatingOnSwap), 31, this.conversation), 31, this.speakingText), 31, this.conversationTranslated), 31, this.speakingTranslatedText);
        int hashWithFrom = Helpers.combineHashModel(this.languageFrom, hash, 31);
        int hashWithTo = Helpers.combineHashModel(this.languageTo, hashWithFrom, 31);
        // btMicState and screenState add their own hashCode before the next multiply, while the
        // final timestamp is added without a trailing multiply.
        int hashWithMic = (this.btMicState.hashCode() + hashWithTo) * 31;
        int hashWithTimeStamp = NumberHelpers.combineHashLong((this.screenState.hashCode() + hashWithMic) * 31, 31, this.translatedTimeStamp);
        return Long.hashCode(this.startRecognitionTimeStamp) + hashWithTimeStamp;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, including the full conversation lists, so the
        // string grows with the conversation.
        return "TranslateRealTimeUiState(isLoading=" + this.isLoading + ", isRecognizing=" + this.isRecognizing + ", isFavorite=" + this.isFavorite + ", isShowTvHint=" + this.isShowTvHint + ", isTraslatingOnSwap=" + this.isTranslatingOnSwap + ", conversation=" + this.conversation + ", speakingText=" + this.speakingText + ", conversationTranslated=" + this.conversationTranslated + ", speakingTranslatedText=" + this.speakingTranslatedText + ", languageFrom=" + this.languageFrom + ", languageTo=" + this.languageTo + ", btMicState=" + this.btMicState + ", screenState=" + this.screenState + ", translatedTimeStamp=" + this.translatedTimeStamp + ", startRecognitionTimeStamp=" + this.startRecognitionTimeStamp + ")";
    }
}
