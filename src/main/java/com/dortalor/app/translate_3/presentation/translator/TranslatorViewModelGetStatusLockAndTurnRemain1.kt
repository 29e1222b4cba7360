/*
 * Sets the status lock from the remaining turns, unless the current model is TRANSLATE_EXPERT,
 * which always unlocks.
 */
package com.dortalor.app.translate_3.presentation.translator

import com.dortalor.app.translate_3.model.OpenAiModel

internal class TranslatorViewModelGetStatusLockAndTurnRemain1(private val model: TranslatorViewModel) {
    suspend fun invoke() {
        if (model._modelGptState.value.currentAiModel.modelId != OpenAiModel.TRANSLATE_EXPERT.model) {
            val isLock =
                (model.turnsRemaining <= 0)
            model._isStatusLock.value = isLock
        } else {
            model._isStatusLock.value =  false
        }
    }
}
