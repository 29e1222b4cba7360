package com.dortalor.android.datasourceadapter.translateview

/** Events the landscape result screen's view model sends to its screen. */
sealed interface TranslateViewEvent

/** Speak the shown translation. */
data object SpeakEvent : TranslateViewEvent

/** Stop speaking. */
data object StopSpeakEvent : TranslateViewEvent
