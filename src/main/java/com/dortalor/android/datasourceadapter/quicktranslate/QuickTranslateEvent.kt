package com.dortalor.android.datasourceadapter.quicktranslate

/** What the quick-translate view model tells its screen after checking the feature's lock. */
sealed interface QuickTranslateEvent : QuickTranslateCallback {
    /** The feature is open. */
    data object Default : QuickTranslateEvent

    /** The feature is limited: its lock is shown. */
    data object Locked : QuickTranslateEvent
}
