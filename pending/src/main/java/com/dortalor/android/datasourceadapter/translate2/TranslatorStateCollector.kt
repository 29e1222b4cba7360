package com.dortalor.android.datasourceadapter.translate2

import com.dortalor.app.translate_3.presentation.translator.TranslatorFragment
import kotlinx.coroutines.flow.FlowCollector

/** Hands one of the translator view model's flows to the screen; index picks which flow it is. */
class TranslatorStateCollector(private val fragment: TranslatorFragment, private val index: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (index) {
            0 -> fragment.renderUiState(value as TranslateUiState)
            1 -> fragment.renderEventChannel(value as TranslatorEvent)
            2 -> fragment.handleSelectModelGpt(value as ModelAiState)
            3 -> fragment.handleUILockTranslate(value as Boolean)
            4 -> fragment.handleUIFeatureAi(value as FeatureAiState)
            5 -> fragment.handleUiOfflineMode(value as Boolean)
            6 -> fragment.handleUiHasInternet(value as Boolean)
            else -> fragment.renderPhoneticAndOtherUI(value as PhoneticAndOtherUiState)
        }
    }
}
