package com.dortalor.android.datasourceadapter.translator

/** A one-shot event of the floating translator, sent by its view model to the floating service. */
interface FloatingTranslateEvent

/** The capture could not be translated. */
object TranslationFailed : FloatingTranslateEvent

/** The free quick translations are used up. */
object OutOfFreeAttempts : FloatingTranslateEvent

/** There is no network for the translation. */
object NoInternetConnection : FloatingTranslateEvent

/** One free quick translation was used. */
object TimesUsageDecreased : FloatingTranslateEvent
