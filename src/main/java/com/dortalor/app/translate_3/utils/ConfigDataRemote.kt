package com.dortalor.app.translate_3.utils

/** Values of the remote config keys the app reads. */
object ConfigDataRemote {
    /** config_text_recognizer: which recognizer the voice screen listens with. */
    enum class VoiceMode(val code: String) {
        LOCAL("local"),
        CLOUD("cloud"),
    }
}
