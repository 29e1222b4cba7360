/*
 * Clears isShowAlternative in the phonetic-and-other UI state, then sends HideAlternativeEvent on
 * the view model's event channel, in that order.
 */
package com.dortalor.app.translate_3.presentation.translator

import com.dortalor.android.datasourceadapter.translate2.HideAlternativeEvent
import kotlinx.coroutines.flow.update

internal class HandleResultSuccess5(private val model: TranslatorViewModel) {
    suspend fun invoke() {
        model._phoneticAndOtherUiState.update { it.copy(isShowAlternative = false) }
        model.eventChannel.send(HideAlternativeEvent)
    }
}
