package com.dortalor.android.datasourceadapter.repository

import com.dortalor.app.translate_3.data.remote.request.NormalTranslateRequest
import com.dortalor.app.translate_3.domain.model.ArrayTranslation
import com.dortalor.app.translate_3.domain.model.PhoneticAndOther

/**
 * The translation backend as the use cases see it; GoogleRepository is the app's implementation.
 */
interface GoogleTranslateRepository {
    suspend fun normalTranslateApi(request: NormalTranslateRequest): Result<ArrayTranslation?>

    suspend fun getPhoneticAndOther(
        src_text: String,
        sourceLang: String,
        targetLang: String,
        text: String
    ): Result<PhoneticAndOther?>
}
