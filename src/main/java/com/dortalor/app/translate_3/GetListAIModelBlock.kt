/*
 * Fetches a page of AI models for the user's language on the IO dispatcher and merges the result
 * into the list stored in shared preferences. Failures are only logged.
 */
package com.dortalor.app.translate_3

import com.dortalor.android.datasourceadapter.logging.LoggerProvider2
import com.dortalor.app.translate_3.data.local.model.AppLanguage
import com.dortalor.app.translate_3.domain.model.ItemAIModel
import java.util.Locale
import kotlinx.coroutines.withContext

suspend fun MainViewModel.getListAIModelBlock(page: Int, limit: Int) {
    withContext(ioDispatcher) {
        // The saved app language is used unless it is missing or blank, in which case the device
        // locale's language is used.
        val installLanguage = sharePreferenceProvider.get<AppLanguage>("KEY_PREFERS_APP_LANGUAGE")?.languageCode
        val language =
            if (installLanguage.isNullOrBlank()) Locale.getDefault().language else installLanguage
        controlAIModelUseCase.invoke(page, limit, language).onSuccess {
            LoggerProvider2.tag("MainViewModel")
            LoggerProvider2.logD("succeess: ${it?.item}")
            val remoteAIModelList = it?.item
            val currentAIModelList =
                sharePreferenceProvider.getList<ItemAIModel>("KEY_LIST_AI_MODEL")
            // The remote page is merged with the stored list, and the result is written back only
            // after a successful fetch.
            val list = mergeAIModelList(remoteAIModelList, currentAIModelList)
            sharePreferenceProvider.save<ItemAIModel>("KEY_LIST_AI_MODEL", list)
        }.onFailure {
            LoggerProvider2.tag("MainViewModel")
            LoggerProvider2.logD("error: ${it.message}")
        }
    }
}
