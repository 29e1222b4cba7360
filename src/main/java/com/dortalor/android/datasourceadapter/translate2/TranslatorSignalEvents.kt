package com.dortalor.android.datasourceadapter.translate2

/** A translation finished and its result stands in the translator's state. */
object TranslateSuccessEvent : TranslatorEvent

/** The screen should check that an AI translation may still be made. */
object CheckValidAiTranslateEvent : TranslatorEvent

/** The alternatives panel should close. */
object HideAlternativeEvent : TranslatorEvent
