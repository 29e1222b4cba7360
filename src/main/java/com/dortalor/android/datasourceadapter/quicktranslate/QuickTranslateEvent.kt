package com.dortalor.android.datasourceadapter.quicktranslate

/** What the quick-translate view model tells its screen. */
sealed interface QuickTranslateEvent : QuickTranslateCallback

/** The screen opens the purchase screen. */
data object OpenPremium : QuickTranslateEvent

/** The feature may be used: the screen asks for the overlay and capture permissions. */
data object RequestFloatingPermission : QuickTranslateEvent

/** The feature is locked: the screen offers the purchase. */
data object ShowIapDialog : QuickTranslateEvent

/** The feature is locked: the screen offers the purchase or a rewarded ad. */
data object ShowRewardDialog : QuickTranslateEvent
