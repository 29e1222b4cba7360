/*
 * Wraps the repository's phonetic lookup as a callable use case; arguments are forwarded in the
 * same order, so target language comes before source language.
 */
package com.dortalor.app.translate_3.domain.usecase

import com.dortalor.android.datasourceadapter.repository.GoogleTranslateRepository

class PhoneticAndOtherUseCase(
    private val googleTranslateRepository: GoogleTranslateRepository,
) {

    suspend operator fun invoke(query: String,
                                targetLang:String,
                                sourceLang:String,
                                specificTranslations: String) =
        googleTranslateRepository.getPhoneticAndOther(query,targetLang,sourceLang, specificTranslations)


}
