/*
 * Hands the translated text from ML Kit straight to handleResultSuccess.
 */
package com.dortalor.app.translate_3.presentation.translator

suspend fun TranslatorViewModel.mlKitTranslateTextSuccess(result: String){
    handleResultSuccess(result)
}
