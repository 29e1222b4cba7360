/*
 * Counts one more use of the current AI model's free chats. The new count goes into state on both
 * the current model and the matching entry in the model list, and then both are saved as Moshi
 * JSON in shared preferences. Saving happens after the state update and reads
 * _modelGptState.value, so the stored JSON already holds the new count.
 */
package com.dortalor.app.translate_3.presentation.translator

import androidx.core.content.edit
import com.dortalor.app.translate_3.domain.model.ItemAIModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import kotlinx.coroutines.flow.update

internal suspend fun TranslatorViewModel.countNumberTranslateSave() {
    _modelGptState.update {
        // Example: a usedFreeChatNumber of 2 becomes 3 here, and that 3 is copied to the list.
        val updatedItem =
            it.currentAiModel.copy(usedFreeChatNumber = it.currentAiModel.usedFreeChatNumber + 1)
        it.copy(
            currentAiModel = updatedItem,
            listAiModel = it.listAiModel.map { item ->
                if (item.id == updatedItem.id) {
                    // Only the counter is copied, so other fields of the list entry keep their own
                    // values, and every entry sharing the id gets the new count.
                    item.copy(usedFreeChatNumber = updatedItem.usedFreeChatNumber)
                } else {
                    item
                }
            }
        )
    }
    sharePreferenceProvider.sharedPreferences.edit {
        // Moshi needs the parameterized List type because the element type cannot be read from
        // List::class alone.
        val type = Types.newParameterizedType(List::class.java, ItemAIModel::class.java)
        val adapter: JsonAdapter<List<ItemAIModel>> =
            sharePreferenceProvider.moshi.adapter(type)
        val json = adapter.toJson(_modelGptState.value.listAiModel)
        putString("KEY_LIST_AI_MODEL", json)
    }
    sharePreferenceProvider.sharedPreferences.edit {
        val adapter: JsonAdapter<ItemAIModel> =
            sharePreferenceProvider.moshi.adapter(ItemAIModel::class.java)
        val json = adapter.toJson(_modelGptState.value.currentAiModel)
        putString("KEY_CURRENT_AI_MODEL", json)
    }
}
