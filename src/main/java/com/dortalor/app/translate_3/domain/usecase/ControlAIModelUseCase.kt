/*
 * Loads one page of the model list for the given model type, passing page and pageSize through
 * unchanged to a repository that must be a GoogleRepository.
 */
package com.dortalor.app.translate_3.domain.usecase

import com.dortalor.android.datasourceadapter.repository.GoogleTranslateRepository
import com.dortalor.app.translate_3.data.repository.GoogleRepository

class ControlAIModelUseCase (private val googleTranslateRepository: GoogleTranslateRepository) {

    suspend operator fun invoke(
        page: Int,
        pageSize: Int,
        modelType: String
    ) = (googleTranslateRepository as GoogleRepository).loadListModel(page, pageSize, modelType)

}
