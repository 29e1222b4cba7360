package com.dortalor.android.datasourceadapter.floating2

/** The quick-translate popup behind the floating button was shown. */
object BackgroundShown : TranslateEvent2()

/** The quick-translate popup is asked to close. */
object DismissBackground : TranslateEvent2()

/** The quick-translate popup has closed. */
object BackgroundDismissed : TranslateEvent2()

/** The floating views are shown again after the popup. */
object ShowInstantTranslate : TranslateEvent2()

/** The floating views are hidden while the popup is up. */
object HideInstantTranslate : TranslateEvent2()

/** The floating translation results are hidden. */
object HideResultInstantTranslate : TranslateEvent2()

/** The quick-translate languages were changed. */
object SubjectChangeLanguageQuickTranslate : TranslateEvent2()

/** A quick translation was used up, so its remaining count is read again. */
object SubjectReloadTimesUsage : TranslateEvent2()

/** A full-screen translation is asked for. */
object SubjectTranslateFullScreen : TranslateEvent2()

/** A region translation is asked for. */
object SubjectTranslateRegion : TranslateEvent2()

/** The floating translator was switched off. */
object FloatingDisabled : TranslateEvent2()
