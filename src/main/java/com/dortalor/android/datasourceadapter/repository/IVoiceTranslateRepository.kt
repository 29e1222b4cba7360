package com.dortalor.android.datasourceadapter.repository

import com.dortalor.app.translate_3.domain.model.GoogleAuthToken

/**
 * The speech-to-text token source; VoiceTranslateRepository is the app's implementation.
 */
interface IVoiceTranslateRepository {
    suspend fun getSpeechToTextAuthToken(): Result<GoogleAuthToken>
}
