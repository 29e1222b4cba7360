/*
 * Chooses the default AI model, preferring the one whose id matches the translate-expert entry and
 * falling back to the last item in listAIModel. It stores that model in the model state, then
 * writes it to shared preferences as JSON under a fixed key.
 */
package com.dortalor.app.translate_3.presentation.translator

import androidx.lifecycle.viewModelScope
import com.dortalor.app.translate_3.domain.model.ItemAIModel
import com.dortalor.app.translate_3.model.OpenAiModel
import com.squareup.moshi.Types
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun TranslatorViewModel.updateModelDefault() =
    viewModelScope.launch {
        // listAIModel must be non-empty, since last() throws on an empty list.
        _modelGptState.update {
            it.copy(
                currentAiModel = listAIModel.find { model -> model.modelId == OpenAiModel.TRANSLATE_EXPERT.model }
                    ?: listAIModel.last()
            )
        }
        val currentAiModel = _modelGptState.value.currentAiModel
        val editor = sharePreferenceProvider.sharedPreferences.edit()
        val moshi = sharePreferenceProvider.moshi
        // Lists are serialized with a parameterized adapter, single values with the class adapter
        if ((currentAiModel as Any?) is List<*>) {
            val type = Types.newParameterizedType(List::class.java, ItemAIModel::class.java)
            @Suppress("UNCHECKED_CAST")
            editor.putString(
                "KEY_CURRENT_AI_MODEL",
                moshi.adapter<List<ItemAIModel>>(type).toJson((currentAiModel as Any?) as List<ItemAIModel>)
            )
        } else {
            editor.putString(
                "KEY_CURRENT_AI_MODEL",
                moshi.adapter(ItemAIModel::class.java).toJson(currentAiModel)
            )
        }
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        editor.apply()
    }
