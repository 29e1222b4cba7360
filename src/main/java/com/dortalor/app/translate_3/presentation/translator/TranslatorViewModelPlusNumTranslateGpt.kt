/*
 * Recomputes the current AI model's usedFreeChatNumber in _modelGptState and copies it into the
 * listAiModel entry with the same id. It then saves both the list and the current model to shared
 * preferences.
 */
package com.dortalor.app.translate_3.presentation.translator

import androidx.lifecycle.viewModelScope
import com.dortalor.app.translate_3.domain.model.ItemAIModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun TranslatorViewModel.plusNumTranslateGPT() {
    viewModelScope.launch {
        // The new used count is used minus free; for example, used 3 and free 5 gives -2.
        _modelGptState.update {oldModelGptState ->
            val currentModel = oldModelGptState.currentAiModel.copy(usedFreeChatNumber = (oldModelGptState.currentAiModel.usedFreeChatNumber - oldModelGptState.currentAiModel.freeChatNumber))
            val newListModel = oldModelGptState.listAiModel.map {model ->
                if(model.id == currentModel.id) {
                    model.copy(usedFreeChatNumber = currentModel.usedFreeChatNumber)
                } else model
            }
            oldModelGptState.copy(
                currentAiModel = currentModel,
                listAiModel = newListModel
            )
        }



        // This reads after update has returned, so both saved values hold the new count.
        val listItemAIModelsJson = _modelGptState.value.listAiModel

        sharePreferenceProvider.save<ItemAIModel>("KEY_LIST_AI_MODEL", listItemAIModelsJson)

        val currentItemAIModelsJson = _modelGptState.value.currentAiModel

        // Edit the preference
        sharePreferenceProvider.save<ItemAIModel>("KEY_CURRENT_AI_MODEL", currentItemAIModelsJson)
    }
}
