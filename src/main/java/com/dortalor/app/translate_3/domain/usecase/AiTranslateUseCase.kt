/*
 * Logs an AI translation request to analytics, then sends it through one of two repository calls,
 * picked by whether the request carries a tone mode. The injected repository is cast to
 * GoogleRepository, so any other implementation throws ClassCastException when the use case is
 * invoked.
 */
package com.dortalor.app.translate_3.domain.usecase

import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker
import com.dortalor.android.datasourceadapter.repository.GoogleTranslateRepository
import com.dortalor.app.translate_3.data.remote.request.AiTranslateRequest
import com.dortalor.app.translate_3.data.repository.GoogleRepository

class AiTranslateUseCase (private val googleTranslateRepository: GoogleTranslateRepository) {

    suspend operator fun invoke(request: AiTranslateRequest, source: String) = run {
        // The same endpoint string is logged whichever branch runs below.
        AnalyticsTracker.logTranslateRequest("api/v1/ai/translate", source)
        // A tone mode selects the newer AI translation endpoint
        if(request.toneMode !=null)
            (googleTranslateRepository as GoogleRepository).fetchAiNewTranslation(request)
        else
            (googleTranslateRepository as GoogleRepository).fetchAiTranslateApi(request)
    }

}
