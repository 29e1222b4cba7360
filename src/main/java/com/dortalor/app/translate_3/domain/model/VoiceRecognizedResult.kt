package com.dortalor.app.translate_3.domain.model

/** One speech-recognition result: the text heard, how stable it is, and whether the phrase has ended. */
data class VoiceRecognizedResult(
    val transcript: String,
    val stability: Float = 0f,
    val isFinal: Boolean = false,
    val from: From = From.SPEAKING,
) {
    /** Where the text came from: the microphone, the keyboard, or a language swap. */
    enum class From { SPEAKING, TYPING, SWAPPING }
}
