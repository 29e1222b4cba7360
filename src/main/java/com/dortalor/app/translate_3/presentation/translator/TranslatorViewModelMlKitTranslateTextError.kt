/*
 * Passes an ML Kit translation failure unchanged to handleResultError.
 */
package com.dortalor.app.translate_3.presentation.translator

suspend fun TranslatorViewModel.mlKitTranslateTextError(err: Exception){
    handleResultError(err)
}
