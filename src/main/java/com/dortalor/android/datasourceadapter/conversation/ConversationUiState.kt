package com.dortalor.android.datasourceadapter.conversation

import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.model.ConversationModel
import com.dortalor.app.translate_3.presentation.conversation.TypeViewConversation
import com.dortalor.app.translate_3.presentation.translator.real_time.TranslateRealTimeUiState.ButtonMicUIState

/**
 * Immutable snapshot of the conversation screen: each mic's state, the two languages, the
 * conversation so far, the chosen layout and the hint under each side; any change is a copy.
 */
data class ConversationUiState(
    val leftBtnMicState: ButtonMicUIState,
    val rightBtnMicState: ButtonMicUIState,
    val leftLanguage: LanguageModel,
    val rightLanguage: LanguageModel,
    val conversations: List<ConversationModel>,
    val typeViewConversation: TypeViewConversation,
    val textDesLayoutBottom: String,
    val textDesLayoutTop: String,
)
