/*
 * Stops speechToTextProvider listening; a null provider makes this a no-op.
 */
package com.dortalor.app.translate_3.presentation.translator.real_time

private fun TranslateRealTimeViewModel.stopSpeechToText() {
    speechToTextProvider?.stopListening()
}
