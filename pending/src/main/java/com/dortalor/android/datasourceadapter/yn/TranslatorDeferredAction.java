/*
 * Wraps one of two deferred updates to a TranslatorFloatViewModel as a no-argument function that
 * does nothing until invoke is called. Kind 0 reads data as a Translation, writes its text into
 * the view model's UI state and then saves history. Any other kind passes data as a List to
 * applyTranslatedBlocks and returns that call's result.
 */
package com.dortalor.android.datasourceadapter.yn;

import com.dortalor.android.datasourceadapter.flow2.MutableStateSource;
import kotlin.Unit;
import com.dortalor.app.translate_3.domain.model.Translation;
import com.dortalor.app.translate_3.floating.ui.translator.TranslatorFloatViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class TranslatorDeferredAction implements Function0 {
    public final int kind;
    public final TranslatorFloatViewModel viewModel;
    /**
     * Its runtime type must match kind, because invoke casts it without checking; a mismatch
     * throws ClassCastException.
     */
    public final Object data;

    public TranslatorDeferredAction(TranslatorFloatViewModel viewModel, Object data, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                TranslatorFloatViewModel viewModel = this.viewModel;
                MutableStateSource stateSource = viewModel._uiState;
                kotlinx.coroutines.flow.m stateFlow;
                Object value;
                // Retries until the compare-and-set accepts the updated state.
                do {
                    // Mask 16181 leaves the bits for timeStamp, textOutput, isLoading and
                    // limitCharacter clear. The copy therefore gets the current time, the
                    // translated text and false for both flags, and every other field is kept.
                    stateFlow = (kotlinx.coroutines.flow.m) stateSource;
                    value = stateFlow.getValue();
                } while (!stateFlow.h(value, TranslatorUiState.copy$default(
                        (TranslatorUiState) value,
                        false,
                        System.currentTimeMillis(),
                        null,
                        ((Translation) this.data).getTranslatedText(),
                        null, null, false, null, false, false, null, null, null,
                        16181)));

                viewModel.saveHistory();
                return Unit.INSTANCE;

            default:
                TranslatorFloatViewModel viewModel2 = this.viewModel;
                List translatedBlocks = (List) this.data;
                return TranslatorFloatViewModel.applyTranslatedBlocks(viewModel2, translatedBlocks);
        }
    }
}
