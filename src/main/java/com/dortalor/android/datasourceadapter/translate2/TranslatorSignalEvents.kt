package com.dortalor.android.datasourceadapter.translate2

/** A translation finished and its result stands in the translator's state. */
object TranslateSuccessEvent : TranslatorEvent

/** The alternatives panel should close. */
object HideAlternativeEvent : TranslatorEvent

/** The screen should listen to the user's voice. */
object RecordEvent : TranslatorEvent

/** The screen should paste the clipboard's text into the input. */
object PasteEvent : TranslatorEvent

/** The screen should offer the AI model picker. */
object ChooseModelEvent : TranslatorEvent

/** The AI translations are used up: the screen offers a rewarded ad or the purchase screen. */
object ShowRewardEvent : TranslatorEvent

/** The screen should ask for the pronunciation and meanings of the shown translation. */
object PhoneticRequestEvent : TranslatorEvent

/** The screen should offer a rewarded ad that unlocks the AI models. */
object ReloadTask : TranslatorEvent

/** The screen should offer the rating dialog. */
object RateDialogEvent : TranslatorEvent
