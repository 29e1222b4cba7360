/*
 * Marks a language as downloaded in the offline translator's state once a download result arrives,
 * then notifies a delegate collector.
 */
package com.dortalor.android.datasourceadapter.translateoffline

import com.dortalor.android.datasourceadapter.offline.UiState
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.presentation.translator_offline.TranslateOfflineViewModel
import kotlinx.coroutines.flow.FlowCollector

class DownloadLanguageCollector(
   val owner: TranslateOfflineViewModel,
   val language: LanguageModel,
   val delegate: FlowCollector<Unit> = FlowCollector {}
) : FlowCollector<Any> {

   override suspend fun emit(value: Any) {
      // Anything that is not a Result counts as success; on failure the state is left unchanged,
      // yet the delegate below still receives Unit.
      val result = value as? Result<*> ?: Result.success(value)
      result.onSuccess {
         // Mark the downloaded language in the UI state, retrying until the swap succeeds.
         val uiState = owner._uiState
         do {
            val prevValue = uiState.value
            val state = prevValue as UiState
            // With filteredLanguages [en, fr] and a language whose code is fr, the copy becomes
            // [en, fr with isDownloaded = true], and a null list stays null.
            val languages = state.filteredLanguages?.map { model ->
               if (model.code == language.code) model.copy(isDownloaded = true) else model
            }
         } while (!uiState.compareAndSet(prevValue, state.copy(filteredLanguages = languages)))
      }
      delegate.emit(Unit)
   }
}
