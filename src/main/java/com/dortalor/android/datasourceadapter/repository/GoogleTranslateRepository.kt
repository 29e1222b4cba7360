package com.dortalor.android.datasourceadapter.repository

import com.dortalor.app.translate_3.data.remote.request.AiDictionaryRequest
import com.dortalor.app.translate_3.data.remote.request.AiTranslateRequest
import com.dortalor.app.translate_3.data.remote.request.NormalTranslateRequest
import com.dortalor.app.translate_3.domain.model.ArrayTranslation
import com.dortalor.app.translate_3.domain.model.PhoneticAndOther
import com.dortalor.app.translate_3.domain.model.TranslateResultNormal
import com.dortalor.app.translate_3.domain.model.ai.AiDictionaryModel
import com.dortalor.app.translate_3.domain.model.ai.FeatureAiModel
import com.dortalor.app.translate_3.domain.model.ai.SynonymAntonymModel

/**
 * The translation backend as the use cases see it; GoogleRepository is the app's implementation.
 */
interface GoogleTranslateRepository {
    suspend fun fetchAiDictionary(request: AiDictionaryRequest): Result<AiDictionaryModel>

    suspend fun fetchAiDictionaryLite(request: AiDictionaryRequest): Result<AiDictionaryModel>

    suspend fun fetchAiExamples(request: AiTranslateRequest): Result<List<FeatureAiModel>>

    suspend fun fetchAiSynonymAntonym(request: AiTranslateRequest): Result<SynonymAntonymModel>

    suspend fun normalTranslateApi(request: NormalTranslateRequest): Result<ArrayTranslation?>

    suspend fun translateNew(text: String, sourceLang: String, targetLang: String): Result<TranslateResultNormal?>

    suspend fun getPhoneticAndOther(
        src_text: String,
        sourceLang: String,
        targetLang: String,
        text: String
    ): Result<PhoneticAndOther?>
}
