/*
 * Domain entry point that passes a normal translation request body straight to the repository and
 * returns its result unchanged.
 */
package com.dortalor.app.translate_3.domain.usecase

import com.dortalor.android.datasourceadapter.repository.GoogleTranslateRepository
import com.dortalor.app.translate_3.data.remote.request.NormalTranslateRequest

class NormalTranslateUseCase(
    private val googleTranslateRepository: GoogleTranslateRepository,
) {

    suspend operator fun invoke(
        body: NormalTranslateRequest
    ) = googleTranslateRepository.normalTranslateApi(body)

}
