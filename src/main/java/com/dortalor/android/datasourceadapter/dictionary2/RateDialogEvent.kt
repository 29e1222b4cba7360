package com.dortalor.android.datasourceadapter.dictionary2

/** Asks the dictionary detail screen to offer the rating dialog. */
object RateDialogEvent : DetailUiEventListener
