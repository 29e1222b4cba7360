/*
 * Passes the text with its from and to codes unchanged to the repository's translateNew and
 * returns that suspending call's result.
 */
package com.dortalor.app.translate_3.domain.usecase

import com.dortalor.android.datasourceadapter.repository.GoogleTranslateRepository

class TranslateNewUseCase(
    val googleTranslateRepository: GoogleTranslateRepository
){
    suspend operator fun invoke(text : String, from : String, to : String) =  googleTranslateRepository.translateNew(text , from , to  )
}
