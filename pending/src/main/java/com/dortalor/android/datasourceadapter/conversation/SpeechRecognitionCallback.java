/*
 * Handles the outcome of a speech recognition request on the conversation screen, as a
 * one-argument function whose branch is fixed by kind at construction. On a recognized result it
 * stops listening, resets the mic button state for the selected side and passes the transcript to
 * translateText. On an error it resets both mic buttons, logs the error under the view model's tag
 * and stops listening. The UI state is changed only through a read-build-h retry loop on the view
 * model's _uiState.
 */
package com.dortalor.android.datasourceadapter.conversation;

import com.dortalor.android.datasourceadapter.flow2.MutableStateSource;
import kotlin.jvm.functions.Function1;
import com.dortalor.android.datasourceadapter.logging.Logger2;
import com.dortalor.android.datasourceadapter.logging.LoggerProvider2;
import kotlin.Unit;
import com.dortalor.app.translate_3.domain.model.VoiceRecognizedResult;
import com.dortalor.app.translate_3.presentation.conversation.ConversationViewModel;
import com.dortalor.app.translate_3.presentation.translator.real_time.TranslateRealTimeUiState$ButtonMicUIState;

import kotlinx.coroutines.flow.m;

public final class SpeechRecognitionCallback implements Function1 {
    // 0 handles a recognized result, any other value handles a recognition error
    public final int kind;
    public final ConversationViewModel viewModel;

    public SpeechRecognitionCallback(ConversationViewModel conversationViewModel, int i) {
        this.kind = i;
        this.viewModel = conversationViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        m stateFlow;
        Object current;
        ConversationUiState conversationUiState;
        // A kind other than 0 sends the argument down the error branch, so it must then be a
        // Throwable or the cast fails.
        switch (this.kind) {
            case 0:
                VoiceRecognizedResult speechRc = (VoiceRecognizedResult) obj;
                ConversationViewModel conversationViewModel = this.viewModel;
                // Listening is cleared first, before the UI state is touched and translation
                // starts.
                conversationViewModel.setListening(false);
                MutableStateSource uiStateSource = conversationViewModel._uiState;
                // The loop reads the current value afresh on each pass and repeats while h returns
                // false, so each new state is built from the value read in that same pass.
                do {
                    stateFlow = (m) uiStateSource;
                    current = stateFlow.getValue();
                    conversationUiState = (ConversationUiState) current;
                } while (!stateFlow.h(current, conversationViewModel.isSelectMicLeft ? ConversationUiState.copy$default(conversationUiState, TranslateRealTimeUiState$ButtonMicUIState.INITIAL, null, null, null, null, null, null, null, 509) : ConversationUiState.copy$default(conversationUiState, null, TranslateRealTimeUiState$ButtonMicUIState.INITIAL, null, null, null, null, null, null, 507)));
                // Translation starts only after the mic state has been set back to INITIAL.
                conversationViewModel.translateText(speechRc.getTranscript());
                return Unit.INSTANCE;
            default:
                Throwable error = (Throwable) obj;
                ConversationViewModel conversationViewModel2 = this.viewModel;
                m stateFlow2 = (m) conversationViewModel2._uiState;
                Object value;
                ConversationUiState conversationUiState2;
                TranslateRealTimeUiState$ButtonMicUIState initial;
                do {
                    value = stateFlow2.getValue();
                    conversationUiState2 = (ConversationUiState) value;
                    initial = TranslateRealTimeUiState$ButtonMicUIState.INITIAL;
                } while (!stateFlow2.h(value, ConversationUiState.copy$default(conversationUiState2, initial, initial, null, null, null, null, null, null, 505)));
                Logger2 logger2 = LoggerProvider2.AppLog;
                logger2.tag(conversationViewModel2.TAG);
                logger2.error("startSpeechRecognition: " + error);
                conversationViewModel2.setListening(false);
                return Unit.INSTANCE;
        }
    }
}
