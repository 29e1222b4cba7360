package com.dortalor.android.datasourceadapter.conversation;

import com.dortalor.app.translate_3.domain.model.LanguageModel;
import com.dortalor.app.translate_3.presentation.conversation.TypeViewConversation;
import com.dortalor.app.translate_3.presentation.translator.real_time.TranslateRealTimeUiState$ButtonMicUIState;
import com.dortalor.android.datasourceadapter.hashing.StringHashes;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.util.Helpers;

import java.util.List;

/**
 * Immutable snapshot of the conversation screen; any change produces a new instance, as
 * copy$default does.
 */
public final class ConversationUiState {

    public final TranslateRealTimeUiState$ButtonMicUIState leftBtnMicState;

    public final TranslateRealTimeUiState$ButtonMicUIState rightBtnMicState;

    public final LanguageModel leftLanguage;

    public final LanguageModel rightLanguage;

    public final List conversations;

    public final TypeViewConversation typeViewConversation;

    public final String textDesLayoutBottom;

    public final String textDesLayoutTop;

    /**
     * Only conversations and typeViewConversation are checked here, so the mic states, languages
     * and texts can arrive null through this constructor. copy$default also rejects null languages
     * and texts.
     */
    public ConversationUiState(TranslateRealTimeUiState$ButtonMicUIState leftBtnMicState, TranslateRealTimeUiState$ButtonMicUIState rightBtnMicState, LanguageModel leftLanguage, LanguageModel rightLanguage, List conversations, TypeViewConversation typeViewConversation, String textDesLayoutBottom, String textDesLayoutTop) {
        Intrinsics.checkNotNullParameter(conversations, "conversations");
        Intrinsics.checkNotNullParameter(typeViewConversation, "typeViewConversation");
        this.leftBtnMicState = leftBtnMicState;
        this.rightBtnMicState = rightBtnMicState;
        this.leftLanguage = leftLanguage;
        this.rightLanguage = rightLanguage;
        this.conversations = conversations;
        this.typeViewConversation = typeViewConversation;
        this.textDesLayoutBottom = textDesLayoutBottom;
        this.textDesLayoutTop = textDesLayoutTop;
    }

    @Override
    public final String toString() {
        // isTranslating is always printed as false, since the class keeps no such field.
        return "ConversationUiState(isTranslating=false, leftBtnMicState=" + this.leftBtnMicState + ", rightBtnMicState=" + this.rightBtnMicState + ", leftLanguage=" + this.leftLanguage + ", rightLanguage=" + this.rightLanguage + ", conversations=" + this.conversations + ", typeViewConversation=" + this.typeViewConversation + ", textDesLayoutBottom=" + this.textDesLayoutBottom + ", textDesLayoutTop=" + this.textDesLayoutTop + ")";
    }

    @Override
    public final int hashCode() {
        // Fields fold in declaration order, each step multiplied by 31, starting from the hash of
        // the constant false, so hashCode stays in step with equals. Adding or reordering a field
        // means changing both methods.
        return this.textDesLayoutTop.hashCode() + StringHashes.combineHashString((this.typeViewConversation.hashCode() + Helpers.combineHashList(Helpers.combineHashModel(this.rightLanguage, Helpers.combineHashModel(this.leftLanguage, (this.rightBtnMicState.hashCode() + (((Boolean.hashCode(false) * 31) + this.leftBtnMicState.hashCode()) * 31)) * 31, 31), 31), 31, this.conversations)) * 31, 31, this.textDesLayoutBottom);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationUiState)) {
            return false;
        }
        ConversationUiState conversationUiState = (ConversationUiState) obj;
        conversationUiState.getClass();
        // Mic states and typeViewConversation compare by identity. Languages and both texts call
        // equals on this instance's value, so those must be non-null here.
        return this.leftBtnMicState == conversationUiState.leftBtnMicState && this.rightBtnMicState == conversationUiState.rightBtnMicState && this.leftLanguage.equals(conversationUiState.leftLanguage) && this.rightLanguage.equals(conversationUiState.rightLanguage) && Intrinsics.areEqual(this.conversations, conversationUiState.conversations) && this.typeViewConversation == conversationUiState.typeViewConversation && this.textDesLayoutBottom.equals(conversationUiState.textDesLayoutBottom) && this.textDesLayoutTop.equals(conversationUiState.textDesLayoutTop);
    }

    // Each set bit in the mask keeps the current value of the matching field instead of the argument.
    public static ConversationUiState copy$default(ConversationUiState conversationUiState, TranslateRealTimeUiState$ButtonMicUIState buttonMicUIState, TranslateRealTimeUiState$ButtonMicUIState buttonMicUIState2, LanguageModel languageModel, LanguageModel languageModel2, List list, TypeViewConversation typeViewConversation, String str, String str2, int i) {
        // Bit 1 is never tested, so masks start at 2. For example, 509 clears only bit 2 and
        // replaces only leftBtnMicState, while 505 clears bits 2 and 4 and replaces both mic
        // states.
        TranslateRealTimeUiState$ButtonMicUIState buttonMicUIState3 = (i & 2) != 0 ? conversationUiState.leftBtnMicState : buttonMicUIState;
        TranslateRealTimeUiState$ButtonMicUIState buttonMicUIState4 = (i & 4) != 0 ? conversationUiState.rightBtnMicState : buttonMicUIState2;
        LanguageModel languageModel3 = (i & 8) != 0 ? conversationUiState.leftLanguage : languageModel;
        LanguageModel languageModel4 = (i & 16) != 0 ? conversationUiState.rightLanguage : languageModel2;
        List list2 = (i & 32) != 0 ? conversationUiState.conversations : list;
        TypeViewConversation typeViewConversation2 = (i & 64) != 0 ? conversationUiState.typeViewConversation : typeViewConversation;
        String str3 = (i & 128) != 0 ? conversationUiState.textDesLayoutBottom : str;
        String str4 = (i & 256) != 0 ? conversationUiState.textDesLayoutTop : str2;
        // Checks run after defaults are resolved, so a null language or text kept from the current
        // instance fails here too.
        conversationUiState.getClass();
        Intrinsics.checkNotNullParameter(languageModel3, "leftLanguage");
        Intrinsics.checkNotNullParameter(languageModel4, "rightLanguage");
        Intrinsics.checkNotNullParameter(list2, "conversations");
        Intrinsics.checkNotNullParameter(typeViewConversation2, "typeViewConversation");
        Intrinsics.checkNotNullParameter(str3, "textDesLayoutBottom");
        Intrinsics.checkNotNullParameter(str4, "textDesLayoutTop");
        return new ConversationUiState(buttonMicUIState3, buttonMicUIState4, languageModel3, languageModel4, list2, typeViewConversation2, str3, str4);
    }
}
