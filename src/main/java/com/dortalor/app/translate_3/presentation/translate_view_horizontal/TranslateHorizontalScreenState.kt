package com.dortalor.app.translate_3.presentation.translate_view_horizontal

/** Speaking state of the landscape result screen: idle, preparing speech, or speaking. */
enum class TranslateHorizontalScreenState {
    IDLE,
    PREPARE,
    SPEAKING,
}
