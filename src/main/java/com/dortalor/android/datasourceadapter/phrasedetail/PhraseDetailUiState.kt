package com.dortalor.android.datasourceadapter.phrasedetail

import com.dortalor.app.translate_3.model.PhraseDetailModel

/** The phrase list of the detail screen and whether its translation is running; both fields take part in equality. */
data class PhraseDetailUiState(
    val phraseDetailData: List<PhraseDetailModel>,
    val isTranslating: Boolean
) {
    override fun toString(): String =
        "PhraseDetailUIState(phraseDetailData=$phraseDetailData, isTranslating=$isTranslating)"
}
